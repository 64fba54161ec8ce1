package com.bradetec.piecloud.fragment;

import android.view.View;

import com.bradetec.piecloud.activity.MainActivity;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Shop cart click. It shows MainActivity's loading and asks for the mall URL.
 * MoreManagerFragment.getbackresult handles the reply: it hides the loading and opens the URL in a
 * browser.
 */
class MoreManagerFragment$1 implements View.OnClickListener {
    /**
     * Describes onClick for ClickFilterHook and is built once in the static block.
     */
    private static JoinPoint.StaticPart onClickJp = null;
    final MoreManagerFragment fragment;

    static {
        ajc$preClinit();
    }

    MoreManagerFragment$1(MoreManagerFragment fragment) {
        this.fragment = fragment;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MoreManagerFragment.java", MoreManagerFragment$1.class);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.fragment.MoreManagerFragment$1", "android.view.View", "view", "", "void"), 179);
    }

    /**
     * Same filter as MoreManagerFragment.onClickAdvice. Except-marked methods run directly, and a
     * first click is recorded and runs. Repeats run only when canClick accepts the stored time.
     */
    private static final void onClickAdvice$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(MoreManagerFragment$1 moreManagerFragment$1, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(Except.class)) {
                    onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(moreManagerFragment$1, view, proceedingJoinPoint);
                    return;
                }
            }
            View viewFromArgs = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
            if (viewFromArgs == null) {
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(moreManagerFragment$1, view, proceedingJoinPoint);
                return;
            }
            ClickFilterHook.logViewInfo(clickFilterHook, viewFromArgs);
            Long lastClickTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewFromArgs);
            if (lastClickTime == null) {
                ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(moreManagerFragment$1, view, proceedingJoinPoint);
            } else if (ClickFilterHook.canClick(clickFilterHook, lastClickTime)) {
                ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(moreManagerFragment$1, view, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // If the filter itself throws, the click still runs.
            th.printStackTrace();
            try {
                onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(moreManagerFragment$1, view, proceedingJoinPoint);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * The cast requires the fragment to be hosted by MainActivity. mContext is only set after
     * onCreateView.
     */
    private static final void onClickBody$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(MoreManagerFragment$1 moreManagerFragment$1, View view, JoinPoint joinPoint) {
        ((MainActivity) moreManagerFragment$1.fragment.mContext).showLoading();
        moreManagerFragment$1.fragment.userHttpService.getMallUrl();
    }

    public void onClick(View view) {
        // Each click goes through beforePoint, then the advice decides whether the body runs.
        JoinPoint makeJP = Factory.makeJP(onClickJp, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        aspectOf.beforePoint(makeJP);
        onClickAdvice$com_bradetec_piecloud_fragment_MoreManagerFragment$1_0(this, view, makeJP, aspectOf, (ProceedingJoinPoint) makeJP);
    }
}
