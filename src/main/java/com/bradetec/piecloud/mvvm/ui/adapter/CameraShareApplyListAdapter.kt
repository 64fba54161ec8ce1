/*
 * Lists camera share applications as data-bound rows and passes the tapped application to the
 * optional approve or refuse callback. Pending rows (status 0) show both buttons, while any other
 * status hides them and shows a status label instead. The text size of the tv view depends on the
 * device language, which is read once when the adapter is built.
 */
package com.bradetec.piecloud.mvvm.ui.adapter

import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ItemCameraShareApplyBinding
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareApplyListResp
import java.util.Locale

class CameraShareApplyListAdapter(var onApproveClick: ((CameraShareApplyListResp.Apply) -> Unit)? = null, var onRefuseClick: ((
    CameraShareApplyListResp.Apply) -> Unit)? = null) :
    BaseQuickAdapter<CameraShareApplyListResp.Apply, BaseDataBindingHolder<ItemCameraShareApplyBinding>>(R.layout.item_camera_share_apply, arrayListOf()) {

    /**
     * Becomes "DE" only when the default locale's language code uppercases to DE, and "EN"
     * otherwise. It is set at construction, so a later locale change does not reach this adapter.
     */
    var language = Locale.getDefault().language.uppercase()
    init {
        if (language != "DE") {
            language = "EN"
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraShareApplyBinding>,
        item: CameraShareApplyListResp.Apply
    ) {
        holder.dataBinding?.let { binding ->
            binding.item = item
            binding.tvApprove.setOnClickListener { onApproveClick?.invoke(item) }
            binding.tvRefuse.setOnClickListener { onRefuseClick?.invoke(item) }
            // A decided application (status 1 approved, 2 refused) shows its state and no buttons.
            val decided = item.status != 0
            holder.setGone(R.id.tvApprove, decided).setGone(R.id.tvRefuse, decided).setGone(R.id.tvStatus, !decided)
            // Any nonzero status other than 1 gets the refused label, so status 2 and an
            // unexpected 3 both show as refused.
            if (decided) holder.setText(R.id.tvStatus, if (item.status == 1) R.string.s_apply_approved else R.string.s_apply_refused)
            // DE rows get 13dp text and all others get 16dp. The size is set on every bind because
            // holders are reused across rows.
            if (language == "DE") {
                binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,13f)
            } else {
                binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,16f)
            }
            binding.executePendingBindings()
        }
    }
}
