/*
 * Handles taps on the share icon of LocalPictureInfoActivity. Each click builds an AspectJ join
 * point from a static part shared by every instance, runs ClickFilterHook's checks and, if the tap
 * is accepted, calls the activity's shareFile for the current page. A failure inside the filter is
 * printed and the share is still attempted once.
 */
package com.bradetec.piecloud.activity;

import android.view.View;

import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {
    /**
     * Activity whose shareFile the accepted tap calls.
     */
    final LocalPictureInfoActivity activity;

    ShareClickListener(LocalPictureInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of the onClick execution; it is null until the static block runs
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LocalPictureInfoActivity.java", ShareClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.ShareClickListener", "android.view.View", "v", "", "void"), 290);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is the point's only argument, which getViewFromArgs reads back for the
        // time check.
        JoinPoint point = Factory.makeJP( clickJoinPoint, this,this,v);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        hook.beforePoint(point);
        onClickAdvice(this, v, point, hook,(ProceedingJoinPoint) point);
    }

    /**
     * Filter order: an Except-annotated method skips filtering, no view runs the share unfiltered,
     * no recorded time runs it and records one, and otherwise canClick decides.
     */
    private static final void onClickAdvice(ShareClickListener target, View v, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingPoint){
        try {
            Signature joinSignature = proceedingPoint.getSignature();
            if (joinSignature instanceof MethodSignature) {
                Method method = ((MethodSignature)joinSignature).getMethod();
                boolean excepted = (method != null) && (method.isAnnotationPresent(Except.class));
                if (excepted) {
                    shareAction(target, v, proceedingPoint);
                    return;
                }
            }
            View view = ClickFilterHook.getViewFromArgs(aspect, proceedingPoint.getArgs());
            if (view == null) {
                shareAction(target, v, proceedingPoint);
                return;
            }

            ClickFilterHook.logViewInfo(aspect, view);
            //获取上-次点击的一些信息
            Long lastTime = ClickFilterHook.getLastClickTime(aspect, view);
            if (lastTime == null) {
                //无法获取到上次点击时间则说明此前没有点击记录，应当执行点击操作并记录这次点击时间
                ClickFilterHook.setTime(aspect, view);
                shareAction(target, v, proceedingPoint);
                return;
            }

            Boolean result = ClickFilterHook.canClick(aspect, lastTime);
            // When canClick rejects the tap nothing is shared and the last time is kept.
            if (result) {
                //允许点击的情况
                ClickFilterHook.setTime(aspect, view);
                shareAction(target, v, proceedingPoint);

            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                shareAction(target, v, proceedingPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    private static final void shareAction(ShareClickListener target, View v, JoinPoint joinPoint) {
        // Shares the file at the activity's current mImageIndex.
        target.activity.shareFile();
    }
}
