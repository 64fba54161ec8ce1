/*
 * Adds one text view to the form and requests the daily report for the did extra, which defaults
 * to 0. The reply's content is read into a DeviceDailyReport with Gson and shown as text.
 */
package com.bradetec.piecloud.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.DeviceDailyReport;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.google.gson.Gson;

import org.json.JSONObject;

/** A camera's newest daily report (extras did, nickName): photos in all and temperature. */
public class DeviceDailyReportDetailActivity extends BaseActivity implements HttpCallBack {
    private TextView tvReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_camera_form);
        getTitleBar2().setTitleText(getIntent().getStringExtra("nickName"));
        tvReport = new TextView(this);
        ((LinearLayout) findViewById(R.id.llCameraForm)).addView(tvReport);
        new DeviceHttpService(this, this).getDailyReport(getIntent().getIntExtra("did", 0));
    }

    @Override
    public void getbackresult(int code, String result, String name) {
        try {
            JSONObject content = new JSONObject(result).optJSONObject("content");
            // A failed request or a reply without content leaves the text empty.
            if (code != 0 || content == null) return;
            DeviceDailyReport report = new Gson().fromJson(content.toString(), DeviceDailyReport.class);
            // Shows the temperature in both Celsius and Fahrenheit, taken from two separate report
            // fields.
            tvReport.setText(getString(R.string.daily_report_photos) + ": " + report.getPictotal() + "\n"
                    + getString(R.string.daily_report_temperature) + ": " + report.getTemperature() + "℃/" + report.getFahrenheit() + "℉");
        } catch (Exception e) {
            // Parse errors are only logged; the screen stays as it was.
            e.printStackTrace();
        }
    }
}
