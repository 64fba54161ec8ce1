package com.bradetec.piecloud.http;

import com.bradetec.piecloud.util.Constant;
import com.bradetec.piecloud.util.MyPreference;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/** Posts form requests to the server through xUtils. */
public class MyHttpRequest {
    private static final MyHttpRequest INSTANCE = new MyHttpRequest();

    public static MyHttpRequest getInstance() {
        return INSTANCE;
    }

    /**
     * Posts params to Constant.ip + name (unless they already carry a full address), naming the
     * signed-in user, and hands the reply to callBack on the main thread: code 0 with the body, or
     * 1 with the error's message.
     */
    public void sendToServerPost(final String name, RequestParams params, final HttpCallBack callBack) {
        if (!params.getUri().startsWith("http")) {
            params.setUri(Constant.ip + name);
        }
        MyPreference preference = MyPreference.getInstance();
        params.addHeader("uid", String.valueOf(preference.getUserID()));
        params.addHeader("userToken", preference.getUserToken());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.getbackresult(0, result, name);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.getbackresult(1, String.valueOf(ex.getMessage()), name);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
