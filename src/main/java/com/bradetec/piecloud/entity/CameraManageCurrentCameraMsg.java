/*
 * Holds the current camera's settings for the whole process. INSTANCE is created when the class
 * loads and is reached through getInstance. apply copies twelve fields from a CameraBean. Setters
 * change single fields, and cameraBeanList is left untouched by apply. The String fields start as
 * "", so before any apply or set their getters return "" rather than null. After apply they hold
 * whatever the bean's getters returned. No field is synchronized, so readers see plain field
 * values as they stand.
 */
package com.bradetec.piecloud.entity;

import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean;

import java.util.ArrayList;
import java.util.List;

/** The camera the user is working on, shared by the screens that act on it. */
public class CameraManageCurrentCameraMsg {
    /**
     * Created eagerly, so getInstance never returns null and needs no lazy check.
     */
    private static final CameraManageCurrentCameraMsg INSTANCE = new CameraManageCurrentCameraMsg();

    private int devId;
    private String nickName = "";
    private String serial = "";
    private int shareType;
    private int shareSwitch;
    private int autoSettle;
    private String masterIp = "";
    private int cycleDays;
    private int deviceModelId;
    private int simId;
    private int simStatus;
    private boolean gpsPermissions;
    /**
     * apply leaves this list alone. setCameraBeanList stores the reference it is given, and
     * getCameraBeanList hands back that same list, so a caller's edits change the shared state.
     */
    private List<CameraBean> cameraBeanList = new ArrayList<>();

    public static CameraManageCurrentCameraMsg getInstance() { return INSTANCE; }

    /** Makes bean the current camera. */
    public void apply(CameraBean bean) {
        // A null bean throws NullPointerException here, before any field is changed.
        devId = bean.getDevid();
        nickName = bean.getPointname();
        serial = bean.getSerial();
        // isSelfCamera reads this value. For example, 0 or 2 count as own cameras and 1 as shared;
        // before any apply the value is 0, so the camera counts as own.
        shareType = bean.getShareType();
        shareSwitch = bean.getShareSwitch();
        autoSettle = bean.getAutoSettle();
        masterIp = bean.getMasterIp();
        cycleDays = bean.getCycleDays();
        deviceModelId = bean.getDeviceModelId();
        simId = bean.getSimId();
        simStatus = bean.getSimStatus();
        gpsPermissions = bean.isGpsPermissions();
    }

    /** Own cameras have shareType other than 1 (shared with the user). */
    public boolean isSelfCamera() { return shareType != 1; }

    public int getDevId() { return devId; }
    public void setDevId(int devId) { this.devId = devId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public int getShareType() { return shareType; }
    public void setShareType(int shareType) { this.shareType = shareType; }
    public int getShareSwitch() { return shareSwitch; }
    public void setShareSwitch(int shareSwitch) { this.shareSwitch = shareSwitch; }
    public int getAutoSettle() { return autoSettle; }
    public void setAutoSettle(int autoSettle) { this.autoSettle = autoSettle; }
    public String getMasterIp() { return masterIp; }
    public void setMasterIp(String masterIp) { this.masterIp = masterIp; }
    public int getCycleDays() { return cycleDays; }
    public void setCycleDays(int cycleDays) { this.cycleDays = cycleDays; }
    public int getDeviceModelId() { return deviceModelId; }
    public void setDeviceModelId(int deviceModelId) { this.deviceModelId = deviceModelId; }
    public int getSimId() { return simId; }
    public void setSimId(int simId) { this.simId = simId; }
    public int getSimStatus() { return simStatus; }
    public void setSimStatus(int simStatus) { this.simStatus = simStatus; }
    public boolean isGpsPermissions() { return gpsPermissions; }
    public void setGpsPermissions(boolean gpsPermissions) { this.gpsPermissions = gpsPermissions; }
    public List<CameraBean> getCameraBeanList() { return cameraBeanList; }
    /**
     * A null argument is stored as given, and getCameraBeanList then returns null.
     */
    public void setCameraBeanList(List<CameraBean> cameraBeanList) { this.cameraBeanList = cameraBeanList; }
}
