/*
 * Maps a server error code and message to display text with one switch, reading each wording from
 * string resources through RToString. The five listed codes share four wordings, since 20042 and
 * 20043 give the same text.
 */
package com.bradetec.piecloud.util;

import com.bradetec.piecloud.R;

/** The text shown for a server error: known codes have the app's own wording, others the server's message. */
public class ErrorMsg {
    public static String getErrorMsg(int errCode, String msg) {
        switch (errCode) {
            case 20022:
                return RToString.RChangeToString(R.string.error_no_picture);
            case 20023:
                return RToString.RChangeToString(R.string.error_no_camera);
            case 20042:
            case 20043:
                return RToString.RChangeToString(R.string.error_plan_unavailable);
            case 70023:
                return RToString.RChangeToString(R.string.error_group_name_used);
            default:
                // The literal text "null" counts as no message. For example, code 50001 with an
                // empty message gives the error_request_failed text followed by " (50001)".
                if (msg == null || msg.isEmpty() || "null".equals(msg)) {
                    return RToString.RChangeToString(R.string.error_request_failed) + " (" + errCode + ")";
                }
                return msg;
        }
    }
}
