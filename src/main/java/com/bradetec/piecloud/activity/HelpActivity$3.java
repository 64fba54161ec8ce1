package com.bradetec.piecloud.activity;

import android.view.View;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;
import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.WifiUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Send button listener. The same body serves user taps and the direct call from the OSS config
 * response.
 */
class HelpActivity$3 implements View.OnClickListener {

	private static JoinPoint.StaticPart onClickJoinPoint;
	final HelpActivity activity;

	static {
		preClinit();
	}

	private static void preClinit() {
		Factory factory = new Factory("HelpActivity.java", HelpActivity$3.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.HelpActivity$3", "android.view.View", "v", "", "void"), 162);
	}

	// 点击防抖：由ClickFilterHook判断是否执行本次点击
	private static final void onClickAdvice(HelpActivity$3 listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
		try {
			Signature signature = proceedingPoint.getSignature();
			if (signature instanceof MethodSignature) {
				Method method = ((MethodSignature) signature).getMethod();
				if (method != null && method.isAnnotationPresent(Except.class)) {
					// Except-marked methods skip throttling. Otherwise first clicks run, and later
					// clicks run only if canClick allows.
					onClickBody(listener, view, proceedingPoint);
					return;
				}
			}
			View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingPoint.getArgs());
			if (clickedView == null) {
				onClickBody(listener, view, proceedingPoint);
				return;
			}
			ClickFilterHook.logViewInfo(hook, clickedView);
			Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
			if (lastTime == null) {
				ClickFilterHook.setTime(hook, clickedView);
				onClickBody(listener, view, proceedingPoint);
				return;
			}
			if (ClickFilterHook.canClick(hook, lastTime)) {
				ClickFilterHook.setTime(hook, clickedView);
				onClickBody(listener, view, proceedingPoint);
			}
		} catch (Throwable e) {
			// If the checks throw, the body still runs once.
			e.printStackTrace();
			try {
				onClickBody(listener, view, proceedingPoint);
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
	}

	HelpActivity$3(HelpActivity activity) {
		this.activity = activity;
	}

	static void onClickBody(HelpActivity$3 listener, View view, JoinPoint point) {
		HelpActivity activity = listener.activity;
		// The loading dialog is shown first. Each exit below either hides it or leaves it for the
		// request and upload callbacks to hide.
		activity.commonLoaddingDialog.showDialogNotClose();
		// Without OSS config, fetch it first. Its response runs this body again, and that
		// run continues to the checks below.
		if (activity.ossBean == null) {
			activity.mDeviceHttpService.getOSSByAreaId(MyPreference.getInstance(activity.mContext).getAreaId());
		} else {
			// A blank email stops here with a toast.
			if ("".equals(activity.mEmail.getText().toString().trim())) {
				activity.toastUtil.showToast(R.string.email_null_tip);
				activity.commonLoaddingDialog.hideDailog();
				return;
			}
			// No network stops here with a toast.
			if (!WifiUtils.isNetworkAvailable(activity)) {
				activity.commonLoaddingDialog.hideDailog();
				if (activity.toastUtil != null) {
					activity.toastUtil.showToast(activity, R.string.public_nosignl);
				}
				return;
			}
			activity.feedbackCheck();
		}
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, arg0);
		ClickFilterHook hook = ClickFilterHook.aspectOf();
		hook.beforePoint(point);
		onClickAdvice(this, arg0, point, hook, (ProceedingJoinPoint) point);
	}
}
