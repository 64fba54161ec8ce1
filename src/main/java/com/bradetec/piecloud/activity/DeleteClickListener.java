/*
 * Handles taps on the delete icon of LocalPictureInfoActivity. Each click builds an AspectJ join
 * point and runs it through ClickFilterHook's checks, and an accepted tap opens
 * DeleteImageTipDialog. Confirming that dialog runs DeleteConfirmCallback, which calls the
 * activity's deleteFile. The static join-point part is created once in the static initializer and
 * shared by every instance, so it exists before any onClick builds a join point from it.
 */
package com.bradetec.piecloud.activity;

import android.view.View;

import com.bradetec.piecloud.customview.DeleteImageTipDialog;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {
    /**
     * Activity that owns the delete button; deleteAction and DeleteConfirmCallback reach its
     * deleteFile through this field.
     */
    final LocalPictureInfoActivity activity;

    DeleteClickListener(LocalPictureInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of the onClick execution that each click's join point is built from; it
     * stays null until initJoinPoints runs in the static block.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LocalPictureInfoActivity.java", DeleteClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.DeleteClickListener", "android.view.View", "v", "", "void"), 275);
    }

    @Override
    public void onClick(View v) {
        // The point has this listener as both this and target and the clicked view as its only
        // argument, which getViewFromArgs reads back in the advice.
        JoinPoint point = Factory.makeJP( clickJoinPoint, this,this,v);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        // beforePoint runs on every click, before the filter decides whether the tap goes through.
        hook.beforePoint(point);
        onClickAdvice(this, v, point, hook,(ProceedingJoinPoint) point);
    }

    /**
     * Filter order: an Except-annotated method skips filtering, no view in the arguments runs the
     * action unfiltered, a view with no recorded time runs and records one, and otherwise the
     * action runs only when canClick accepts the last time. Any Throwable is printed and the
     * action is tried once more, so a failure inside the hook still lets the tap through.
     */
    private static final void onClickAdvice(DeleteClickListener target, View v, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingPoint){
        try {
            Signature joinSignature = proceedingPoint.getSignature();
            if (joinSignature instanceof MethodSignature) {
                Method method = ((MethodSignature)joinSignature).getMethod();
                boolean excepted = (method != null) && (method.isAnnotationPresent(Except.class));
                if (excepted) {
                    deleteAction(target, v, proceedingPoint);
                    return;
                }
            }
            View view = ClickFilterHook.getViewFromArgs(aspect, proceedingPoint.getArgs());
            if (view == null) {
                deleteAction(target, v, proceedingPoint);
                return;
            }

            ClickFilterHook.logViewInfo(aspect, view);
            //获取上-次点击的一些信息
            Long lastTime = ClickFilterHook.getLastClickTime(aspect, view);
            if (lastTime == null) {
                //无法获取到上次点击时间则说明此前没有点击记录，应当执行点击操作并记录这次点击时间
                ClickFilterHook.setTime(aspect, view);
                deleteAction(target, v, proceedingPoint);
                return;
            }

            Boolean result = ClickFilterHook.canClick(aspect, lastTime);
            // When canClick rejects the tap, nothing runs and the stored time stays as it was.
            if (result) {
                //允许点击的情况
                ClickFilterHook.setTime(aspect, view);
                deleteAction(target, v, proceedingPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                deleteAction(target, v, proceedingPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    private static final void deleteAction(DeleteClickListener target, View v, JoinPoint joinPoint) {
        // The dialog only asks; the file is removed later, when the confirm callback calls
        // deleteFile.
        DeleteImageTipDialog.Companion.show(target.activity, new DeleteConfirmCallback(target));
    }
}
