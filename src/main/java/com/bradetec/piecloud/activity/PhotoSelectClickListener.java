/*
 * Handles the buttons of the photo-choice dialog. Pick asks for storage write permission and Take
 * asks for camera plus storage permission. Each passes a permission listener that continues its
 * own flow once permission is granted. Cancel and any other view do nothing here.
 */
package com.bradetec.piecloud.activity;

import android.Manifest;
import android.view.View;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.util.Except;
import com.bradetec.piecloud.util.RequestPermissionsUtils;

class PhotoSelectClickListener implements View.OnClickListener {


    final UserSettingActivity activity;
    PhotoSelectClickListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    @Except
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pickPhotoBtn:
                // The listener keeps this object so later steps can reach the activity through
                // clickListener.activity.
                RequestPermissionsUtils.requestPermissions(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,new PickPhotoPermissionListener(this));


                break;
            case R.id.takePhotoBtn:
                RequestPermissionsUtils.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new TakePhotoPermissionListener(this));


                break;
            case R.id.cancel:
                break;
            default:
                break;
        }
    }
}
