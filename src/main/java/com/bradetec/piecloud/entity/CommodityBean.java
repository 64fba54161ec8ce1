package com.bradetec.piecloud.entity;

/**
 * A product to buy through Google Pay: name is the store SKU, did the camera a data plan is for.
 */
public class CommodityBean {
    private String name;
    private int did;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }
}
