/*
 * Loads the user's coupons into mMyCouponResult. getCouponListData filters allCouponList, which
 * this class never fills from the reply, so the coupons must be stored there first.
 */
package com.bradetec.piecloud.mvvm.viewmodel.request

import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareCouponResp
import com.bradetec.piecloud.mvvm.data.model.bean.CouponInfo
import androidx.lifecycle.MutableLiveData
import com.bradetec.piecloud.util.MyPreference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.socialService
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** The user's coupons, shown by tab: 0 unused, 1 used, 2 expired (the coupon's status). */
class RequestCameraShareCouponViewModel : BaseViewModel() {

    val mMyCouponResult = MutableLiveData<ResultState<CameraShareCouponResp?>>()
    val allCouponList = MutableLiveData<List<CouponInfo>>(emptyList())
    val mAdapterData = MutableLiveData<List<CouponInfo>>()

    fun readMyCouponList() {
        request({ socialService.getMyCouponList(MyPreference.getInstance().userID) }, mMyCouponResult, true)
    }

    fun getCouponListData(position: Int) {
        // The tab index is compared with status: tab 1 keeps coupons with status 1, and an unset
        // list yields no rows.
        mAdapterData.value = allCouponList.value.orEmpty().filter { it.status == position }
    }
}
