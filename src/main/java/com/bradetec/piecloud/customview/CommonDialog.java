package com.bradetec.piecloud.customview;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with up to two buttons: set it up with creteDialog and the button setters, then
 * showTipDialog. A button given a null listener only closes the dialog.
 */
public class CommonDialog {
    private final AlertDialog.Builder builder;

    public CommonDialog(Context context) {
        builder = new AlertDialog.Builder(context).setCancelable(false);
    }

    public void creteDialog(int msgId) {
        builder.setMessage(msgId);
    }

    public void creteDialog(String msg) {
        builder.setMessage(msg);
    }

    public void setPositiveOnClickListener(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
    }

    public void setNegativeOnClickListener(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
    }

    public AlertDialog showTipDialog() {
        return builder.show();
    }
}
