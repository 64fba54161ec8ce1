package com.bradetec.piecloud.activity;

import android.net.Uri;

import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.utils.PhotoZoomUtils;

/**
 * Receives the captured photo and copies it into the cache. The path goes to setPicToView. A
 * failure is ignored and takes no slot.
 */
class HelpActivity$4$1$1 extends BaseCallBack {
    final HelpActivity$4$1 permissionListener;

    HelpActivity$4$1$1(HelpActivity$4$1 permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onSuccess(Uri uri) {
        String photoPath = PhotoZoomUtils.save2Cache(this.permissionListener.clickListener.activity, uri);
        this.permissionListener.clickListener.activity.setPicToView(photoPath);
    }

    @Override
    public void onFailure(int flag) {
    }
}
