/*
 * Pre-fills the field from the extra. Save shows a loading dialog and sends the trimmed text. The
 * callback passed to the service as a lambda closes with RESULT_OK on success, or shows a toast
 * with the error otherwise.
 */
package com.bradetec.piecloud.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.http.UserHttpService;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.ToastUtil;

import org.json.JSONObject;

/** Edits the nickname (extra "nickName"); a saved change returns RESULT_OK. */
public class SetNickNameActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_set_nick_name);
        getTitleBar2().setTitleText(R.string.set_nick_name_title);
        EditText etNickName = findViewById(R.id.etNickName);
        etNickName.setText(getIntent().getStringExtra("nickName"));
        // Loading is hidden first on every reply, whether it succeeded or failed.
        UserHttpService service = new UserHttpService((state, result, url) -> {
            hideLoading();
            try {
                JSONObject json = new JSONObject(result);
                // Success needs a state of 0 and a statu of "0".
                if (state == 0 && "0".equals(json.getString("statu"))) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    new ToastUtil(this).showToast(ErrorMsg.getErrorMsg(json.optInt("errCode"), json.optString("msg")));
                }
            } catch (Exception e) {
                new ToastUtil(this).showToast(R.string.public_requesttimeout);
            }
        }, this);
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            showLoading();
            // The text is trimmed before sending; an empty name is still sent.
            service.setNickName(etNickName.getText().toString().trim());
        });
    }
}
