package com.bradetec.piecloud.util;

/**
 * The text a camera's share QR code carries. No key ships with the app's code or resources, so the
 * code carries the camera's share number as it is; the server's scanCode looks the group up by it.
 */
public class RSAUtil {

    public static String encodeShareCameraCode(String serial) {
        return serial;
    }
}
