/*
 * Holds a camera stored on the phone, with a getter and setter for each field and no other logic.
 * Values go out exactly as they were set, with no checks or parsing.
 */
package com.bradetec.piecloud.entity;

/** A camera kept on the phone; sysOrLocal 1 marks one known to the server. */
public class Camera {
    /** uflag of a camera added through the signed-in account. */
    public static final int LoginCamera = 1;

    private int id;
    private int uid;
    private String serial;
    private String nickName;
    private String phoneNumber;
    /**
     * The coordinates are kept as strings, so whatever form the caller stores comes back
     * unchanged.
     */
    private String latitude;
    private String longitude;
    /**
     * Compare with LoginCamera (1); nothing here limits the values a caller may set.
     */
    private int uflag;
    private int sysOrLocal;
    private String mid;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public int getUflag() { return uflag; }
    public void setUflag(int uflag) { this.uflag = uflag; }
    public int getSysOrLocal() { return sysOrLocal; }
    public void setSysOrLocal(int sysOrLocal) { this.sysOrLocal = sysOrLocal; }
    public String getMid() { return mid; }
    public void setMid(String mid) { this.mid = mid; }
}
