/*
 * Builds a request body from either a file path or a content Uri, then sends it as an asynchronous
 * PUT on one OkHttp client shared by all uploads. A path body is read from the file when the
 * request is sent, but a Uri is read wholly into memory first. A 2xx reply gives onSuccess with
 * the object key, and anything else gives onFailure with a message.
 */
package com.bradetec.piecloud.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bradetec.piecloud.entity.OSSBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.hgj.jetpackmvvm.base.BaseAppKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file (a path or a content Uri) to the storage getOssByAreaId named: an HTTP PUT of the
 * file's bytes to content.url + "/" + objectKey. The listener hears back on the main thread.
 */
public class UploadFileUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnUploadListener {
        void onSuccess(String objectKey);

        void onFailure(String msg);
    }

    private final String objectKey;
    private final String filePath;
    private final Uri uri;
    private final OSSBean ossBean;

    public UploadFileUtils(String objectKey, String filePath, OSSBean ossBean) {
        this(objectKey, filePath, null, ossBean);
    }

    public UploadFileUtils(String objectKey, Uri uri, OSSBean ossBean) {
        this(objectKey, null, uri, ossBean);
    }

    private UploadFileUtils(String objectKey, String filePath, Uri uri, OSSBean ossBean) {
        this.objectKey = objectKey;
        this.filePath = filePath;
        this.uri = uri;
        this.ossBean = ossBean;
    }

    public void uploadFile(OnUploadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Every upload is labelled image/jpeg, whatever the file holds.
        MediaType jpeg = MediaType.parse("image/jpeg");
        RequestBody body;
        // The path constructor leaves uri null and the Uri constructor leaves filePath null, so
        // this picks whichever source was given.
        if (filePath != null) {
            body = RequestBody.create(jpeg, new File(filePath));
        } else {
            try (InputStream in = BaseAppKt.getAppContext().getContentResolver().openInputStream(uri)) {
                body = RequestBody.create(jpeg, readAll(in));
            } catch (IOException | NullPointerException | SecurityException e) {
                // A read failure is reported at once on the caller's thread instead of being
                // posted. When the exception has no message, the text is "null".
                listener.onFailure(String.valueOf(e.getMessage()));
                return;
            }
        }
        Request request = new Request.Builder().url(ossBean.getContent().getUrl() + "/" + objectKey).put(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is read and the response closed on OkHttp's thread, so only a boolean
                // and a string reach the main-thread runnable, e.g. "HTTP 403".
                boolean ok = response.isSuccessful();
                String msg = "HTTP " + response.code();
                response.close();
                main.post(() -> {
                    if (ok) listener.onSuccess(objectKey);
                    else listener.onFailure(msg);
                });
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies in 8 KB chunks until read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
