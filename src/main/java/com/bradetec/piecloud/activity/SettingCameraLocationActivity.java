/*
 * Builds latitude and longitude fields in code, filled from the extras, and turns the title bar's
 * right text into a Save button. Save sends the did with both texts. The reply either closes with
 * RESULT_OK or shows a toast with the error.
 */
package com.bradetec.piecloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.ToastUtil;

import org.json.JSONObject;

/** Sets a camera's location (extras latitude, longitude, did, fid); Save sends it and closes. */
public class SettingCameraLocationActivity extends BaseActivity implements HttpCallBack {
    private EditText etLatitude;
    private EditText etLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_camera_form);
        getTitleBar2().setTitleText(R.string.setting_camera_location_title);
        // Extras must be present: a null bundle would throw on the first read below.
        Bundle extras = getIntent().getExtras();
        LinearLayout ll = findViewById(R.id.llCameraForm);
        etLatitude = new EditText(this);
        etLatitude.setHint(R.string.camera_latitude);
        // Bundle.getString returns null for a value stored under another type, such as a double,
        // which leaves the field empty.
        etLatitude.setText(extras.getString("latitude"));
        etLongitude = new EditText(this);
        etLongitude.setHint(R.string.camera_longitude);
        etLongitude.setText(extras.getString("longitude"));
        ll.addView(etLatitude);
        ll.addView(etLongitude);
        // Save lives in the title bar's right text view, which is made visible here.
        TextView save = getTitleBar2().getTvTitleRight();
        save.setText(R.string.public_save);
        save.setVisibility(View.VISIBLE);
        // The values are sent as the raw field text, with no number parsing.
        save.setOnClickListener(v -> new DeviceHttpService(this, this).setDeviceLocation(extras.getInt("did"),
                etLatitude.getText().toString(), etLongitude.getText().toString()));
    }

    @Override
    public void getbackresult(int code, String result, String name) {
        try {
            JSONObject json = new JSONObject(result);
            if (code == 0 && "0".equals(json.getString("statu"))) {
                // RESULT_OK lets the calling screen know the location changed.
                setResult(RESULT_OK);
                finish();
            } else {
                // getInt and getString throw when errCode or msg is missing, which leads to the
                // timeout toast.
                new ToastUtil(this).showToast(ErrorMsg.getErrorMsg(json.getInt("errCode"), json.getString("msg")));
            }
        } catch (Exception e) {
            new ToastUtil(this).showToast(R.string.public_requesttimeout);
        }
    }
}
