/*
 * Sends the main screen's notice requests through MyHttpRequest and turns the replies into calls
 * on one MainUiUpdate registered beforehand. The three pop-up requests share one path. So popups
 * wraps the reply in a lambda that reports the pop-up type instead of the path. getbackresult then
 * tells the pop-up lists apart by that type and the unread-marker reply by its path.
 * setMainUiUpdate must be called before replies arrive, because a reply that comes while no screen
 * is set is dropped.
 */
package com.bradetec.piecloud.http;

import com.bradetec.piecloud.entity.BaseResponse;
import com.bradetec.piecloud.entity.Notice731;
import com.bradetec.piecloud.uiinterface.MainUiUpdate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

import java.util.List;

/** The main screen's calls: the unread-notice marker and the pop-up notices, shown through MainUiUpdate. */
public class MainPresenter implements HttpCallBack {
    /**
     * One shared instance for the process; each setMainUiUpdate call replaces the listener, so
     * only the screen registered last receives replies.
     */
    private static final MainPresenter INSTANCE = new MainPresenter();
    /**
     * All three pop-up kinds post to this one path and differ only in the type field.
     */
    private static final String POPUPS = "UserConsumer/popups/getPopups";
    /**
     * Used twice: as the type value sent to the server and as the name getbackresult matches to
     * route the flows list.
     */
    private static final String FLOWS = "flows";
    private MainUiUpdate mainUiUpdate;

    public static MainPresenter getInstance() {
        return INSTANCE;
    }

    public void setMainUiUpdate(MainUiUpdate mainUiUpdate) {
        this.mainUiUpdate = mainUiUpdate;
    }

    /**
     * Unlike the service classes, this adds no uid body field, so callers pass uid and userToken
     * themselves. keyValues must hold key, value pairs.
     */
    private void post(String name, HttpCallBack callBack, String... keyValues) {
        RequestParams params = new RequestParams(name);
        for (int i = 0; i < keyValues.length; i += 2) {
            params.addBodyParameter(keyValues[i], keyValues[i + 1]);
        }
        MyHttpRequest.getInstance().sendToServerPost(name, params, callBack);
    }

    /**
     * The lambda ignores the path MyHttpRequest passes and hands over type instead. For example,
     * chargeRemind's reply reaches getbackresult as name "731", which selects notice731.
     */
    private void popups(String type, int uid, String token) {
        post(POPUPS, (code, result, name) -> getbackresult(code, result, type), "uid", String.valueOf(uid), "userToken", token, "type", type);
    }

    public void findNotifiNotRead(int uid, String token) {
        post("Social/noti/getShareNotify", this, "uid", String.valueOf(uid), "userToken", token);
    }

    public void chargeRemind(int uid, String token) {
        popups("731", uid, token);
    }

    public void notice52(int uid, String token) {
        popups("52", uid, token);
    }

    public void flowsNotWorthList(int uid, String token) {
        popups(FLOWS, uid, token);
    }

    /**
     * The reply arrives under this path, which no branch of getbackresult matches, so nothing on
     * screen changes.
     */
    public void readPopups(int uid, int id, String token) {
        post("UserConsumer/popups/readPopups", this, "uid", String.valueOf(uid), "userToken", token, "id", String.valueOf(id));
    }

    /** The phone's position is not reported: nothing in the app reads it back. */
    public void updateGpsService() {
    }

    /** Replies arrive under their path, pop-up lists under their type instead. */
    @Override
    public void getbackresult(int code, String result, String name) {
        // Code 1 is MyHttpRequest's error case; errors and replies with no registered screen end
        // here without any UI call.
        if (code != 0 || mainUiUpdate == null) {
            return;
        }
        try {
            // The three pop-up types share one reply shape, a list of Notice731.
            if (name.equals(FLOWS) || name.equals("731") || name.equals("52")) {
                BaseResponse<List<Notice731>> response = new Gson().fromJson(result,
                        new TypeToken<BaseResponse<List<Notice731>>>() {}.getType());
                // A failed or empty reply ends here, so the screen keeps whatever it showed.
                if (!response.isSuccess() || response.getContent() == null) {
                    return;
                }
                // The flows list goes to the screen whole, while 731 and 52 notices are passed one
                // call per item.
                if (name.equals(FLOWS)) {
                    mainUiUpdate.noticeFlowsNotWorth(response.getContent());
                    return;
                }
                for (Notice731 n : response.getContent()) {
                    if (name.equals("731")) {
                        mainUiUpdate.notice731(n.getFlag(), n.getMsg(), n.getId());
                    } else {
                        mainUiUpdate.notice52(n.getFlag(), n.getMsg(), n.getId());
                    }
                }
            } else if ("Social/noti/getShareNotify".equals(name)) {
                // getJSONObject throws when content is missing, and that is caught below. optInt
                // gives 0 for an absent key, so total 0, sysCount 2, subCount absent sums to 2 and
                // calls newNotice.
                JSONObject content = new JSONObject(result).getJSONObject("content");
                if (content.optInt("total") + content.optInt("sysCount") + content.optInt("subCount") > 0) {
                    mainUiUpdate.newNotice();
                } else {
                    mainUiUpdate.noNewNotice(0);
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a missing content object is only printed; the screen gets no call.
            e.printStackTrace();
        }
    }
}
