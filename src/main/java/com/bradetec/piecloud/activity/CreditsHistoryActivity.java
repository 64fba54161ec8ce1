/*
 * Shows the account's credits history as a list fetched from the server. onCreate inflates the
 * layout, binds the RecyclerView, and registers the activity as the HttpCallBack of a
 * DeviceHttpService. It then installs an empty adapter and sends the history query. The reply
 * comes back through getbackresult, which parses the JSON and either replaces the adapter's rows
 * or shows an error toast.
 */
package com.bradetec.piecloud.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.adapter.CreditsHistoryAdapter;
import com.bradetec.piecloud.customview.CommonLoaddingDialog;
import com.bradetec.piecloud.entity.BaseResponse;
import com.bradetec.piecloud.entity.CreditsHistoryBean;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分历史
 */
public class CreditsHistoryActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.rv)
    RecyclerView rv;

    private CreditsHistoryAdapter mAdapter;

    private ToastUtil mToastUtil;
    private DeviceHttpService mDeviceHttpService;
    private CommonLoaddingDialog mCommonLoaddingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_creadits_history);
        // Binding must follow setAbContentView, because it looks up R.id.rv in the inflated layout
        // and the view only exists after inflation.
        ButterKnife.bind(this);
        mToastUtil = new ToastUtil(mContext);
        // Passing this as the callback routes every result of this service into getbackresult.
        mDeviceHttpService = new DeviceHttpService(this,mContext);
        initTop();
        // initView runs before initData so that the loading dialog and adapter exist before any
        // callback touches them.
        initView();
        initData();
    }

    private void initData() {
        mDeviceHttpService.queryIntegralHistory();
    }

    private void initView() {
        mCommonLoaddingDialog = new CommonLoaddingDialog(mContext);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and must be mutable, because getbackresult clears it and refills
        // it through getData().
        mAdapter = new CreditsHistoryAdapter(CreditsHistoryActivity.this, new ArrayList<>());
        rv.setAdapter(mAdapter);
    }

    private void initTop() {
        getTitleBar2().setTitleText(R.string.account_history_title);
    }

    @Override
    public void getbackresult(int state, String result, String url) {
        // The dialog is hidden on every outcome, before state and URL are checked.
        mCommonLoaddingDialog.hideDailog();
        // Any non-zero state skips parsing and shows the timeout toast.
        if (state == 0) {
            // A success for any other URL is ignored without feedback.
            if ("DeviceConsumer/integral/queryIntegralHistory".equals(url)){
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // CreditsHistoryBean items instead of plain maps.
                Type type = new TypeToken<BaseResponse<List<CreditsHistoryBean>>>() {
                }.getType();
                BaseResponse<List<CreditsHistoryBean>> response = new Gson().fromJson(result, type);
                // Gson gives null for an empty body; that case is shown as a timeout.
                if (response != null) {
                    if (response.isSuccess()) {
                        // Null content leaves the current rows untouched.
                        if (response.getContent()!=null){
                            // Clearing before adding replaces the rows, so a repeated query does
                            // not duplicate entries.
                            mAdapter.getData().clear();
                            mAdapter.getData().addAll(response.getContent());
                            mAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // The toast text is built from the server's error code together with its
                        // message.
                        String msg = ErrorMsg.getErrorMsg(response.getErrCode(), response.getMsg());
                        mToastUtil.showToast(mContext, msg);
                    }
                } else {
                    mToastUtil.showToast(mContext, R.string.public_requesttimeout);
                }
            }
        } else {
            mToastUtil.showToast(mContext, R.string.public_requesttimeout);
        }
    }
}
