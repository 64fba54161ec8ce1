/*
 * Receives the image picked from the gallery, copies it into a cache file and opens the cropper on
 * that file's Uri with the stored crop settings. It chains a CropPhotoCallback to carry the result
 * on to the upload.
 */
package com.bradetec.piecloud.activity;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.config.ZoomConfig;
import com.norrarix.takephoto.utils.PhotoZoomUtils;

import java.io.File;

class PickPhotoCallback extends BaseCallBack {

    final PickPhotoPermissionListener permissionListener;
    final ZoomConfig zoomConfig;

    PickPhotoCallback(PickPhotoPermissionListener permissionListener,ZoomConfig zoomConfig ) {
        this.permissionListener = permissionListener;
        this.zoomConfig = zoomConfig;
    }
    @Override
    public void onSuccess(Uri data) {
        // save2Cache returns a path, which is wrapped in a File and turned into a Uri before it is
        // handed to the cropper.
        String timePath = PhotoZoomUtils.save2Cache(permissionListener.clickListener.activity, data);
        Uri fileUri = UriUtils.file2Uri(new File(timePath));
        PhotoZoomUtils.startForPhotoZoom(permissionListener.clickListener.activity, zoomConfig, new CropPhotoCallback(this), fileUri);
    }

    /**
     * A failed pick is dropped without a message.
     */
    @Override
    public void onFailure(int errorCode) {

    }
}
