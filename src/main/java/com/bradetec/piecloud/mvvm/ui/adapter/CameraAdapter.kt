/*
 * Binds a list of CameraBean entries into camera item rows for a ListView-style BaseAdapter. It
 * reuses the data binding stored on a recycled view, or inflates a new one. All rows share one
 * integral value. Click handlers read data[position] when tapped and pass the bean to the optional
 * constructor callbacks.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.FragmentCameraItemBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.util.MyPreference
import com.bradetec.piecloud.util.StringUtils

class CameraAdapter(
    var data: ArrayList<CameraBean>,
    var moreClick: ((cameraBean: CameraBean) -> Unit)? = null,
    var toShareClick: ((cameraBean: CameraBean) -> Unit)? = null,
    var toDataPlanClick: ((cameraBean: CameraBean) -> Unit)? = null,
    var onCloseFreeTipClick: ((cameraBean: CameraBean) -> Unit)? = null,
    var onOkClick: ((cameraBean: CameraBean) -> Unit)? = null,
    var onChangeClick: ((cameraBean: CameraBean) -> Unit)? = null,
    var onContactCustomerClick: (() -> Unit)? = null
) : BaseAdapter() {
    /**
     * One value copied into every row's binding in getView; assigning it calls
     * notifyDataSetChanged so visible rows pick up the new value.
     */
    var integral: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Listeners are set again on every call, so a recycled view never keeps callbacks from the row
     * it showed before.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            DataBindingUtil.inflate<FragmentCameraItemBinding>(
                LayoutInflater.from(parent?.context),
                R.layout.fragment_camera_item,
                parent,
                false
            )
        } else {
            // A recycled view came from DataBindingUtil.inflate here, so its binding can be
            // fetched back instead of inflating again.
            DataBindingUtil.getBinding<FragmentCameraItemBinding>(convertView)
        }
        binding?.apply {
            item = data[position]
            integral = this@CameraAdapter.integral
            cameraMore.setOnClickListener {
                moreClick?.invoke(data[position])
            }
            cameraShare.setOnClickListener {
                toShareClick?.invoke(data[position])
            }
            // Hides the tip in this view at once and records the camera serial in MyPreference
            // rather than on the bean.
            ivCloseOnlineTip.setOnClickListener {
                llOnlineTip.visibility = View.GONE
                MyPreference.getInstance().addCameraOnlineTip(data[position].serial)
            }

            tvCancel.setOnClickListener {
                onCloseFreeTipClick?.invoke(data[position])
            }

            tvConfirm.setOnClickListener {
                toDataPlanClick?.invoke(data[position])
            }

            tvFreeContent.text =
                StringUtils.getDataPlanPicText(100) + "\n" + StringUtils.getDataPlanWatchPartyText(1) + "\n" + StringUtils.getDataPlanCloudText(
                    30
                )

            cameraTipView.subNoti = data[position].subNoti
            cameraTipView.onOkClick = {
                onOkClick?.invoke(data[position])
            }

            cameraTipView.onChangeClick = {
                onChangeClick?.invoke(data[position])
            }

            // Closing works by setting camVersion to 0 on the shared list entry and redrawing all
            // rows.
            ivClose.setOnClickListener {
                data[position].camVersion = 0
                notifyDataSetChanged()
            }

            tvContactCustomer.setOnClickListener {
                onContactCustomerClick?.invoke()
            }
        }
        return binding!!.root
    }

    override fun getItem(position: Int): CameraBean {
        return data[position]
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Ids are just positions, so they change when the data is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
