package com.bradetec.piecloud.entity;

/** A SIM card bound to a camera. */
public class SimCardBean {
    private String iccid;
    private String pointname;

    public String getIccid() { return iccid; }
    public String getPointname() { return pointname; }
}
