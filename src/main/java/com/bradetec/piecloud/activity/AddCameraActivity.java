/*
 * Builds a form in code inside llCameraForm with a serial field, a name field and an Add button.
 * The button sends both values to the server with this screen as the callback. getbackresult then
 * either broadcasts the success tag and closes, or shows the server's error message.
 */
package com.bradetec.piecloud.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.EventBusTag;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/** Adds an own camera by its serial number and a name; the cameras list hears TAG_ADD_CAMERA_SUCCESS. */
public class AddCameraActivity extends BaseActivity implements HttpCallBack {
    private EditText etSerial;
    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_camera_form);
        getTitleBar2().setTitleText(R.string.add_camera_title);
        LinearLayout ll = findViewById(R.id.llCameraForm);
        etSerial = new EditText(this);
        etSerial.setHint(R.string.camera_serial);
        etName = new EditText(this);
        etName.setHint(R.string.camera_name);
        Button add = new Button(this);
        add.setText(R.string.camera_add);
        // A new service is made on each click, and the values are sent untrimmed, exactly as
        // typed.
        add.setOnClickListener(v -> new DeviceHttpService(this, this).addDevice(etSerial.getText().toString(), etName.getText().toString()));
        ll.addView(etSerial);
        ll.addView(etName);
        ll.addView(add);
    }

    @Override
    public void getbackresult(int code, String result, String name) {
        try {
            JSONObject json = new JSONObject(result);
            // Success needs both a transport code of 0 and a statu of "0" in the body.
            if (code == 0 && "0".equals(json.getString("statu"))) {
                EventBus.getDefault().post(new EventBusTag("TAG_ADD_CAMERA_SUCCESS"));
                finish();
            } else {
                // getInt and getString throw when errCode or msg is missing, which falls through
                // to the timeout toast below.
                new ToastUtil(this).showToast(ErrorMsg.getErrorMsg(json.getInt("errCode"), json.getString("msg")));
            }
        } catch (Exception e) {
            // Also reached when the body is not JSON, for example when the request itself failed.
            new ToastUtil(this).showToast(R.string.public_requesttimeout);
        }
    }
}
