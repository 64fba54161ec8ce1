package com.bradetec.piecloud.http;

import android.content.Context;

import com.bradetec.piecloud.util.MyPreference;

import org.xutils.http.RequestParams;

/** The camera, credit and sharing calls of the xUtils layer; each reply goes to the callback under the call's path. */
public class DeviceHttpService {
    private final HttpCallBack callBack;
    private final Context context;

    public DeviceHttpService(HttpCallBack callBack, Context context) {
        this.callBack = callBack;
        this.context = context;
    }

    private void post(String name, String... keyValues) {
        RequestParams params = new RequestParams(name);
        params.addBodyParameter("uid", String.valueOf(MyPreference.getInstance(context).getUserID()));
        for (int i = 0; i < keyValues.length; i += 2) {
            params.addBodyParameter(keyValues[i], keyValues[i + 1]);
        }
        MyHttpRequest.getInstance().sendToServerPost(name, params, callBack);
    }

    public void queryIntegralHistory() {
        post("DeviceConsumer/integral/queryIntegralHistory");
    }

    /** The upload storage (OSS) of the user's area. */
    public void getOSSByAreaId(String areaId) {
        post("DeviceConsumer/oss/getOssByAreaId", "areaId", areaId);
    }

    /** Sets one camera setting: settype in the settings table setTable to value. */
    public void setDeviceConfig(int devId, String settype, String value, String setTable) {
        post("DeviceConsumer/device/setDeviceConfig", "did", String.valueOf(devId), "settype", settype,
                "value", value, "setTable", setTable);
    }

    /** Adds an own camera by its serial number, under the given name. */
    public void addDevice(String serial, String pointname) {
        post("DeviceConsumer/device/addDevice", "serial", serial, "pointname", pointname);
    }

    /** A camera's settings: settype to value. */
    public void getDeviceConfig(int devId) {
        post("DeviceConsumer/device/getDeviceConfig", "did", String.valueOf(devId));
    }

    public void setDeviceLocation(int devId, String latitude, String longitude) {
        post("DeviceConsumer/device/setDeviceLocation", "did", String.valueOf(devId), "xvalue", latitude, "yvalue", longitude);
    }

    /** A camera's newest daily report. */
    public void getDailyReport(int devId) {
        post("DeviceConsumer/device/getDailyReport", "did", String.valueOf(devId));
    }

    public void getMyGroupList() {
        post("Social/deviceGroup/getMyGroupList");
    }

    public void getMyCouponList() {
        post("Social/deviceGroup/getMyCouponList");
    }
}
