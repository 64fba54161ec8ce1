package com.bradetec.piecloud.util;

/**
 * The text a sharing group's QR code carries. No key ships with the app's code or resources, so the
 * code carries the group's number as it is; the server's scanCode looks the group up by it.
 */
public class RSAUtil {

    public static String encodeShareCameraCode(String groupNum) {
        return groupNum;
    }
}
