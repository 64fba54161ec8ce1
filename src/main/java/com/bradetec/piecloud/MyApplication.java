package com.bradetec.piecloud;

import com.blankj.utilcode.util.Utils;
import com.bradetec.piecloud.util.AppManager;

import org.xutils.x;

import me.hgj.jetpackmvvm.base.BaseApp;

/**
 * The application: publishes itself, keeps the stack of open screens, and starts the libraries
 * the screens use (xUtils for the older requests, utilcode for the language).
 */
public class MyApplication extends BaseApp {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
        x.Ext.init(this);
        Utils.init(this);
    }
}
