package com.bradetec.piecloud.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;
import com.bradetec.piecloud.util.RequestPermissionsUtils;

import java.io.File;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the camera, gallery and cancel buttons of the picture source dialog. Clicks pass through
 * the same ClickFilterHook throttling as the screen's buttons.
 */
class HelpActivity$4 implements View.OnClickListener {

	private static JoinPoint.StaticPart onClickJoinPoint;
	final HelpActivity activity;

	static {
		preClinit();
	}

	private static void preClinit() {
		Factory factory = new Factory("HelpActivity.java", HelpActivity$4.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.HelpActivity$4", "android.view.View", "v", "", "void"), 319);
	}

	// 点击防抖：由ClickFilterHook判断是否执行本次点击
	private static final void onClickAdvice(HelpActivity$4 listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
		// Except-marked methods run directly. A first click records its time. Later clicks run
		// only when canClick accepts the last time. If the checks throw, the body still runs once.
		try {
			Signature signature = proceedingPoint.getSignature();
			if (signature instanceof MethodSignature) {
				Method method = ((MethodSignature) signature).getMethod();
				if (method != null && method.isAnnotationPresent(Except.class)) {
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
			e.printStackTrace();
			try {
				onClickBody(listener, view, proceedingPoint);
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
	}

	HelpActivity$4(HelpActivity activity) {
		this.activity = activity;
	}

	private static final void onClickBody(HelpActivity$4 listener, View v, JoinPoint point) {
		HelpActivity activity = listener.activity;
		// The dialog is dismissed for every button, including cancel.
		if(activity.dialog != null){
			activity.dialog.dismiss();
		}
		int id = v.getId();
		switch (id) {
			case R.id.cancel:
				break;
			case R.id.takePhotoBtn:
				// The camera is requested through the permission callback, so nothing opens if
				// permission is refused.
				RequestPermissionsUtils.requestPermissions(activity, Manifest.permission.CAMERA,
						new HelpActivity$4$1(listener));
				break;
			case R.id.pickPhotoBtn:
				// Asks the media scanner to index a fresh .jpg cache path before the gallery
				// opens.
				String imageCorpPath = activity.cacheFileUtils.getFilePath(".jpg");
				Uri uritempFile = Uri.fromFile(new File(imageCorpPath));
				if (uritempFile != null) {
					Intent imageScan = new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					imageScan.setData(uritempFile);
					activity.sendBroadcast(imageScan);
				}
				// The gallery opens only through the storage permission callback.
				RequestPermissionsUtils.requestPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
						new HelpActivity$4$2(listener));
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Routes every click through the throttling advice before the body runs.
		JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
		ClickFilterHook hook = ClickFilterHook.aspectOf();
		hook.beforePoint(point);
		onClickAdvice(this, v, point, hook, (ProceedingJoinPoint) point);
	}
}
