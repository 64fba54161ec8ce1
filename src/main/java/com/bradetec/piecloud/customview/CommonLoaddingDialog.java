/*
 * A title-less dialog holding only a spinner on a transparent window. The two show methods differ
 * only in whether Back cancels it.
 */
package com.bradetec.piecloud.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading spinner shown while a request runs.
 */
public class CommonLoaddingDialog extends Dialog {

    public CommonLoaddingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the spinner never close it, whichever show method was used.
        setCanceledOnTouchOutside(false);
    }

    /** Back closes it. */
    public void showDailog() {
        setCancelable(true);
        show();
    }

    /** Stays until hidden by the code. */
    public void showDialogNotClose() {
        setCancelable(false);
        show();
    }

    public void hideDailog() {
        // The check lets callers hide it even when it was never shown or is already gone.
        if (isShowing()) {
            dismiss();
        }
    }
}
