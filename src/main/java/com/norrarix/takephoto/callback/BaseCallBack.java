package com.norrarix.takephoto.callback;

import android.net.Uri;

/**
 * Outcome of a pick, capture or crop: the resulting Uri, or a failure code (1: cancelled or failed).
 */
public abstract class BaseCallBack {
    public abstract void onSuccess(Uri uri);

    public abstract void onFailure(int errorCode);
}
