package com.bradetec.piecloud;

import org.xutils.x;

import me.hgj.jetpackmvvm.base.BaseApp;

/** The application: publishes itself and starts xUtils, which the older screens' requests run on. */
public class MyApplication extends BaseApp {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
    }
}
