/*
 * Splash screen that decides where the app starts. onCreate posts message 0 with a one-second
 * delay. LauncherHandler then opens language selection, the first-run intro or LoginActivity, or
 * starts an automatic login with the stored user name and password. That login uses a server
 * address saved in a matching login record, or otherwise first asks for a domain via
 * getPartServer. Each HTTP reply returns to getbackresult, which dispatches on the request name. A
 * finished login stores the user data and opens MainActivity, an unconverted balance first shows
 * BalanceToCoinsDialog, and most failures fall back to LoginActivity.
 */
package com.bradetec.piecloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LanguageUtils;
import com.google.gson.Gson;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.customview.BalanceToCoinsDialog;
import com.bradetec.piecloud.database.HxLoginRecordService;
import com.bradetec.piecloud.database.HxgalleryTypeService;
import com.bradetec.piecloud.entity.HxLoginRecord;
import com.bradetec.piecloud.entity.PartServerBean;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.http.UserHttpService;
import com.bradetec.piecloud.mvvm.ui.activity.SelectLanguageActivity;
import com.bradetec.piecloud.util.AppManager;
import com.bradetec.piecloud.util.Constant;
import com.bradetec.piecloud.util.CountryUtils;
import com.bradetec.piecloud.util.MyPreference;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class LauncherActivity extends AppCompatActivity implements HttpCallBack, CancelAdapt {

    private LauncherHandler handler;
    /**
     * Holds the parsed newLogin reply. loginSuccess and the balance dialog read its "content"
     * object, so they rely on a newLogin reply having been parsed first, including when reached
     * from the BalanceToCoins reply.
     */
    private JSONObject jsonObj;
    private UserHttpService userHttpService;
    /**
     * Passed unchanged as the login type to every automatic login.
     */
    private int LOGIN_TYPE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        handler = new LauncherHandler(this);
        userHttpService = new UserHttpService(this, this);
        // The handler holds the activity only weakly, so if the activity is gone when the delay
        // ends the message does nothing.
        handler.sendEmptyMessageDelayed(0, 1000);
        // This flag is separate from the getIsFirst flag that the handler checks.
        MyPreference.getInstance().setIsFirstStart(true);
        // The class implements CancelAdapt, so density is set explicitly here from a design width
        // of 375.
        AutoSizeCompat.autoConvertDensityBaseOnWidth(getResources(), 375.0F);
        // Closes every tracked activity except launchers, leaving this one as the entry point.
        AppManager.getAppManager().finishActivityExclude(LauncherActivity.class);
    }

    @Override
    public void getbackresult(int id, String result, String name) {
        if ("UserConsumer/user/newLogin".equals(name)) {
            if (id == 0) {
                try {
                    jsonObj = new JSONObject(result);
                    if ("0".equals(jsonObj.getString("statu"))) {
                        // A missing resetFlag defaults to -1 and is treated as no reset.
                        if (jsonObj.getJSONObject("content").optInt("resetFlag", -1) == 1) {//需要重置密码
                            startActivity(new Intent(this, LoginActivity.class));
                            this.finish();
                        } else {
                            JSONObject json = jsonObj.getJSONObject("content");
                            MyPreference.getInstance().setUserToken(json.getString("userToken"));
                            // Any upgrade value other than "1", including a missing one, leads to
                            // the balance-to-coins dialog.
                            if ("1".equals(json.optString("upgrade"))) {//已升级
                                loginSuccess();
                            } else {
                                showBalanceToCoinsDialog();
                            }
                        }
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                        this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(this, LoginActivity.class));
                    this.finish();
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                this.finish();
            }
        }
        if (Constant.GET_PART_SERVER.equals(name)) {
            if (id == 0) {//HTTP请求成功
                PartServerBean pb = new Gson().fromJson(result, PartServerBean.class);
                if ("0".equals(pb.getStatu())) {
                    Constant.ip = "https://" + pb.getContent().getDomainName() + "/";
                    MyPreference instance = MyPreference.getInstance(getApplicationContext());
                    // The login request is only sent once the country lookup succeeds and supplies
                    // its type.
                    CountryUtils.getCountry(new CountryUtils.OnGetCountryListener() {
                        @Override
                        public void onSuccess(String type) {
                            userHttpService.login(instance.getUserName(), instance.getPassword(), LOGIN_TYPE, type);
                        }
                    });
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    this.finish();
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                this.finish();
            }
        }
        if ("UserConsumer/user/BalanceToCoins".equals(name)) {
            if (id == 0) {
                try {
                    JSONObject jsobj = new JSONObject(result);
                    // A non-zero status shows the dialog again so the user can retry the
                    // conversion.
                    if ("0".equals(jsobj.getString("statu"))) {
                        loginSuccess();
                    } else {
                        showBalanceToCoinsDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(this, LoginActivity.class));
                    this.finish();
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                this.finish();
            }
        }
    }

    private void showBalanceToCoinsDialog() {
        // Sends the uid from the stored newLogin content when the dialog button is pressed.
        BalanceToCoinsDialog.create(this, (dialog, which) -> {
            userHttpService.balance2Coins(jsonObj.optJSONObject("content").optString("uid"));
        });
    }

    /**
     * Throws JSONException if uid or userSig is missing; both callers catch it and open
     * LoginActivity.
     */
    private void loginSuccess() throws JSONException {
        JSONObject json = jsonObj.getJSONObject("content");
        final int uid = json.getInt("uid");
        json.getString("userSig");
        loginSuccess(json, uid);
        MyPreference.getInstance().getUserName().replace("@", "");
    }


    private void loginSuccess(JSONObject json, int uid) {
        Timber.tag("TIM").d("登录到tim成功");
        try {
            // Preferences are written one by one, so a missing areaId still leaves the token,
            // login flag and user id saved before the switch to LoginActivity.
            MyPreference.getInstance().setUserToken(json.getString("userToken"));
            MyPreference.getInstance().setIsLogin(true);
            MyPreference.getInstance().setUserID(uid);
            MyPreference.getInstance().setAreaId(json.getString("areaId"));
            // Default gallery types for this uid are inserted before MainActivity opens.
            HxgalleryTypeService.getInstance().insertDefaultType(uid);
            MainActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }
    }

    private static class LauncherHandler extends Handler {
        /**
         * Weak so that the delayed message does not keep a finished launcher alive.
         */
        private WeakReference<Activity> mWeakReference;

        public LauncherHandler(LauncherActivity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    LauncherActivity activity = (LauncherActivity) mWeakReference.get();
                    if (activity != null) {
                        // Language selection is shown only when no language is applied and no user
                        // name is stored.
                        if (LanguageUtils.getAppliedLanguage() == null && TextUtils.isEmpty(MyPreference.getInstance().getUserName())) {
                            activity.startActivity(new Intent(activity, SelectLanguageActivity.class));
                            activity.finish();
                            return;
                        }
                        boolean receivedUserModel = false;
                        MyPreference instance = MyPreference.getInstance(activity.getApplicationContext());
                        // On first run the intro is shown and the flag cleared, so later launches
                        // skip it.
                        if (instance.getIsFirst()) {
                            activity.startActivity(new Intent(activity, NewShowActivity.class));
                            instance.setIsFirst(false);
                            activity.finish();
                        } else {
                            if (instance.getIsLogin()) {
                                HxLoginRecordService hxLoginRecordService = HxLoginRecordService.getInstance(activity);
                                List<HxLoginRecord> list = hxLoginRecordService.findAllLoginRecord();
                                // The loop stops at the first record whose email equals the stored
                                // user name and whose new IP is non-empty. It adopts that IP, and
                                // it logs in directly only when a password is stored.
                                for (int i = 0; i < list.size(); i++) {
                                    HxLoginRecord model = list.get(i);
                                    if (instance.getUserName().equals(model.getEmail()) && !TextUtils.isEmpty(model.getNewIP())) {
                                        Constant.ip = model.getNewIP();
                                        if (!TextUtils.isEmpty(instance.getPassword())) {
                                            receivedUserModel = true;
                                            CountryUtils.getCountry(new CountryUtils.OnGetCountryListener() {
                                                @Override
                                                public void onSuccess(String type) {
                                                    activity.userHttpService.login(instance.getUserName(), instance.getPassword(), activity.LOGIN_TYPE, type);
                                                }
                                            });
                                        }
                                        break;
                                    }
                                }
                                // Without a matching record, or with an empty password, the server
                                // domain is requested first; its reply then triggers the login in
                                // getbackresult.
                                if (!receivedUserModel)
                                    activity.userHttpService.getPartServer(instance.getUserName(), instance.getPassword());
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
