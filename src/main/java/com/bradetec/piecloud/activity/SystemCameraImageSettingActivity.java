/*
 * Lets the user choose one value for a single camera setting from a list and save it to the
 * device. onCreate reads the device id, setting type, table name, option array and current 1-based
 * index from the intent extras. Tapping a row updates selectIndex and moves the check mark. The
 * title bar's save button turns that index into a request value in setDeviceConfig, sometimes
 * after a confirmation dialog. DeviceHttpService reports back through getbackresult, which closes
 * the screen with RESULT_OK on success and otherwise shows a toast.
 */
package com.bradetec.piecloud.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.adapter.SystemCameraSettingAdapter;
import com.bradetec.piecloud.customview.CommonDialog;
import com.bradetec.piecloud.customview.CommonLoaddingDialog;
import com.bradetec.piecloud.customview.RealHeighListView;
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg;
import com.bradetec.piecloud.entity.EventBusTag;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.StringUtils;
import com.bradetec.piecloud.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SystemCameraImageSettingActivity extends BaseActivity implements AdapterView.OnItemClickListener, HttpCallBack {

    private String TAG = "SystemCameraImageSet";
    private int[] data;
    private RealHeighListView listView;
    private SystemCameraSettingAdapter adapter;
    private DeviceHttpService deviceHttpService;
    private CommonLoaddingDialog commonLoaddingDialog;
    private ToastUtil toastUtil;
    /**
     * Starting index from the caller; the save button compares selectIndex against it to detect
     * "no change".
     */
    private int currentIndex;//当前设置索引
    private String settype;//设置类型
    private String setTable;//设置表名称
    private int selectIndex;//当前选择索引
    private int devId;
    /**
     * Stays -1 unless settype is "video", so the confirmation check on save can only fire for that
     * type.
     */
    private int videoSize = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_system_camera_setting);
        toastUtil = new ToastUtil(mContext);
        deviceHttpService = new DeviceHttpService(this, mContext);
        commonLoaddingDialog = new CommonLoaddingDialog(mContext);
        // Every extra is read without a check, so the caller must pass a bundle, and settype must
        // be non-null because equals is called on it.
        devId = getIntent().getExtras().getInt("id");
        currentIndex = getIntent().getExtras().getInt("index");
        settype = getIntent().getExtras().getString("settype");
        data = getIntent().getExtras().getIntArray("setting");
        setTable = getIntent().getExtras().getString("setTable");
        if (settype.equals("video")) {
            videoSize = getIntent().getExtras().getInt("videoSize");
        }
        // Starting the selection at the current value makes save report "no change" until a
        // different row is tapped.
        selectIndex = currentIndex;
        initTop();
        initVeiw();
    }

    private void initVeiw() {
        listView = findViewById(R.id.set_listview);
        adapter = new SystemCameraSettingAdapter(mContext, data, currentIndex, settype);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        TextView tvTip = findViewById(R.id.tvTip);
        String tip = StringUtils.getSettingTip(settype);
        if (TextUtils.isEmpty(tip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            // For "videosize" the part of the tip matching setting_video_size_tip2 is shown in
            // text_color_one; other types show the tip as plain text.
            if ("videosize".equals(settype)) {
                tvTip.setText(StringUtils.highLightString(tip, getString(R.string.setting_video_size_tip2), ContextCompat.getColor(this, R.color.text_color_one)));
            } else {
                tvTip.setText(tip);
            }
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    private void initTop() {
        getTitleBar2();
        TextView TvRight = getTitleBar2().getTvTitleRight();
        TvRight.setVisibility(View.VISIBLE);
        TvRight.setText(R.string.public_save);
        TvRight.setVisibility(View.VISIBLE);
        TvRight.setOnClickListener(v -> {
            // Nothing is sent when the chosen index equals the starting one; only a toast is
            // shown.
            if (selectIndex == currentIndex) {
                toastUtil.showToast(mContext, R.string.value_no_change);
                return;
            }
            if (settype.equals("video")) {
                // With videoSize 1, picking option 2 or 3 for "video" first opens a dialog, and
                // the request is sent only if the user taps yes.
                if (videoSize == 1) {
                    if (selectIndex == 2 || selectIndex == 3) {
                        showChangeDialog(R.string.cameras_remind_1080);
                        return;
                    }
                }
            }

            if (selectIndex == 1 && settype.equals("videosize")) {
                setDeviceConfig();
                return;
            }
            setDeviceConfig();
        });
    }

    public void showChangeDialog(int res) {
        CommonDialog resetDialog = new CommonDialog(mContext);
        resetDialog.creteDialog(res);
        resetDialog.setPositiveOnClickListener(R.string.public_yes,
                (dialog, which) -> {
                    // Confirming sends the current selectIndex; cancelling leaves the selection as
                    // it is so the user can pick again.
                    setDeviceConfig();
                });
        resetDialog.setNegativeOnClickListener(R.string.public_cancel,
                (dialog, which) -> {
                });
        resetDialog.showTipDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions start at 0 but selectIndex starts at 1, so the first row gives 1; it is
        // compared with currentIndex on that scale.
        selectIndex = position + 1;
        change(parent, position);
    }

    /**
     * Moves the check mark to the tapped row. Children are only the rows on screen, so the row's
     * child index is its position less the first visible position.
     */
    private void change(AdapterView<?> parent, int position) {
        position -= parent.getFirstVisiblePosition();
        int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; ++i) {
            if (position != i)
                parent.getChildAt(i).findViewById(R.id.set_imageview).setVisibility(View.GONE);
        }
        parent.getChildAt(position).findViewById(R.id.set_imageview).setVisibility(View.VISIBLE);
    }

    private void setDeviceConfig() {
        // The loading dialog stays up until getbackresult receives the setDeviceConfig reply.
        commonLoaddingDialog.showDailog();
        String value = "";
        //日报告数值修改需要单独处理
        switch (settype) {
            case "dailyreportFlag":
                //日报告
                if (CameraManageCurrentCameraMsg.getInstance().getDeviceModelId() == 16) {
                    if (selectIndex == 1) {
                        value = "realTime";
                    } else {
                        String[] arry = {"Real Time", "0.5H", "1H", "2H", "3H", "4H", "6H", "12H", "24H"};
                        // Worked example: index 3 gives "1H", split on "H" leaves "1", which
                        // becomes "0" + 100 = "0100"; index 8 gives "12H" and 1200 is sent as
                        // "1200".
                        String time = arry[selectIndex - 1].split("H")[0];
                        if (!time.contains(".")) {
                            int temp = Integer.parseInt(time);
                            if (temp < 12) {
                                value = "0" + 100 * temp;
                            } else {
                                value = 100 * temp + "";
                            }
                        } else {
                            // "0.5H" is the only entry with a decimal point and is sent as "0030".
                            value = "0030";
                        }
                    }
                } else {
                    // Other models have an OFF row first, shifting every entry by one: index 4
                    // gives "1H" and so "0100", index 10 gives "24H" and so "2400".
                    if (selectIndex == 1) {
                        value = "off";
                    } else if (selectIndex == 2) {
                        value = "realTime";
                    } else {
                        String[] arry = {"OFF", "Real Time", "0.5H", "1H", "2H", "3H", "4H", "6H", "12H", "24H"};
                        String time = arry[selectIndex - 1].split("H")[0];
                        if (!time.contains(".")) {
                            int temp = Integer.parseInt(time);
                            if (temp < 12) {
                                value = "0" + 100 * temp;
                            } else {
                                value = 100 * temp + "";
                            }
                        } else {
                            value = "0030";
                        }
                    }
                }
                break;
            case "pirsentivity":
                //人体感应
                if (selectIndex == 4) {
                    value = "0";
                } else {
                    value = 4 - selectIndex + "";
                }
                break;
            default:
                // Any other setting type sends the 1-based index unchanged, so the third row sends
                // "3".
                value = selectIndex + "";
                break;
        }
        Log.e(TAG, "setDeviceConfig: " + value);
        deviceHttpService.setDeviceConfig(devId, settype, value, setTable);
    }

    @Override
    public void getbackresult(int mark, String response, String url) {
        // Replies for other URLs are ignored.
        if ("DeviceConsumer/device/setDeviceConfig".equals(url)) {
            // The dialog is hidden before parsing, so it closes even when the response cannot be
            // parsed.
            commonLoaddingDialog.hideDailog();
            // A non-zero mark is treated as a failed request and only shows the timeout toast.
            if (mark == 0) {
                try {
                    JSONObject object = new JSONObject(response);
                    String statu = object.getString("statu");
                    if ("0".equals(statu)) {
                        // Video settings post TAG_REFRESH_DEVICE_LIST on the default EventBus so
                        // subscribers can reload the device list.
                        if (settype.equals("video") || settype.equals("videosize")) {
                            EventBusTag messageEvent = new EventBusTag("TAG_REFRESH_DEVICE_LIST");
                            EventBus.getDefault().post(messageEvent);
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        String errCode = object.getInt("errCode") + "";
                        String msg = object.getString("msg");
                        // The numeric errCode and the server's msg are mapped to display text;
                        // nothing is shown if that text is null or empty.
                        String result = ErrorMsg.getErrorMsg(Integer.parseInt(errCode), msg);
                        if (result != null && !"".equals(result)) {
                            toastUtil.showToast(mContext, result);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                toastUtil.showToast(mContext, R.string.public_requesttimeout);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any toast started through toastUtil when the screen leaves the foreground.
        if (toastUtil != null) {
            toastUtil.toastStop();
        }
    }
}
