/*
 * Handles the result of the camera flow: it stores the returned Uri on the settings screen, shows
 * the loading dialog and requests storage credentials for the user's area, whose reply uploads the
 * image.
 */
package com.bradetec.piecloud.activity;

import android.net.Uri;

import com.bradetec.piecloud.util.MyPreference;
import com.norrarix.takephoto.callback.BaseCallBack;

class TakePhotoCallback extends BaseCallBack {


    final TakePhotoPermissionListener permissionListener;
    TakePhotoCallback(TakePhotoPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }
    @Override
    public void onSuccess(Uri data) {
        // Set before the request, because the reply handler uploads from this field.
        permissionListener.clickListener.activity.uri = data;
        permissionListener.clickListener.activity.commonLoaddingDialog.showDialogNotClose();
        permissionListener.clickListener.activity.mDeviceHttpService.getOSSByAreaId(
                MyPreference.getInstance(permissionListener.clickListener.activity.mContext).getAreaId());
    }

    /**
     * A failed capture is dropped without a message.
     */
    @Override
    public void onFailure(int errorCode) {

    }
}
