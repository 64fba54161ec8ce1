/*
 * Final step of the gallery flow: takes the cropped image's Uri, stores it on the settings screen,
 * shows the loading dialog and asks for storage credentials for the user's area, whose reply
 * starts the upload.
 */
package com.bradetec.piecloud.activity;

import android.net.Uri;

import com.bradetec.piecloud.util.MyPreference;
import com.norrarix.takephoto.callback.BaseCallBack;

class CropPhotoCallback extends BaseCallBack {


    final PickPhotoCallback pickCallback;

    CropPhotoCallback(PickPhotoCallback pickCallback) {
        this.pickCallback = pickCallback;
    }
    @Override
    public void onSuccess(Uri data) {
        // The Uri must be stored before the request is sent, because the credential reply uploads
        // whatever uri holds at that time.
        pickCallback.permissionListener.clickListener.activity.uri = data;
        pickCallback.permissionListener.clickListener.activity.commonLoaddingDialog.showDialogNotClose();
        pickCallback.permissionListener.clickListener.activity.mDeviceHttpService.getOSSByAreaId(
                MyPreference.getInstance(pickCallback.permissionListener.clickListener.activity.mContext).getAreaId());
    }

    /**
     * A failed crop is dropped without a message.
     */
    @Override
    public void onFailure(int errorCode) {

    }
}
