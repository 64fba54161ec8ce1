/*
 * Asks the server for the current camera's settings. Each reply rebuilds one row per setting plus
 * a final SIM row. Each setting row starts a picker for a result with the current value as a
 * 1-based index. When a picker returns RESULT_OK, the config is fetched again, which rebuilds the
 * rows. The camera comes from the shared CameraManageCurrentCameraMsg instance, so it must be set
 * before this screen opens.
 */
package com.bradetec.piecloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;

import org.json.JSONObject;

/**
 * The current camera's settings: each row opens its option picker (the For35 one for model 35, whose values are
 * row numbers), and a saved choice reads back here; the last row opens the SIM card menu.
 */
public class CameraLoginServerSettingActivity extends BaseActivity implements HttpCallBack {
    /**
     * TYPES, NAMES and OPTIONS are parallel by index: entry i of each describes the same setting.
     */
    private static final String[] TYPES = {"videosize", "video", "pirsentivity"};
    private static final int[] NAMES = {R.string.cameras_picture_videosize, R.string.cameras_video_title, R.string.camera_pir};
    /**
     * The rows hold 2, 3 and 4 option labels, so a stored value for a setting must map into 1 up
     * to that count.
     */
    private static final int[][] OPTIONS = {{R.string.setting_video_size_tip2, R.string.camera_video_720},
            {R.string.camera_video_photo, R.string.camera_video_video, R.string.camera_video_both},
            {R.string.camera_pir_high, R.string.camera_pir_medium, R.string.camera_pir_low, R.string.camera_pir_off}};
    private final CameraManageCurrentCameraMsg camera = CameraManageCurrentCameraMsg.getInstance();
    private DeviceHttpService deviceHttpService;
    private LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_camera_form);
        getTitleBar2().setTitleText(R.string.b2_settings);
        ll = findViewById(R.id.llCameraForm);
        deviceHttpService = new DeviceHttpService(this, this);
        deviceHttpService.getDeviceConfig(camera.getDevId());
    }

    @Override
    public void getbackresult(int code, String result, String name) {
        JSONObject config;
        try {
            // A reply that cannot be parsed or has no content is ignored, and any rows already
            // shown stay.
            config = new JSONObject(result).getJSONObject("content");
        } catch (Exception e) {
            return;
        }
        // Clearing first keeps a reload from stacking a second set of rows.
        ll.removeAllViews();
        boolean for35 = camera.getDeviceModelId() == 35;
        for (int i = 0; i < TYPES.length; i++) {
            // A missing key counts as 1, the first option.
            int value = config.optInt(TYPES[i], 1);
            // pirsentivity rows run opposite to the stored level (row 1 sends 3, row 4 sends 0)
            int index = for35 || i < 2 ? value : 4 - value;
            Bundle extras = new Bundle();
            extras.putInt("id", camera.getDevId());
            extras.putInt("index", index);
            extras.putString("settype", TYPES[i]);
            extras.putIntArray("setting", OPTIONS[i]);
            extras.putString("setTable", "deviceSet");
            // The video size goes to every picker, not only the video size row.
            extras.putInt("videoSize", config.optInt("videosize", 1));
            // The index is 1-based, hence index - 1 into the labels; request code 1 marks the
            // picker's return in onActivityResult.
            row(getString(NAMES[i]) + ": " + getString(OPTIONS[i][index - 1])).setOnClickListener(v -> startActivityForResult(
                    new Intent(this, for35 ? SystemCameraImageSettingFor35Activity.class : SystemCameraImageSettingActivity.class).putExtras(extras), 1));
        }
        // Added after the loop, so the SIM card entry is always the last row.
        row(getString(R.string.cameras_simmanage_title)).setOnClickListener(v -> startActivity(new Intent(this, SimCardManagerChildMenuActivity.class)));
    }

    private TextView row(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setPadding(0, 32, 0, 32);
        ll.addView(tv);
        return tv;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a saved choice (RESULT_OK) refetches the config, and getbackresult then redraws
            // the rows with the new value.
            deviceHttpService.getDeviceConfig(camera.getDevId());
        }
    }
}
