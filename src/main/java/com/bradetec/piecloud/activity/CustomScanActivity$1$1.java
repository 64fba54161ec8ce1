package com.bradetec.piecloud.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.EventBusTag;
import com.bradetec.piecloud.util.ToastUtil;
import com.bradetec.piecloud.util.ZXingUtils;
import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.utils.PhotoZoomUtils;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Receives the result of the gallery pick started by CustomScanActivity$1.
 */
class CustomScanActivity$1$1 extends BaseCallBack {

    final CustomScanActivity$1 listener;
	
    CustomScanActivity$1$1(final CustomScanActivity$1 listener) {
        this.listener = listener;
    }
    
    @Override
    public void onSuccess(final Uri uri) {
        //选取的图片进行二维码解析
        final String results = ZXingUtils.syncDecodeQRCode(PhotoZoomUtils.save2Cache(this.listener.activity, uri));
        Timber.tag("scanlog").d("获取到的二维码为:" + results);
        // An empty or null result means no code was found, and the scanner stays open.
        if (TextUtils.isEmpty(results)) {
            new ToastUtil(this.listener.activity).showToast(R.string.addcameras_qrerr);
        }
        else {
            // Posts the decoded text under "TAG_GET_CODE_FROM_GALLERY" for any subscriber, then
            // closes the scanner.
            EventBus.getDefault().post(new EventBusTag("TAG_GET_CODE_FROM_GALLERY", results));
            this.listener.activity.finish();
        }
    }
    
    @Override
    public void onFailure(final int requestCode) {
        // A failed pick is only logged, and the user sees no message.
        Log.d("scanlog", "onFailure: 1111111111111111111");
    }
}
