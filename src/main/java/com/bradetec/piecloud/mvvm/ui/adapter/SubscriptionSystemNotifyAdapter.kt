/*
 * Binds system notification rows through data binding and turns a tap on a row into an action
 * chosen from the notification's fields. With a notifyType of 2, the device is written into the
 * shared CameraManageCurrentCameraMsg instance before the camera server settings screen starts.
 * Any other notifyType falls through to a switch on type: 39 opens the app's store listing, 42
 * finishes every activity except MainActivity, and other values do nothing.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.CameraLoginServerSettingActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.databinding.ItemSubscriptionSystemNotifyBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.QueryNotiByTypeBean
import com.bradetec.piecloud.util.AppManager
import java.util.ArrayList

class SubscriptionSystemNotifyAdapter :
    BaseQuickAdapter<QueryNotiByTypeBean, BaseDataBindingHolder<ItemSubscriptionSystemNotifyBinding>>(
        R.layout.item_subscription_system_notify,
        ArrayList()
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSubscriptionSystemNotifyBinding>, item: QueryNotiByTypeBean) {
        holder.dataBinding?.apply {
            this.item = item
            ll.setOnClickListener {
                when(item.notifyType) {
                    2 -> {
                        // A deviceModelId of 0 makes the tap do nothing for this notify type.
                        if (item.deviceModelId != 0) {
                            // The current-camera fields are set before startActivity, so the new
                            // screen can find this device in the shared instance.
                            CameraManageCurrentCameraMsg.getInstance().apply {
                                devId = item.did
                                nickName = item.pointName
                                deviceModelId = item.deviceModelId
                            }
                            context.startActivity(Intent(context, CameraLoginServerSettingActivity::class.java))
                        }
                    }
                    else -> {
                        when(item.type) {
                            39 -> {
                                // The market URI is built from this app's own package name.
                                val uri = Uri.parse("market://details?id=${context.packageName}")
                                val mIntent = Intent(Intent.ACTION_VIEW)
                                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                mIntent.data = uri
                                context.startActivity(mIntent)
                            }
                            42 -> {
                                AppManager.getAppManager().finishActivityExclude(MainActivity::class.java)
                            }
                        }
                    }
                }
            }
            // Binding runs at once, so the row shows this item's values before it is measured and
            // not one frame later.
            executePendingBindings()
        }
    }
}
