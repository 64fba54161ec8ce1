/*
 * Runs once camera and storage permissions are granted. It builds the same square 200 by 200 crop
 * settings as the gallery flow, aimed at a per-user DCIM file. It then starts the camera with
 * those settings and a TakePhotoCallback.
 */
package com.bradetec.piecloud.activity;

import android.os.Environment;

import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.RequestPermissionsUtils;
import com.norrarix.takephoto.config.ZoomConfig;
import com.norrarix.takephoto.config.ZoomConfigBuilder;
import com.norrarix.takephoto.utils.YUtils;

class TakePhotoPermissionListener implements RequestPermissionsUtils.OnRequestPermissionsListener {


    final PhotoSelectClickListener clickListener;
    TakePhotoPermissionListener(PhotoSelectClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onRequestPermissionSuccess() {
        String newPath = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + "/cut_"+MyPreference.getInstance(clickListener.activity.mContext).getUserID()+".jpg";
        ZoomConfig zoomConfig = new ZoomConfigBuilder()
                .setAspectX(1)//剪裁框比例
                .setAspectY(1)
                .setOutputX(200)//剪裁输出图片宽度
                .setOutputY(200)
                .setOutputPath(newPath)//剪裁输出图片路径
                .createZoomConfig();
        // Here the crop settings go straight into the camera call, so no separate crop callback is
        // chained as in the gallery flow.
        YUtils.startForTakePhotoAndZoom(clickListener.activity,zoomConfig,new TakePhotoCallback(this));
    }
}
