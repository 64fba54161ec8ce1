/*
 * Builds form posts for the account calls and sends them through MyHttpRequest. On success or
 * error, the reply goes to the one callback given at construction, named by the request path, so
 * that callback must tell the calls apart by path. Calls that need the signed-in user read the id
 * from MyPreference through uid(). login and getPartServer send the credentials instead.
 */
package com.bradetec.piecloud.http;

import android.content.Context;

import com.bradetec.piecloud.util.Constant;
import com.bradetec.piecloud.util.MyPreference;

import org.xutils.http.RequestParams;

/** The account calls of the xUtils layer; each reply goes to the callback under the call's path. */
public class UserHttpService {
    private final HttpCallBack callBack;
    private final Context context;

    public UserHttpService(HttpCallBack callBack, Context context) {
        this.callBack = callBack;
        this.context = context;
    }

    /**
     * Adds no uid body field of its own, unlike DeviceHttpService's post. keyValues must come as
     * key, value pairs.
     */
    private void post(String name, String... keyValues) {
        RequestParams params = new RequestParams(name);
        for (int i = 0; i < keyValues.length; i += 2) {
            params.addBodyParameter(keyValues[i], keyValues[i + 1]);
        }
        MyHttpRequest.getInstance().sendToServerPost(name, params, callBack);
    }

    /**
     * Read afresh on each call rather than stored at construction.
     */
    private String uid() {
        return String.valueOf(MyPreference.getInstance(context).getUserID());
    }

    /** Asks which server holds this account; the reply names its domain. */
    public void getPartServer(String email, String password) {
        // The reply reaches the callback under the value of Constant.GET_PART_SERVER, not a
        // literal path.
        post(Constant.GET_PART_SERVER, "email", email, "password", password);
    }

    public void login(String email, String password, int loginType, String country) {
        post("UserConsumer/user/newLogin", "email", email, "password", password,
                "loginType", String.valueOf(loginType), "country", country);
    }

    /**
     * Takes the uid from the caller rather than from uid().
     */
    public void balance2Coins(String uid) {
        post("UserConsumer/user/BalanceToCoins", "uid", uid);
    }

    /**
     * Sends no uid body field, so only the uid header that MyHttpRequest adds names the user.
     */
    public void setNickName(String nickName) {
        post("UserConsumer/user/setUserDetailInfo", "nickName", nickName);
    }

    public void getUserInfo() {
        post("UserConsumer/user/getUserDetailInfo", "uid", uid());
    }

    public void logout() {
        post("UserConsumer/user/logout", "uid", uid());
    }

    public void modifyHeadImg(String objectKey) {
        post("UserConsumer/user/modifyHeadImg", "uid", uid(), "imgUrl", objectKey);
    }

    public void userFeedBack(String email, String content, String imgUrl) {
        post("DeviceConsumer/notice/userFeedBack", "uid", uid(), "email", email, "content", content, "imgUrl", imgUrl);
    }

    public void getMallUrl() {
        // The reply is named by this exact string, leading slash included, so a callback matching
        // on name must use the same string.
        post("/Social/promotion/getMallUrl", "uid", uid());
    }
}
