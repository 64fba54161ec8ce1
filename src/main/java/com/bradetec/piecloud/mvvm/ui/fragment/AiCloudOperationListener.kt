/*
 * Connects the file operation panel to the AI cloud fragment. Selection queries, edit and select
 * modes and HD limits go to the fragment's adapter state. Delete and HD requests go to its request
 * view model. No state is kept here: each call reads the fragment's current selection.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import com.bradetec.piecloud.entity.UserDeviceImage
import com.bradetec.piecloud.fragment.FileOperationFragment
import com.bradetec.piecloud.mvvm.ui.adapter.CameraCloudFileAdapter

class AiCloudOperationListener(
    private val fragment: AiCloudFragment,
    private val operationFragment: FileOperationFragment
) : FileOperationFragment.OperationListener {

    override fun getSelectItems(): Set<UserDeviceImage> = fragment.adapterSelectItem

    override fun setAdapterHdLimitCount(picCount: Int, videoCount: Int) {
        fragment.setAdapterHdLimitCount(picCount, videoCount)
        // Right after the limits are applied, the current selection is sent back to the operation
        // panel.
        operationFragment.onSelectChange(getSelectItems())
    }

    override fun setAdapterSelectModel(model: Int) {
        fragment.setAdapterSelectModel(model)
    }

    override fun setAdapterEdit(isEditModel: Boolean) {
        if (isEditModel) {
            // Entering edit mode acts only when the adapter is not already editing. A repeated
            // call therefore does not reset the select mode to unlimited.
            if (!fragment.adapterIsEdit) {
                fragment.setAdapterIsEdit(isEditModel)
                fragment.setAdapterSelectModel(CameraCloudFileAdapter.SELECT_UN_LIMIT_MODE)
            }
        } else {
            fragment.setAdapterIsEdit(false)
        }
    }

    override fun deleteFile() {
        // Joins the selected ids with commas and no trailing separator; for example, ids 3, 7 and
        // 9 give "3,7,9". An empty selection still sends an empty string.
        buildString {
            fragment.adapterSelectItem.forEachIndexed { index, item ->
                if (index == 0) {
                    append(item.id)
                } else {
                    append(",")
                    append(item.id)
                }
            }
        }.let { ids ->
            fragment.requestViewViewModel.deleteUserDeviceImage(ids)
        }
    }

    override fun hdFile() {
        // The selection is passed as a new mutable list, not as the adapter's set.
        fragment.requestViewViewModel.sethdImg(fragment.adapterSelectItem.toMutableList())
    }
}
