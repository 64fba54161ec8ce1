package com.bradetec.piecloud.fragment;

import android.content.Intent;
import android.view.View;

import com.bradetec.piecloud.mvvm.ui.activity.HdBalanceActivity;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click on tvHd3. It opens HdBalanceActivity, passing through the same repeat-click filter as the
 * other rows.
 */
class MoreManagerFragment$2 implements View.OnClickListener {
    /**
     * Describes onClick for ClickFilterHook and is built once in the static block.
     */
    private static JoinPoint.StaticPart onClickJp = null;
    final MoreManagerFragment fragment;

    static {
        ajc$preClinit();
    }

    MoreManagerFragment$2(MoreManagerFragment fragment) {
        this.fragment = fragment;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MoreManagerFragment.java", MoreManagerFragment$2.class);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.fragment.MoreManagerFragment$2", "android.view.View", "view", "", "void"), 192);
    }

    /**
     * Except-marked methods run at once. A view with no stored time is recorded and runs. Later
     * clicks run only when canClick accepts the stored time, and are dropped otherwise.
     */
    private static final void onClickAdvice$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(MoreManagerFragment$2 moreManagerFragment$2, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(Except.class)) {
                    onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(moreManagerFragment$2, view, proceedingJoinPoint);
                    return;
                }
            }
            View viewFromArgs = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
            // With no View among the arguments the click runs unfiltered.
            if (viewFromArgs == null) {
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(moreManagerFragment$2, view, proceedingJoinPoint);
                return;
            }
            ClickFilterHook.logViewInfo(clickFilterHook, viewFromArgs);
            Long lastClickTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewFromArgs);
            if (lastClickTime == null) {
                ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(moreManagerFragment$2, view, proceedingJoinPoint);
            } else if (ClickFilterHook.canClick(clickFilterHook, lastClickTime)) {
                ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(moreManagerFragment$2, view, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // If the filter itself throws, the click still runs rather than being lost.
            th.printStackTrace();
            try {
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(moreManagerFragment$2, view, proceedingJoinPoint);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Uses the fragment's mContext, which is set in onCreateView before this listener is attached.
     */
    private static final void onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(MoreManagerFragment$2 moreManagerFragment$2, View view, JoinPoint joinPoint) {
        MoreManagerFragment moreManagerFragment = moreManagerFragment$2.fragment;
        moreManagerFragment.startActivity(new Intent(moreManagerFragment.mContext, HdBalanceActivity.class));
    }

    public void onClick(View view) {
        // Each click goes through beforePoint, then the advice decides whether the body runs.
        JoinPoint makeJP = Factory.makeJP(onClickJp, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        aspectOf.beforePoint(makeJP);
        onClickAdvice$com_bradetec_piecloud_fragment_MoreManagerFragment$2_0(this, view, makeJP, aspectOf, (ProceedingJoinPoint) makeJP);
    }
}
