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

/**
 * Listener for the email clear icon. A click empties the email field, throttled like the screen's
 * other clicks.
 */
class HelpActivity$2 implements View.OnClickListener {

   private static JoinPoint.StaticPart onClickJoinPoint;
   final HelpActivity activity;
   
   static {
      preClinit();
   }
   
   private static void preClinit() {
      Factory factory = new Factory("HelpActivity.java", HelpActivity$2.class);
      // The join point for this listener's onClick is built once at class load. onClick passes it
      // to ClickFilterHook.
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.HelpActivity$2", "android.view.View", "v", "", "void"), 147);
   }
   
   // 点击防抖：由ClickFilterHook判断是否执行本次点击
   private static final void onClickAdvice(HelpActivity$2 listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
      // Rule order: a method marked Except runs directly. A view with no recorded time runs and
      // records the time. Otherwise the click runs only when canClick accepts the last time.
      try {
         Signature signature = proceedingPoint.getSignature();
         if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature)signature).getMethod();
            boolean excepted;
            if (method != null && method.isAnnotationPresent(Except.class)) {
               excepted = true;
            } else {
               excepted = false;
            }
            
            if (excepted) {
               onClickBody(listener, view, proceedingPoint);
               return;
            }
         }
         
         View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingPoint.getArgs());
         if (clickedView == null) {
            onClickBody(listener, view, proceedingPoint);
         } else {
            ClickFilterHook.logViewInfo(hook, clickedView);
            Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
            if (lastTime == null) {
               ClickFilterHook.setTime(hook, clickedView);
               onClickBody(listener, view, proceedingPoint);
            } else if (ClickFilterHook.canClick(hook, lastTime)) {
               ClickFilterHook.setTime(hook, clickedView);
               onClickBody(listener, view, proceedingPoint);
            }
         }
      } catch (Throwable e) {
         // An exception from the checks still clears the field once. A second exception is only
         // printed.
         e.printStackTrace();

         try {
            onClickBody(listener, view, proceedingPoint);
         } catch (Throwable e1) {
            e1.printStackTrace();
         }

      }
   }

   HelpActivity$2(HelpActivity activity) {
      this.activity = activity;
   }
   
   /**
    * Only the email text is cleared; the stored user name is left unchanged.
    */
   private static final void onClickBody(HelpActivity$2 listener, View view, JoinPoint point) {
      listener.activity.mEmail.setText("");
   }
   
   @Override
   public void onClick(View view) {
      // Routes every click through the throttling advice before the body runs.
      JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
      ClickFilterHook hook = ClickFilterHook.aspectOf();
      hook.beforePoint(point);
      onClickAdvice(this, view, point, hook, (ProceedingJoinPoint)point);
   }
}
