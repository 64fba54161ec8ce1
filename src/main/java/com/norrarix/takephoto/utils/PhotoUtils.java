/*
 * Launches the system gallery, camera and video recorder through AvoidOnResult and reports each
 * outcome to a BaseCallBack: onSuccess receives a Uri, and onFailure receives 1 for any result
 * other than RESULT_OK. startPick and startTake can instead pass the Uri to
 * PhotoZoomUtils.startForPhotoZoom, which then takes the callback. startTake relies on createUri
 * to choose where the camera writes: a new MediaStore row under DCIM/temp on Android 10 and later,
 * or a Uri for a file in the app's external DCIM directory before that. startRecord writes to the
 * path held in TakeVideoConfig and fills that path in when it is empty.
 */
package com.norrarix.takephoto.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;
import com.norrarix.takephoto.avoidresult.AvoidOnResult;
import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.config.Config;
import com.norrarix.takephoto.config.TakeVideoConfig;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

/**
 * 功能：拍照工具类，选取图片/视频、拍照、录像
 */
public class PhotoUtils {

    /**
     * Opens the gallery filtered by config type: 0 gives images, 1 gives video and 2 gives both.
     * Any other type leaves the MIME filter null.
     */
    public static void startPick(final Activity activity, final Config config, final BaseCallBack callBack) {
        // 类型：0 图片，1 视频，2 图片和视频
        String type = null;
        if (config.getType() == 2)
            type = "video/*,image/*";
        if (config.getType() == 0)
            type = "image/*";
        if (config.getType() == 1)
            type = "video/*";

        // setDataAndType is used because setData and setType each clear the other's value on an
        // Intent.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type);

        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        // The callback runs once the picker returns, and the picked Uri is read from the result
        // Intent's data.
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {

            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    final Uri pickUri = data.getData();
                    // Cropping needs both a zoom config and type 0. For example, type 2 with a
                    // zoom config skips the crop and goes straight to onSuccess.
                    if (config.getZoomConfig() != null && config.getType() == 0) {
                        PhotoZoomUtils.startForPhotoZoom(activity, config.getZoomConfig(), callBack, pickUri);
                    } else
                        callBack.onSuccess(data.getData());
                } else callBack.onFailure(1);
            }
        });


    }

    /**
     * 拍照，不支持拍视频
     *
     * @param config   配置，类型为3且有剪裁配置时拍照后剪裁
     */
    public static void startTake(final Activity activity, final Config config, final BaseCallBack callBack) {

        //创建隐式Intent，开启系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The file is named after the current time in milliseconds, so two captures in the same
        // millisecond would share a name.
        String filePath = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath()
                + "/" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(filePath);

        try {
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On Android 10 and later, createUri uses only this file's name and inserts a MediaStore
        // row, so the photo lands in DCIM/temp rather than at filePath. Before that, the Uri
        // points at this file.
        final Uri finalUri = PhotoUtils.createUri(activity, new File(filePath));

        //将拍摄到的图片输出到指定文件夹中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, finalUri);

        // These flags give the camera app read and write access to the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);

        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    // Unlike startPick, cropping after a capture requires type 3.
                    if (config.getZoomConfig() != null && config.getType() == 3) {
                        PhotoZoomUtils.startForPhotoZoom(activity, config.getZoomConfig(), callBack, finalUri);
                    } else
                        callBack.onSuccess(finalUri);
                } else {
                    // A cancelled capture leaves the MediaStore row that createUri inserted empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && finalUri != null)
                        activity.getContentResolver().delete(finalUri, null, null);
                    callBack.onFailure(1);
                }
            }
        });

    }


    /**
     * Quality and duration limit come from TakeVideoConfig and travel as Intent extras. The
     * default path is stored back into config, so a later call with the same config writes to the
     * same file.
     */
    public static void startRecord(final Activity activity, final TakeVideoConfig config, final BaseCallBack callBack) {
        //创建隐式Intent，开启系统视频


        if(TextUtils.isEmpty(config.getVideoPath()))
            config.setVideoPath(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath()
                    + "/" + System.currentTimeMillis() + ".mp4");
        File file = new File(config.getVideoPath());
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri video = UriUtils.file2Uri(new File(config.getVideoPath()));
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // By the platform's definition, EXTRA_VIDEO_QUALITY takes 0 for low and 1 for high, and
        // EXTRA_DURATION_LIMIT is in seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,config.getQuality());

        intent.putExtra(MediaStore.EXTRA_OUTPUT, video);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,config.getLength());

        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera writes to EXTRA_OUTPUT and may return no Intent, so the output Uri
                    // is passed on.
                    callBack.onSuccess(video);
                } else
                    callBack.onFailure(1);
            }
        });
    }

    /**
     * 创建拍照保存地址的uri
     */
    public static Uri createUri(Context context, File outputImage) {
        // 先通过URLConnection对象获取MIME类型
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(outputImage.getName());

        Uri imageUri;

        // The MIME type is taken from the file name through the JDK's default file name map, so a
        // name ending in ".jpg" gives image/jpeg.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //----------------------适配Android 10.0拍照部分---------------------------

            String displayName = outputImage.getName();
            ContentValues contentValues = new ContentValues();

            //设置保存的文件名
            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);

            //文件的保存格式
            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, contentType);

            //文件的保存路径
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/temp/");

            // DATE_MODIFIED is stored in seconds, so the millisecond clock is divided by 1000.
            contentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);

            // On this branch the returned Uri is the inserted row's Uri, and the file argument
            // supplies only the display name.
            imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            //----------------------适配Android 10.0拍照部分---------------------------
        } else {
            //----------------------适配Android 10.0以下的拍照部分---------------------------
            if (!outputImage.exists()) {
                // If creating the file fails, the error is only printed and a Uri is still built
                // for the path.
                try {
                    outputImage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A content Uri from the FileProvider on Android 7 and later, where a file Uri may not
            // leave the app.
            imageUri = UriUtils.file2Uri(outputImage);
            //----------------------适配Android 10.0以下的拍照部分-------------------------
        }


        return imageUri;
    }


}
