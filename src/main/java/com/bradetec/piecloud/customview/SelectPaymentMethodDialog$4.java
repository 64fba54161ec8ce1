package com.bradetec.piecloud.customview;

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
 * Listener for the Google row. It applies selection 2 and closes the dialog, but only if the click
 * filter lets the click through.
 */
class SelectPaymentMethodDialog$4 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final SelectPaymentMethodDialog this$0;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SelectPaymentMethodDialog.java", SelectPaymentMethodDialog$4.class);
      // The description of this onClick is built once, when the class loads, and shared by every
      // click.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.customview.SelectPaymentMethodDialog$4", "android.view.View", "v", "", "void"), 75);
   }

   SelectPaymentMethodDialog$4(SelectPaymentMethodDialog dialog) {
      this.this$0 = dialog;
   }

   private static final void onClick_aroundBody0(SelectPaymentMethodDialog$4 listener, View v, JoinPoint point) {
      // Selection comes before dismiss, so the listener learns of tag 2 while the dialog is still
      // showing.
      listener.this$0.initSelect(2);
      listener.this$0.dismiss();
   }

   @Override
   public void onClick(View v) {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
      // beforePoint runs on every click, even on clicks that the filter below later drops.
      ClickFilterHook.aspectOf().beforePoint(point);
      onClick_aroundBody1$advice(this, v, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
   }

   // Click filter: runs the click unless it comes too soon after the previous one on the same view
   private static final void onClick_aroundBody1$advice(SelectPaymentMethodDialog$4 listener, View v, JoinPoint point,
         ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
      try {
         Signature signature = proceedingPoint.getSignature();
         if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            // Methods marked with Except skip the time check and always run.
            if (method != null && method.isAnnotationPresent(Except.class)) {
               onClick_aroundBody0(listener, v, proceedingPoint);
               return;
            }
         }
         View view = ClickFilterHook.getViewFromArgs(hook,
               proceedingPoint.getArgs());
         // No view was found in the arguments, so there is nothing to time and the click runs
         // unfiltered.
         if (view == null) {
            onClick_aroundBody0(listener, v, proceedingPoint);
            return;
         }
         ClickFilterHook.logViewInfo(hook,
               view);
         Long lastTime = ClickFilterHook.getLastClickTime(hook,
               view);
         // This is the first click seen on this view, so its time is recorded and it runs.
         if (lastTime == null) {
            ClickFilterHook.setTime(hook,
                  view);
            onClick_aroundBody0(listener, v, proceedingPoint);
            return;
         }
         // A later click runs, and resets the time, only if canClick accepts the last time.
         // Otherwise the dialog stays open and nothing is selected.
         if (ClickFilterHook.canClick(hook,
               lastTime)) {
            ClickFilterHook.setTime(hook,
                  view);
            onClick_aroundBody0(listener, v, proceedingPoint);
         }
      } catch (Throwable e) {
         // Any error in the check is printed and the click still runs, so a failing filter lets
         // clicks through.
         e.printStackTrace();
         try {
            onClick_aroundBody0(listener, v, proceedingPoint);
         } catch (Throwable e1) {
            e1.printStackTrace();
         }
      }
   }
}
