package com.bradetec.piecloud.activity;

import com.bradetec.piecloud.util.RequestPermissionsUtils;
import com.norrarix.takephoto.utils.YUtils;

/**
 * The camera opens only after CAMERA permission is granted.
 */
class HelpActivity$4$1 implements RequestPermissionsUtils.OnRequestPermissionsListener {
    final HelpActivity$4 clickListener;

    HelpActivity$4$1(HelpActivity$4 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRequestPermissionSuccess() {
        YUtils.startForTakePhoto(this.clickListener.activity, new HelpActivity$4$1$1(this));
    }
}
