/*
 * Handles a HdBean result by copying its hdPic and hdVideo balances into the fragment's limits and
 * tip dialog, then showing the tip dialog or proceeding by host activity.
 */
package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.mvvm.data.model.bean.HdBean

class HdBeanObserver(private val fragment: FileOperationFragment) : (HdBean?) -> Unit {
    override fun invoke(hdBean: HdBean?) {
        hdBean ?: return
        fragment.hdPicSelectLimitCount = hdBean.balance.hdPic
        fragment.hdVideoSelectLimitCount = hdBean.balance.hdVideo
        fragment.hdTipDialog?.hdBean = hdBean
        // hdPic 10 shows the tip dialog; 11 skips it.
        if (hdBean.balance.hdPic <= 10) {
            fragment.showHdTipDialog(hdBean)
        } else {
            // With no attached activity nothing further happens.
            fragment.activity?.also { activity ->
                when (activity) {
                    is PictureInfoActivity -> {
                        fragment.hdFile()
                    }
                    else -> {
                        fragment.setSelectEditModel()
                    }
                }
            }
    }
    }

}
