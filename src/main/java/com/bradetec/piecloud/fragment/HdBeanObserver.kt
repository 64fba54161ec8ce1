package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.activity.PictureInfoActivity
import com.bradetec.piecloud.mvvm.data.model.bean.HdBean

class HdBeanObserver(private val fragment: FileOperationFragment) : (HdBean?) -> Unit {
    override fun invoke(it: HdBean?) {
        // A null bean is ignored; the limits and the dialog stay unchanged.
        it ?: return
        fragment.hdPicSelectLimitCount = it.balance.hdPic
        fragment.hdVideoSelectLimitCount = it.balance.hdVideo
        // Refreshes a dialog that is already showing, even when the branch below goes on without
        // it.
        fragment.hdTipDialog?.hdBean = it
        // A picture balance of 10 or less shows the tip dialog, while 11 carries on. The video
        // balance is never checked here.
        if (it.balance.hdPic <= 10) {
            fragment.showHdTipDialog(it)
        } else {
            // With no activity attached, nothing happens after the limits are stored.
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
