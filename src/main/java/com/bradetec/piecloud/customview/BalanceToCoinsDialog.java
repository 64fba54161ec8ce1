package com.bradetec.piecloud.customview;

import android.app.Activity;
import android.content.DialogInterface;

import com.bradetec.piecloud.R;

/**
 * Asks a signed-in user of the old account type to have the balance turned into coins; there is no
 * way past it but to agree.
 */
public class BalanceToCoinsDialog {

    public static void create(Activity activity, DialogInterface.OnClickListener onAgree) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.creteDialog(R.string.balance_to_coins_tip);
        dialog.setPositiveOnClickListener(R.string.public_ok, onAgree);
        dialog.showTipDialog();
    }
}
