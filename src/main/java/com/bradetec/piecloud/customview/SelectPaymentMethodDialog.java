package com.bradetec.piecloud.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bradetec.piecloud.R;

/**
 * Dialog shown at the bottom that picks one payment method by index: 0 PayPal, 1 Stripe, 2 Google.
 */
public class SelectPaymentMethodDialog extends Dialog {

    private ImageView ivPaypal;
    private ImageView ivStripe;
    private ImageView ivGoogle;

    public SelectPaymentMethodDialog(Context context) {
        super(context, R.style.dialog);
        initView(context);

        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_select_payment_method);

        findViewById(R.id.ivClose).setOnClickListener(new SelectPaymentMethodDialog$1(this));

        ivPaypal = (ImageView) findViewById(R.id.ivPaypal);
        ivStripe = (ImageView) findViewById(R.id.ivStripe);
        ivGoogle = findViewById(R.id.ivGoogle);

        findViewById(R.id.rlPaypal).setOnClickListener(new SelectPaymentMethodDialog$2(this));


        findViewById(R.id.rlStripe).setOnClickListener(new SelectPaymentMethodDialog$3(this));

        findViewById(R.id.rlGoogle).setOnClickListener(new SelectPaymentMethodDialog$4(this));

        // This runs inside the constructor, before any listener can be set. The default selection
        // 0 therefore only updates the images and reports nothing.
        initSelect(0);
    }

    //0 : paypal    1: stripe    2: google
    public void initSelect(int tag) {
        if (ivPaypal != null && ivStripe != null) {
            ivPaypal.setImageResource(tag == 0 ? R.drawable.btn_common_agree_select : R.drawable.btn_common_agree_normal);
            ivStripe.setImageResource(tag == 1 ? R.drawable.btn_common_agree_select : R.drawable.btn_common_agree_normal);
            ivGoogle.setImageResource(tag == 2 ? R.drawable.btn_common_agree_select : R.drawable.btn_common_agree_normal);
        }

        // The listener hears every call. That includes a repeat of the current tag, and tags
        // outside 0 to 2, which leave all three images unselected.
        if (onSelectPaymentMethodListener != null) {
            onSelectPaymentMethodListener.onSelect(tag);
        }

    }

    public interface OnSelectPaymentMethodListener {
        void onSelect(int position);
    }

    OnSelectPaymentMethodListener onSelectPaymentMethodListener;

    /**
     * Only one listener is kept, so a new one replaces the old one. Passing null stops
     * notifications.
     */
    public void setOnSelectPaymentMethodListener(OnSelectPaymentMethodListener onSelectPaymentMethodListener) {
        this.onSelectPaymentMethodListener = onSelectPaymentMethodListener;
    }

}
