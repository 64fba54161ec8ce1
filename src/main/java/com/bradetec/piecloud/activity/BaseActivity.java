package com.bradetec.piecloud.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ab.view.CustomTitleBar;
import com.bradetec.piecloud.customview.CommonLoaddingDialog;

import me.hgj.jetpackmvvm.demo.app.ext.CustomViewExtKt;

/**
 * Base of the older screens: the page goes below a title bar (setAbContentView), and mContext,
 * the screen size and a loading dialog are at hand.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /** Screen width and height in pixels. */
    protected int Width;
    protected int Height;
    private CustomTitleBar titleBar;
    private CommonLoaddingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Width = metrics.widthPixels;
        Height = metrics.heightPixels;
    }

    public void setAbContentView(int layoutResID) {
        setContentView(layoutResID);
        titleBar = CustomViewExtKt.getTitleBar(this, this);
    }

    public CustomTitleBar getTitleBar2() {
        return titleBar;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new CommonLoaddingDialog(this);
        }
        loadingDialog.showDialogNotClose();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hideDailog();
        }
    }
}
