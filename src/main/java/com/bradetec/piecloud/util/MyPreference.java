/*
 * A lazily created singleton over one private SharedPreferences file named "piecloud". Every
 * setter writes with apply, so later getters see the new value at once while the disk write
 * happens in the background. Keys never written fall back to defaults: 0, empty text, false, or
 * true for the show-once flags. The getInstance overload without arguments uses the app context,
 * so classes without a Context can reach the settings.
 */
package com.bradetec.piecloud.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/**
 * The app's settings and the signed-in user's session, kept in one SharedPreferences file.
 */
public class MyPreference {
    private static MyPreference instance;
    /**
     * The file is opened from the application context, so the singleton never keeps an activity
     * alive.
     */
    private final SharedPreferences sp;

    private MyPreference(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("piecloud", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that threads racing on first use still get one instance. The context passed
     * on any later call is ignored.
     */
    public static synchronized MyPreference getInstance(Context context) {
        if (instance == null) {
            instance = new MyPreference(context);
        }
        return instance;
    }

    public static MyPreference getInstance() {
        return getInstance(BaseAppKt.getAppContext());
    }

    /**
     * 0 means no user is stored. FileUtilsAndroid29 builds the avatar file name from this id.
     */
    public int getUserID() { return sp.getInt("userID", 0); }
    public void setUserID(int userID) { sp.edit().putInt("userID", userID).apply(); }

    public String getUserName() { return sp.getString("userName", ""); }
    public void setUserName(String userName) { sp.edit().putString("userName", userName).apply(); }

    public String getPassword() { return sp.getString("password", ""); }
    public void setPassword(String password) { sp.edit().putString("password", password).apply(); }

    public String getUserToken() { return sp.getString("userToken", ""); }
    public void setUserToken(String userToken) { sp.edit().putString("userToken", userToken).apply(); }

    public String getAreaId() { return sp.getString("areaId", ""); }
    public void setAreaId(String areaId) { sp.edit().putString("areaId", areaId).apply(); }

    public void setCurrency(String currency) { sp.edit().putString("currency", currency).apply(); }

    public boolean getIsLogin() { return sp.getBoolean("isLogin", false); }
    public void setIsLogin(boolean isLogin) { sp.edit().putBoolean("isLogin", isLogin).apply(); }

    /** True until the first-run introduction has been shown. */
    public boolean getIsFirst() { return sp.getBoolean("isFirst", true); }
    public void setIsFirst(boolean isFirst) { sp.edit().putBoolean("isFirst", isFirst).apply(); }

    /** Set on every cold start by the launcher screen. */
    public void setIsFirstStart(boolean isFirstStart) { sp.edit().putBoolean("isFirstStart", isFirstStart).apply(); }

    /** The user agreed to download over mobile data. */
    public boolean isDownloadOnGprs() { return sp.getBoolean("downloadOnGprs", false); }
    public void setDownloadOnGprs(boolean value) { sp.edit().putBoolean("downloadOnGprs", value).apply(); }

    /** Downloaded pictures are also copied to the phone's public gallery. */
    public boolean isSaveImg() { return sp.getBoolean("saveImg", false); }
    public void setSaveImg(boolean value) { sp.edit().putBoolean("saveImg", value).apply(); }

    /** True until the save-to-gallery prompt has been shown once. */
    public boolean isFirstDownloadPic() { return sp.getBoolean("firstDownloadPic", true); }
    public void setFirstDownloadPic(boolean value) { sp.edit().putBoolean("firstDownloadPic", value).apply(); }

    public boolean isShowHdTip() { return sp.getBoolean("showHdTip", true); }
    /**
     * Once hidden, the tip stays hidden, because this class has no setter that turns it back on.
     */
    public void setNoShowHdTip() { sp.edit().putBoolean("showHdTip", false).apply(); }

    /** Serials of cameras whose online tip the user closed. */
    public List<String> getCameraOnlineTipList() {
        String saved = sp.getString("cameraOnlineTip", "");
        // The serials are stored as one comma-joined string. An empty value is handled apart
        // because splitting "" would give one empty entry. The result is wrapped in an ArrayList
        // so that callers such as addCameraOnlineTip can add to it.
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    public void addCameraOnlineTip(String serial) {
        List<String> list = getCameraOnlineTipList();
        // A serial already in the list is not stored again. A serial that contains a comma would
        // come back as two entries on the next read.
        if (!list.contains(serial)) {
            list.add(serial);
            sp.edit().putString("cameraOnlineTip", TextUtils.join(",", list)).apply();
        }
    }
}
