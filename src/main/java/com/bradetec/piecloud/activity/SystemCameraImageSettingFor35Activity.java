/*
 * A simpler single-choice setting screen. The intent extras give the device id, setting type,
 * table name, option array and current 1-based index. Tapping a row records position + 1 and moves
 * the check mark, and the save button sends that index unchanged as the setting value, with no
 * per-type translation, tip text or confirmation. The reply arrives in getbackresult, which on a
 * "0" statu updates currentIndex, refreshes the adapter and finishes with RESULT_OK, and otherwise
 * shows an error toast.
 */
package com.bradetec.piecloud.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.adapter.SystemCameraSetting35Adapter;
import com.bradetec.piecloud.customview.CommonDialog;
import com.bradetec.piecloud.customview.CommonLoaddingDialog;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.ToastUtil;

import org.json.JSONObject;

public class SystemCameraImageSettingFor35Activity extends BaseActivity implements AdapterView.OnItemClickListener, HttpCallBack {

    private SystemCameraSetting35Adapter adapter;
    private String TAG = "SystemCameraImageSet";
    private int[] data;
    private ListView listView;
    private DeviceHttpService deviceHttpService;
    private CommonLoaddingDialog commonLoaddingDialog;
    private ToastUtil toastUtil;
    private int currentIndex;//当前设置索引
    private String settype;//设置类型
    private String setTable;//设置表名称
    private int selectIndex;//当前选择索引
    private int devId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_system_camera_setting);
        toastUtil = new ToastUtil(mContext);
        deviceHttpService = new DeviceHttpService(this, mContext);
        commonLoaddingDialog = new CommonLoaddingDialog(mContext);
        // All extras are read without checks, so the caller must supply the bundle with these
        // keys.
        devId = getIntent().getExtras().getInt("id");
        currentIndex = getIntent().getExtras().getInt("index");
        settype = getIntent().getExtras().getString("settype");
        data = getIntent().getExtras().getIntArray("setting");
        setTable = getIntent().getExtras().getString("setTable");
        // Starting the selection at the current value keeps save from sending anything until
        // another row is tapped.
        selectIndex = currentIndex;
        initTop();
        initVeiw();
    }

    private void initVeiw() {
        listView = findViewById(R.id.set_listview);
        adapter = new SystemCameraSetting35Adapter(mContext, data, currentIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    private void initTop() {
        TextView tvTitleRight = getTitleBar2().getTvTitleRight();
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(R.string.public_save);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener((View v) -> {
            // An unchanged choice only shows a toast and sends no request.
            if (selectIndex == currentIndex) {
                toastUtil.showToast(mContext, R.string.value_no_change);
                return;
            }
            setDeviceConfig();
        });
    }

    /**
     * Builds a yes/cancel dialog from the given message resource; yes sends the current selection
     * and cancel does nothing.
     */
    public void showChangeDialog(int res) {
        CommonDialog resetDialog = new CommonDialog(mContext);
        resetDialog.creteDialog(res);
        resetDialog.setPositiveOnClickListener(R.string.public_yes,
                (dialog, which) -> {
                    setDeviceConfig();
                });
        resetDialog.setNegativeOnClickListener(R.string.public_cancel,
                (dialog, which) -> {
                });
        resetDialog.showTipDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Converts the 0-based list position to the 1-based index used by currentIndex and by the
        // request value.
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
        commonLoaddingDialog.showDailog();
        // The value is the 1-based index as text, so the second row sends "2"; the loading dialog
        // stays up until the reply arrives.
        deviceHttpService.setDeviceConfig(devId, settype, selectIndex + "", setTable);
    }

    @Override
    public void getbackresult(int mark, String response, String url) {
        // Only the setDeviceConfig reply is handled; other URLs are ignored.
        if ("DeviceConsumer/device/setDeviceConfig".equals(url)) {
            // Hiding the dialog before parsing keeps it from staying open when parsing throws.
            commonLoaddingDialog.hideDailog();
            if (mark == 0) {
                try {
                    JSONObject object = new JSONObject(response);
                    String statu = object.getString("statu");
                    if ("0".equals(statu)) {
                        // Recording the saved index and refreshing the adapter make the list show
                        // the new value while the activity finishes.
                        currentIndex = selectIndex;
                        adapter.notifyDataSetChanged();
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        String errCode = object.getInt("errCode") + "";
                        String msg = object.getString("msg");
                        // errCode and msg are mapped to display text, and the toast appears only
                        // when that text is non-empty.
                        String result = ErrorMsg.getErrorMsg(Integer.parseInt(errCode), msg);
                        if (result != null && !"".equals(result)) {
                            toastUtil.showToast(mContext, result);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A non-zero mark means the request failed, and only the timeout toast is shown.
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
        // Stops any toast still showing through toastUtil when the activity pauses.
        if (toastUtil != null) {
            toastUtil.toastStop();
        }
    }
}
