/*
 * Bottom-anchored dialog that lets the user pick one of three payment options, puts a check image
 * on the chosen one and reports the choice through an optional listener. The close icon and each
 * option row get their own static listener holding the dialog; a row click calls initSelect with
 * that row's index and then dismisses. Every listener sends its click through ClickFilterHook: it
 * builds a join point, calls the hook's beforePoint, then a filter method decides whether the real
 * click body runs. Register the selection listener right after construction, because the default
 * selection made inside the constructor fires while no listener is set.
 */
package com.bradetec.piecloud.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class SelectPaymentMethodDialog extends Dialog {

    /**
     * Check images, one per option; initSelect switches each between the selected and the normal
     * drawable.
     */
    private ImageView ivPaypal;
    private ImageView ivStripe;
    private ImageView ivGoogle;

    /**
     * Builds the content first, then anchors the window to the bottom of the screen and sets
     * full-width, content-height values on the window's layout attributes.
     */
    public SelectPaymentMethodDialog(Context context) {
        super(context, R.style.dialog);
        initView(context);

        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Inflates the layout, looks up the three check images and wires the close icon and the three
     * option rows; the rows, not the images, carry the click listeners.
     */
    private void initView(Context context) {
        setContentView(R.layout.dialog_select_payment_method);

        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(this));

        ivPaypal = (ImageView) findViewById(R.id.ivPaypal);
        ivStripe = (ImageView) findViewById(R.id.ivStripe);
        ivGoogle = findViewById(R.id.ivGoogle);

        findViewById(R.id.rlPaypal).setOnClickListener(new SelectPaypalClickListener(this));


        findViewById(R.id.rlStripe).setOnClickListener(new SelectStripeClickListener(this));

        findViewById(R.id.rlGoogle).setOnClickListener(new SelectGoogleClickListener(this));

        // Makes index 0 the default; onSelectPaymentMethodListener is still null at this point, so
        // no callback fires for it.
        initSelect(0);
    }

    //0 : paypal    1: stripe    2: google
    public void initSelect(int tag) {
        // Image updates are skipped while the views are not looked up yet; the listener call below
        // runs either way.
        if (ivPaypal != null && ivStripe != null) {
            ivPaypal.setImageResource(tag == 0 ? R.drawable.btn_common_agree_select : R.drawable.btn_common_agree_normal);
            ivStripe.setImageResource(tag == 1 ? R.drawable.btn_common_agree_select : R.drawable.btn_common_agree_normal);
            ivGoogle.setImageResource(tag == 2 ? R.drawable.btn_common_agree_select : R.drawable.btn_common_agree_normal);
        }

        if (onSelectPaymentMethodListener != null) {
            onSelectPaymentMethodListener.onSelect(tag);
        }

    }

    /**
     * Receives the index the user picked, the same value passed to initSelect.
     */
    public interface OnSelectPaymentMethodListener {
        void onSelect(int position);
    }

    /**
     * Package-private and nullable; while null, selections update the images but are not reported.
     */
    OnSelectPaymentMethodListener onSelectPaymentMethodListener;

    public void setOnSelectPaymentMethodListener(OnSelectPaymentMethodListener onSelectPaymentMethodListener) {
        this.onSelectPaymentMethodListener = onSelectPaymentMethodListener;
    }

    /**
     * Close icon handler; its body only dismisses, so the current selection is neither changed nor
     * reported.
     */
    static class CloseClickListener implements View.OnClickListener {
        /**
         * Join-point descriptor for onClick, built once per class in the static initializer and
         * shared by every click.
         */
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final SelectPaymentMethodDialog dialog;

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("SelectPaymentMethodDialog.java", CloseClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.customview.SelectPaymentMethodDialog$CloseClickListener", "android.view.View", "v", "", "void"), 49);
        }

        CloseClickListener(SelectPaymentMethodDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * The real click action; onClickAdvice calls it only when the filter lets the click
         * through.
         */
        private static final void onClickBody(CloseClickListener listener, View v, JoinPoint point) {
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            // Builds a fresh join point for this click from the shared descriptor, with this
            // listener as both this and target and v as the only argument, so the filter can find
            // the clicked view among the args.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            // Runs the hook's before step first, then hands the click to the filter.
            ClickFilterHook.aspectOf().beforePoint(point);
            onClickAdvice(this, v, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        }

        // Click filter: runs the click unless it comes too soon after the previous one on the same view
        private static final void onClickAdvice(CloseClickListener listener, View v, JoinPoint point,
                ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
            try {
                // A method that carries the Except annotation skips all timing and runs at once.
                Signature signature = proceedingPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(Except.class)) {
                        onClickBody(listener, v, proceedingPoint);
                        return;
                    }
                }
                // The hook pulls the clicked view from the join-point args; with no view there is
                // nothing to key the timing on, so the click runs unfiltered.
                View view = ClickFilterHook.getViewFromArgs(hook,
                        proceedingPoint.getArgs());
                if (view == null) {
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(hook,
                        view);
                Long lastTime = ClickFilterHook.getLastClickTime(hook,
                        view);
                // First click seen on this view: store the time and run.
                if (lastTime == null) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                // Later clicks run, and reset the stored time, only when canClick accepts the
                // previous time; a rejected click is dropped without touching the stored time, so
                // the wait counts from the last accepted click.
                if (ClickFilterHook.canClick(hook,
                        lastTime)) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                }
            } catch (Throwable e) {
                // Any failure inside the filter is printed and the body is run anyway, so an error
                // in the hook does not swallow the click.
                e.printStackTrace();
                try {
                    onClickBody(listener, v, proceedingPoint);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * PayPal row handler; same join-point setup and click filter as CloseClickListener, different
     * body.
     */
    static class SelectPaypalClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final SelectPaymentMethodDialog dialog;

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("SelectPaymentMethodDialog.java", SelectPaypalClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.customview.SelectPaymentMethodDialog$SelectPaypalClickListener", "android.view.View", "v", "", "void"), 61);
        }

        SelectPaypalClickListener(SelectPaymentMethodDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Selects index 0 before dismissing, so the listener hears the choice while the dialog is
         * still showing.
         */
        private static final void onClickBody(SelectPaypalClickListener listener, View v, JoinPoint point) {
            listener.dialog.initSelect(0);
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            ClickFilterHook.aspectOf().beforePoint(point);
            onClickAdvice(this, v, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        }

        // Click filter: runs the click unless it comes too soon after the previous one on the same view
        private static final void onClickAdvice(SelectPaypalClickListener listener, View v, JoinPoint point,
                ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
            try {
                Signature signature = proceedingPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(Except.class)) {
                        onClickBody(listener, v, proceedingPoint);
                        return;
                    }
                }
                View view = ClickFilterHook.getViewFromArgs(hook,
                        proceedingPoint.getArgs());
                if (view == null) {
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(hook,
                        view);
                Long lastTime = ClickFilterHook.getLastClickTime(hook,
                        view);
                if (lastTime == null) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                if (ClickFilterHook.canClick(hook,
                        lastTime)) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    onClickBody(listener, v, proceedingPoint);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Stripe row handler with the same setup and filter as the other listeners.
     */
    static class SelectStripeClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final SelectPaymentMethodDialog dialog;

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("SelectPaymentMethodDialog.java", SelectStripeClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.customview.SelectPaymentMethodDialog$SelectStripeClickListener", "android.view.View", "v", "", "void"), 68);
        }

        SelectStripeClickListener(SelectPaymentMethodDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Reports index 1 through initSelect, then dismisses.
         */
        private static final void onClickBody(SelectStripeClickListener listener, View v, JoinPoint point) {
            listener.dialog.initSelect(1);
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            ClickFilterHook.aspectOf().beforePoint(point);
            onClickAdvice(this, v, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        }

        // Click filter: runs the click unless it comes too soon after the previous one on the same view
        private static final void onClickAdvice(SelectStripeClickListener listener, View v, JoinPoint point,
                ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
            try {
                Signature signature = proceedingPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(Except.class)) {
                        onClickBody(listener, v, proceedingPoint);
                        return;
                    }
                }
                View view = ClickFilterHook.getViewFromArgs(hook,
                        proceedingPoint.getArgs());
                if (view == null) {
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(hook,
                        view);
                Long lastTime = ClickFilterHook.getLastClickTime(hook,
                        view);
                if (lastTime == null) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                if (ClickFilterHook.canClick(hook,
                        lastTime)) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    onClickBody(listener, v, proceedingPoint);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Google row handler with the same setup and filter as the other listeners.
     */
    static class SelectGoogleClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final SelectPaymentMethodDialog dialog;

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("SelectPaymentMethodDialog.java", SelectGoogleClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.customview.SelectPaymentMethodDialog$SelectGoogleClickListener", "android.view.View", "v", "", "void"), 75);
        }

        SelectGoogleClickListener(SelectPaymentMethodDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Reports index 2 through initSelect, then dismisses.
         */
        private static final void onClickBody(SelectGoogleClickListener listener, View v, JoinPoint point) {
            listener.dialog.initSelect(2);
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            ClickFilterHook.aspectOf().beforePoint(point);
            onClickAdvice(this, v, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        }

        // Click filter: runs the click unless it comes too soon after the previous one on the same view
        private static final void onClickAdvice(SelectGoogleClickListener listener, View v, JoinPoint point,
                ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
            try {
                Signature signature = proceedingPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(Except.class)) {
                        onClickBody(listener, v, proceedingPoint);
                        return;
                    }
                }
                View view = ClickFilterHook.getViewFromArgs(hook,
                        proceedingPoint.getArgs());
                if (view == null) {
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(hook,
                        view);
                Long lastTime = ClickFilterHook.getLastClickTime(hook,
                        view);
                if (lastTime == null) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                    return;
                }
                // As in every listener here, a click the filter rejects does nothing at all: no
                // selection is reported and the dialog stays open.
                if (ClickFilterHook.canClick(hook,
                        lastTime)) {
                    ClickFilterHook.setTime(hook,
                            view);
                    onClickBody(listener, v, proceedingPoint);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    onClickBody(listener, v, proceedingPoint);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
