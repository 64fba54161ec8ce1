package com.bradetec.piecloud.util;

/**
 * Copies the user's avatar and nickname to the chat service's profile. No chat service is part of
 * this app, so there is nowhere to copy them to.
 */
public class UpdateUserTask {

    public static void saveUserDetail2Tim(String faceUrl, String nickName) {
    }
}
