package com.bradetec.piecloud.entity;

/** A pop-up notice: a SIM card's data plan is running out or no longer worth its cost. */
public class Notice731 {
    private int id;
    private int flag;
    private String msg;
    private int simId;
    private int simStatus;

    public int getId() { return id; }
    public int getFlag() { return flag; }
    public String getMsg() { return msg; }
    public int getSimId() { return simId; }
    public int getSimStatus() { return simStatus; }
}
