package com.bradetec.piecloud.activity;

import android.view.View;

import com.norrarix.takephoto.utils.YUtils;

/**
 * Click handler for the gallery button. It keeps the activity so the callback can reach it.
 */
class CustomScanActivity$1 implements View.OnClickListener {

    final CustomScanActivity activity;

    @Override
    public void onClick(View view) {
        // The picked image is delivered to CustomScanActivity$1$1.
        YUtils.startForPickGalleryPhoto(activity, new CustomScanActivity$1$1(this));
    }
    
    CustomScanActivity$1(final CustomScanActivity activity) {
        this.activity = activity;
    }
}
