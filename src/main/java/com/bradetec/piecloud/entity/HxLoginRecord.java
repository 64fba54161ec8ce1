package com.bradetec.piecloud.entity;

/** An account that signed in on this phone: its server address (newIP) and avatar file. */
public class HxLoginRecord {
    private int id;
    private String email;
    private String newIP;
    private String userHeader;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getNewIP() { return newIP; }
    public void setNewIP(String newIP) { this.newIP = newIP; }
    public String getUserHeader() { return userHeader; }
    public void setUserHeader(String userHeader) { this.userHeader = userHeader; }
}
