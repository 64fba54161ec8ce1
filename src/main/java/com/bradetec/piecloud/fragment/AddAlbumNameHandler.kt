/*
 * Checks a typed album name and either shows a tip dialog or stores a new HxgalleryType and
 * reopens album selection with it. It rejects three kinds of name: blank ones, the one equal to
 * the file_list_hd_photo string, and ones already stored for the current user. Each rejection's OK
 * button calls fragment.cancelEditModel(). On success the shared list is emptied and holds only
 * the new type before it goes to showSelectAlbumDialog.
 */
package com.bradetec.piecloud.fragment

import android.content.Context
import android.text.TextUtils
import com.bradetec.piecloud.R
import com.bradetec.piecloud.customview.CommonDialog
import com.bradetec.piecloud.database.HxgalleryTypeService
import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.util.MyPreference

internal class AddAlbumNameHandler(
    private val context: Context,
    private val fragment: FileOperationFragment,
    private val list: MutableList<HxgalleryType>
) : Function1<String, Unit> {

    override fun invoke(albumName: String) {
        if (!TextUtils.isEmpty(albumName.trim())) {
            // The predicate trim strips every character up to and including space, so " Album " is
            // compared as "Album". The reserved name gets the same tip as a duplicate.
            if (albumName.trim { it <= ' ' } == fragment.getString(R.string.file_list_hd_photo)
            ) {
                CommonDialog(context).apply {
                    creteDialog(R.string.gallery_galleryexits)
                    setPositiveOnClickListener(R.string.public_ok) { _, _ ->
                        fragment.cancelEditModel()
                    }
                    showTipDialog()
                }
            } else {
                val type = HxgalleryType()
                type.name = albumName.trim { it <= ' ' }
                type.uid = MyPreference.getInstance().userID
                type.isDefaultType = 1
                // Existence is checked by user ID and trimmed name before insert, so a name this
                // user already has is never stored a second time.
                if (HxgalleryTypeService.getInstance()
                        .isHxgalleryTypeExist(MyPreference.getInstance().userID, albumName.trim { it <= ' ' })
                ) {
                    CommonDialog(context).apply {
                        creteDialog(R.string.gallery_galleryexits)
                        setPositiveOnClickListener(R.string.public_ok) { _, _ ->
                            fragment.cancelEditModel()
                        }
                        showTipDialog()
                    }
                } else {
                    HxgalleryTypeService.getInstance().insert(type)
                    // The list belongs to the caller and is cleared in place, so the caller's
                    // reference then sees only the new album.
                    list.clear()
                    list.add(type)
                    fragment.showSelectAlbumDialog(list)
                }
            }
        } else {
            CommonDialog(context).apply {
                creteDialog(R.string.gallery_namenull)
                setPositiveOnClickListener(R.string.public_ok) { _, _ ->
                    fragment.cancelEditModel()
                }
                showTipDialog()
            }
        }
    }
}
