package com.bradetec.piecloud.http;

/** Receives a reply of the xUtils layer: code 0 with the body, else the error; name is the call's path. */
public interface HttpCallBack {
    void getbackresult(int code, String result, String name);
}
