/*
 * Bound state of the share notifications page: an unread count per row, the new coupon count as
 * text, and flags for whether the system and subscription rows show.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class CameraShareNotificationViewModel : BaseViewModel() {
    // Unread counts per row.
    val inviteCount = IntObservableField()
    val myApplyCount = IntObservableField()
    val otherCount = IntObservableField()
    val receiveApplyCount = IntObservableField()
    val sysCount = IntObservableField()
    val subCount = IntObservableField()
    val newCouponCount = StringObservableField()
    val isShowSystem = BooleanObservableField()
    val isShowSub = BooleanObservableField()
}
