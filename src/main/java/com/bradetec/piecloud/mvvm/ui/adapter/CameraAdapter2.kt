/*
 * Binds camera list rows for a RecyclerView in one of two data-binding layouts, chosen by each
 * CameraBean's itemType: type 1 uses the share layout and type 2 the own layout. convert sends
 * each row to invokeShare or invokeOwn, which set the row's binding variables and attach click
 * listeners that forward the bean to the nullable callbacks given in the constructor, so the host
 * screen does the actual work. Listeners are attached again on every bind because view holders are
 * recycled. The integral value and the companion counters are shared with the bindings, and
 * changing integral redraws every row.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraOwnBinding
import com.bradetec.piecloud.databinding.ItemCameraShareBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.util.MyPreference
import com.bradetec.piecloud.util.StringUtils
import me.hgj.jetpackmvvm.base.appContext

/**
 * Every callback may be left null; the matching click then does nothing, because each one is
 * called with ?.invoke.
 */
class CameraAdapter2(
    var moreClick: ((CameraBean) -> Unit)? = null,
    var toShareClick: ((CameraBean) -> Unit)? = null,
    var toDataPlanClick: ((CameraBean) -> Unit)? = null,
    var onCloseFreeTipClick: ((CameraBean) -> Unit)? = null,
    var onOkClick: ((CameraBean) -> Unit)? = null,
    var onChangeClick: ((CameraBean) -> Unit)? = null,
    var onContactCustomerClick: (() -> Unit)? = null,
    var onSetMaoClick: ((CameraBean) -> Unit)? = null,
    var onGetPictureClick: ((CameraBean, View) -> Unit)? = null,
    var onFileListClick: ((CameraBean) -> Unit)? = null,
    var onCameraStatusClick: ((CameraBean) -> Unit)? = null,
) : BaseMultiItemQuickAdapter<CameraBean, BaseDataBindingHolder<*>>(null) {

    /**
     * These counters live in the companion, so all adapter instances share them; showNoTipDid is
     * copied into each own-row binding, and cameraTipDid is set back to 0 when the add-camera tip
     * is closed or when cleanCameraTip's timer ends.
     */
    companion object {
        var cameraTipDid = 0
        var showNoTipDid = 0
        var showTip = 0
    }

    /**
     * Share rows copy this value into their binding; the setter calls notifyDataSetChanged so
     * every visible row is bound again with the new value.
     */
    var integral = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These type numbers must match CameraBean.itemType, since BaseMultiItemQuickAdapter uses them
     * to choose which layout to inflate.
     */
    init {
        addItemType(1, R.layout.item_camera_share)
        addItemType(2, R.layout.item_camera_own)
    }

    /**
     * The casts rely on each holder's binding coming from the layout registered for its type; a
     * bean with any other itemType leaves its row unbound.
     */
    override fun convert(holder: BaseDataBindingHolder<*>, item: CameraBean) {
        when (item.itemType) {
            1 -> invokeShare(holder.dataBinding as ItemCameraShareBinding, item)
            2 -> invokeOwn(holder.dataBinding as ItemCameraOwnBinding, item)
            else -> {}
        }
    }

    private fun invokeOwn(binding: ItemCameraOwnBinding?, bean: CameraBean) {
        binding?.apply {
            item = bean
            showNoTipDid = Companion.showNoTipDid
            cameraGetPicure.setOnClickListener {
                onGetPictureClick?.invoke(bean, cameraGetPicure)
            }
            ivPlanChange.setOnClickListener {
                toDataPlanClick?.invoke(bean)
            }
            cameraMap.setOnClickListener {
                onSetMaoClick?.invoke(bean)
            }
            cameraMore.setOnClickListener {
                moreClick?.invoke(bean)
            }
            cameraShare.setOnClickListener {
                toShareClick?.invoke(bean)
            }
            // The tip row is hidden on this view directly, without a rebind, and the serial is
            // also passed to MyPreference.addCameraOnlineTip.
            ivCloseOnlineTip.setOnClickListener {
                llOnlineTip.visibility = View.GONE
                MyPreference.getInstance().addCameraOnlineTip(bean.serial)
            }
            tvCancel.setOnClickListener {
                onCloseFreeTipClick?.invoke(bean)
            }
            tvConfirm.setOnClickListener {
                toDataPlanClick?.invoke(bean)
            }
            llInfo.setOnClickListener {
                onCameraStatusClick?.invoke(bean)
            }
            //免费套餐设置文案
            tvFreeContent.setText(
                StringUtils.getDataPlanPicText(100) + "\n"
                        + StringUtils.getDataPlanWatchPartyText(1) + "\n" + StringUtils.getDataPlanCloudText(
                    30
                )
            )
            //剩余天数
            if (bean.devicePlan != null) {
                bean.devicePlan?.apply {
                    //剩余天数
                    val days: String = appContext.getString(R.string.a_remaining_day).replace(
                        "XXX",
                        expireDays.toString(),
                        false
                    )
                    tvDataPlanDay.text = StringUtils.highLightAndBoldString(
                        days, expireDays.toString(),
                        ContextCompat.getColor(context, R.color.text_color_one)
                    )
                    //图片数量
                    val picCount = if (pic == 99999) (usedPic
                        .toString() + "/" + appContext.getString(R.string.no_limit) + " " +
                            appContext.getString(R.string.dataplan_pics))
                    else (usedPic.toString() + "/" + pic + " " +
                            appContext.getString(R.string.dataplan_pics))
                    tvPictureCount.text = StringUtils.highLightAndBoldString(
                        picCount, usedPic.toString(),
                        ContextCompat.getColor(context, R.color.text_color_one)
                    )
                    //观看人数
                    val partCount = if (partyCount == 99999) (usedParty
                        .toString() + "/" + appContext.getString(R.string.no_limit) + " " +
                            appContext.getString(R.string.dataplan_as))
                    else (usedParty.toString() + "/" + partyCount + " " +
                            appContext.getString(R.string.dataplan_as))
                    tvWatchPart.text = StringUtils.highLightAndBoldString(
                        partCount, usedParty.toString(),
                        ContextCompat.getColor(context, R.color.text_color_one)
                    )
                }
            } else {
                // With no plan, the counters show 0/0, the day text is cleared, and the free-plan
                // tip title is set to the add-success text.
                tvDataPlanDay.text = ""
                tvPictureCount.text = "0/0 " + appContext.getString(R.string.dataplan_pics)
                tvWatchPart.text = "0/0 " + appContext.getString(R.string.dataplan_as)
                tvFreePlanTitle.setText(R.string.prompt_add_succ_title)
            }
            tvGo.setOnClickListener {
                toDataPlanClick?.invoke(bean)
            }
            tvNoNeed.setOnClickListener {
                llFreePlanTip.visibility = View.GONE
            }
            // The same tip panel that tvNoNeed hides is shown here, but with the buy-plan title,
            // so its title depends on which path showed it last.
            tvBuyPlan.setOnClickListener {
                llFreePlanTip.visibility = View.VISIBLE
                tvFreePlanTitle.setText(R.string.please_buy_plan_package)
            }
            // The tip view receives the bean's subscription notice, and its OK and change actions
            // are forwarded to the adapter callbacks for this bean.
            cameraTipView.subNoti = bean.subNoti
            //订阅更新提示
            cameraTipView.onOkClick = {
                onOkClick?.invoke(bean)
            }
            cameraTipView.onChangeClick = {
                onChangeClick?.invoke(bean)
            }
            // Setting camVersion to 0 on the bean and then rebinding the whole list lets any view
            // bound to camVersion update.
            ivClose.setOnClickListener {
                bean.apply {
                    camVersion = 0
                }
                notifyDataSetChanged()
            }
            tvContactCustomer.setOnClickListener {
                onContactCustomerClick?.invoke()
            }
            cameraTipView.subNoti = bean.subNoti
            //订阅更新提示
            cameraTipView.onOkClick = {
                onOkClick?.invoke(bean)
            }
            cameraTipView.onChangeClick = {
                onChangeClick?.invoke(bean)
            }
            // This resets the shared cameraTipDid counter for every adapter, not only this row,
            // and hides the tip.
            tvAddCameraTip.setOnClickListener {
                cameraTipDid = 0
                llAddCameraTip.visibility = View.GONE
            }
            // The pending binding values are applied at once, so a recycled row does not briefly
            // show the previous item's data.
            executePendingBindings()
        }

    }

    private fun cleanCameraTip() {
        // The interval equals the duration, so onTick has no work to do; after one second onFinish
        // sets cameraTipDid to 0.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            //结束后
            override fun onFinish() {
                cameraTipDid = 0
            }
        }.start()
    }


    /**
     * Share rows get a smaller set of actions than own rows: a file-list action on cameraPicture,
     * but no map, picture-capture, plan-detail or status handlers.
     */
    private fun invokeShare(binding: ItemCameraShareBinding?, bean: CameraBean) {
        binding?.apply {
            item = bean
            // The this@CameraAdapter2 label is needed here, because inside apply a bare integral
            // would refer to the binding's own property.
            integral = this@CameraAdapter2.integral
            cameraMore.setOnClickListener {
                moreClick?.invoke(bean)
            }
            //云图片
            cameraPicture.setOnClickListener {
                onFileListClick?.invoke(bean)
            }
            cameraShare.setOnClickListener {
                toShareClick?.invoke(bean)
            }

            ivCloseOnlineTip.setOnClickListener {
                llOnlineTip.visibility = View.GONE
                MyPreference.getInstance().addCameraOnlineTip(bean.serial)
            }
            tvCancel.setOnClickListener {
                onCloseFreeTipClick?.invoke(bean)
            }
            tvConfirm.setOnClickListener {
                toDataPlanClick?.invoke(bean)
            }
            //免费套餐设置文案
            tvFreeContent.setText(
                StringUtils.getDataPlanPicText(100) + "\n"
                        + StringUtils.getDataPlanWatchPartyText(1) + "\n" + StringUtils.getDataPlanCloudText(
                    30
                )
            )
            cameraTipView.subNoti = bean.subNoti
            //订阅更新提示
            cameraTipView.onOkClick = {
                onOkClick?.invoke(bean)
            }
            cameraTipView.onChangeClick = {
                onChangeClick?.invoke(bean)
            }
            ivClose.setOnClickListener {
                bean.apply {
                    camVersion = 0
                }
                notifyDataSetChanged()
            }
            tvContactCustomer.setOnClickListener {
                onContactCustomerClick?.invoke()
            }
        }
    }

}
