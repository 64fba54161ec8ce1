/*
 * Runs sign-in as a chain of requests, all answered in getbackresult and routed by the request
 * name. The server look-up sets Constant.ip and then, after a country look-up, sends the login. A
 * login reply with upgrade "1" finishes at once. Any other login reply first shows a dialog whose
 * balance-to-coins request finishes on its reply. The content field carries the login reply to the
 * dialog and to loginSuccess.
 */
package com.bradetec.piecloud.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.customview.BalanceToCoinsDialog;
import com.bradetec.piecloud.database.HxLoginRecordService;
import com.bradetec.piecloud.database.HxgalleryTypeService;
import com.bradetec.piecloud.entity.PartServerBean;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.http.UserHttpService;
import com.bradetec.piecloud.util.Constant;
import com.bradetec.piecloud.util.CountryUtils;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.MyPreference;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Sign-in with email and password: the same server look-up and login LauncherActivity makes, and on
 * success it stores what LauncherActivity reads for the automatic login, then opens the main screen.
 */
public class LoginActivity extends BaseActivity implements HttpCallBack {

    private EditText etEmail;
    private EditText etPassword;
    private TextView tvMsg;
    private UserHttpService userHttpService;
    /**
     * Set by the login reply and read later by the dialog and by loginSuccess, so it must be
     * filled before either runs.
     */
    private JSONObject content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_login);
        getTitleBar2().setTitleText(R.string.login_title);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        tvMsg = findViewById(R.id.tvMsg);
        // Pre-fills the last stored user name.
        etEmail.setText(MyPreference.getInstance().getUserName());
        userHttpService = new UserHttpService(this, this);
        findViewById(R.id.btnLogin).setOnClickListener(v -> {
            tvMsg.setText("");
            showLoading();
            userHttpService.getPartServer(email(), etPassword.getText().toString());
        });
    }

    private String email() {
        // The email is trimmed, while the password is sent exactly as typed.
        return etEmail.getText().toString().trim();
    }

    @Override
    public void getbackresult(int id, String result, String name) {
        try {
            // A nonzero transport id skips parsing, and the null json leads to the timeout
            // message.
            JSONObject json = id == 0 ? new JSONObject(result) : null;
            // A failing statu at any step in the chain stops it, hides the loading dialog and
            // shows the server's error.
            if (json == null || !"0".equals(json.getString("statu"))) {
                hideLoading();
                tvMsg.setText(json == null ? getString(R.string.public_requesttimeout)
                        : ErrorMsg.getErrorMsg(json.optInt("errCode"), json.optString("msg")));
            } else if (Constant.GET_PART_SERVER.equals(name)) {
                PartServerBean pb = new Gson().fromJson(result, PartServerBean.class);
                // The server's domain name becomes an https base address, which loginSuccess later
                // saves in the login record.
                Constant.ip = "https://" + pb.getContent().getDomainName() + "/";
                // The country type from CountryUtils is passed into the login request.
                CountryUtils.getCountry(type -> userHttpService.login(email(), etPassword.getText().toString(), 1, type));
            } else if ("UserConsumer/user/newLogin".equals(name)) {
                content = json.getJSONObject("content");
                MyPreference.getInstance().setUserToken(content.getString("userToken"));
                if ("1".equals(content.optString("upgrade"))) {
                    loginSuccess();
                } else {
                    hideLoading();
                    // Loading is hidden while the dialog waits; its listener sends the uid, and
                    // that reply reaches the BalanceToCoins branch.
                    BalanceToCoinsDialog.create(this, (dialog, which) -> userHttpService.balance2Coins(content.optString("uid")));
                }
            } else if ("UserConsumer/user/BalanceToCoins".equals(name)) {
                loginSuccess();
            }
        } catch (Exception e) {
            hideLoading();
            tvMsg.setText(R.string.public_requesttimeout);
        }
    }

    /**
     * Stores the credentials, uid and area that LauncherActivity reads, records this email and
     * server, and creates the default gallery types for the uid.
     */
    private void loginSuccess() throws Exception {
        hideLoading();
        MyPreference preference = MyPreference.getInstance();
        int uid = content.getInt("uid");
        preference.setUserName(email());
        preference.setPassword(etPassword.getText().toString());
        preference.setIsLogin(true);
        preference.setUserID(uid);
        preference.setAreaId(content.getString("areaId"));
        HxLoginRecordService.getInstance(this).saveLoginRecord(email(), Constant.ip);
        HxgalleryTypeService.getInstance().insertDefaultType(uid);
        MainActivity.start(this);
        // Closing the login screen keeps back from returning to it from the main screen.
        finish();
    }
}
