/*
 * Runs once storage permission is granted. It builds crop settings for a square 200 by 200 output
 * written to a per-user file in the public DCIM folder, then opens the gallery picker with a
 * PickPhotoCallback that carries those settings to the crop step.
 */
package com.bradetec.piecloud.activity;

import android.os.Environment;

import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.RequestPermissionsUtils;
import com.norrarix.takephoto.config.ZoomConfig;
import com.norrarix.takephoto.config.ZoomConfigBuilder;
import com.norrarix.takephoto.utils.YUtils;

class PickPhotoPermissionListener implements RequestPermissionsUtils.OnRequestPermissionsListener {


    final PhotoSelectClickListener clickListener;

    PickPhotoPermissionListener(PhotoSelectClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * The output name depends only on the user ID, so user 42 always gets DCIM/cut_42.jpg.
     */
    @Override
    public void onRequestPermissionSuccess() {
        //剪裁图片保存的位置
        String newPath = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + "/cut_"+MyPreference.getInstance(clickListener.activity.mContext).getUserID()+".jpg";
        // Aspect 1:1 keeps the crop box square, matching the 200 by 200 output size.
        ZoomConfig zoomConfig = new ZoomConfigBuilder()
                .setAspectX(1)//剪裁框比例
                .setAspectY(1)
                .setOutputX(200)//剪裁输出图片宽度
                .setOutputY(200)
                .setOutputPath(newPath)//剪裁输出图片路径
                .createZoomConfig();
        YUtils.startForPickGalleryPhoto(clickListener.activity,new PickPhotoCallback(this,zoomConfig));
    }
}
