package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.util.RequestPermissionsUtils;
import com.norrarix.takephoto.utils.YUtils;

/**
 * The gallery opens only after storage write permission is granted.
 */
class HelpActivity$4$2 implements RequestPermissionsUtils.OnRequestPermissionsListener {
    final HelpActivity$4 clickListener;

    HelpActivity$4$2(HelpActivity$4 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRequestPermissionSuccess() {
        YUtils.startForPickGalleryPhoto(this.clickListener.activity, new HelpActivity$4$2$1(this));
    }
}
