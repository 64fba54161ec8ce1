/*
 * Shows a SIM card submenu for the current camera and opens one of three follow-up screens.
 * onCreate sets the layout and title, then shows, hides and labels the entries using the SIM id
 * and device model id from CameraManageCurrentCameraMsg, and then attaches click listeners. Each
 * listener builds an AspectJ join point from a static part prepared in the static initializer and
 * calls ClickFilterHook's beforePoint. It then hands off to an advice method, which uses per-view
 * click times kept by ClickFilterHook to decide whether to run the matching body method that
 * starts the next activity.
 */
package com.bradetec.piecloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * sim卡管理子菜单
 * 根据当前摄像机的sim卡类型显示sim卡管理、更换sim卡和使用其他品牌sim卡入口
 */
public class SimCardManagerChildMenuActivity extends BaseActivity {

	/**
	 * Hidden, along with the divider, when the current camera's SIM id is 0; it is still given a
	 * click listener in initEvent.
	 */
	private TextView simCardManager;
	private TextView changeSimCard;
	private TextView line;

	static {
		// Runs before any instance exists, so the three static parts are set before any listener
		// passes them to Factory.makeJP.
		preClinit();
	}

	private static void preClinit() {
		// Signatures made by this Factory are tied to this source file name and this class.
		Factory factory = new Factory("SimCardManagerChildMenuActivity.java", SimCardManagerChildMenuActivity.class);
		// Each static part describes a method-execution join point for a handler that takes one
		// View named v and returns void; the handler names refer to the two lambdas and the
		// anonymous onClick in initEvent.
		changeSimCardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
				"lambda$initEvent$1", "com.bradetec.piecloud.activity.SimCardManagerChildMenuActivity","android.view.View", "v", ""
						, "void"), 37);
		simCardManagerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
				"lambda$initEvent$0", "com.bradetec.piecloud.activity.SimCardManagerChildMenuActivity","android.view.View", "v", ""
						, "void"), 35);
		//使用其他品牌sim卡
		userOtherSimPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"com.bradetec.piecloud.activity.SimCardManagerChildMenuActivity$1","android.view.View", "v", ""
						, "void"), 48);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_sim_card_manager_child_menu);

		initTop();
		// initView must follow setAbContentView because it looks views up by id, and it must
		// precede initEvent, which attaches listeners to the fields it fills.
		initView();
		initEvent();
	}

	private void initTop() {
		getTitleBar2().setTitleText(R.string.cameras_simmanage_title);
	}

	private void initView() {
		simCardManager = findViewById(R.id.sim_card_manager);
		changeSimCard = findViewById(R.id.change_sim_card);
		line = findViewById(R.id.line);
		// With SIM id 0, the manager entry and divider are hidden and the change entry gets the
		// cameras_dataplan_simwymanage label. Any other id keeps both entries and uses
		// cameras_dataplan_newsimAce.
		if (CameraManageCurrentCameraMsg.getInstance().getSimId() == 0) {
			simCardManager.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
			changeSimCard.setText(R.string.cameras_dataplan_simwymanage);
		} else {
			changeSimCard.setText(R.string.cameras_dataplan_newsimAce);
		}
		//设备型号为9时隐藏使用其他品牌sim卡入口
		if (CameraManageCurrentCameraMsg.getInstance().getDeviceModelId() == 9) {
			// For device model id 9 the other-brand entry is gone; its listener is still attached
			// in initEvent, but a GONE view receives no taps.
			findViewById(R.id.user_other_sim).setVisibility(View.GONE);
		}

	}

	private void initEvent() {
		simCardManager.setOnClickListener(v -> {
			// A new join point is built per click, with the activity as this and target and the
			// clicked view as its only argument, which is where getViewFromArgs later finds the
			// view.
			JoinPoint joinPoint = Factory.makeJP(simCardManagerPoint, this, this, v);
			ClickFilterHook.aspectOf().beforePoint(joinPoint);
			simCardManagerClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
		});
		changeSimCard.setOnClickListener(v -> {
			JoinPoint joinPoint = Factory.makeJP(changeSimCardPoint, this, this, v);
			ClickFilterHook.aspectOf().beforePoint(joinPoint);
			changeSimCardClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
		});
		findViewById(R.id.user_other_sim).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Inside the anonymous class, this is the listener instance, so it becomes the
				// join point's this and target; the activity reaches the advice through
				// SimCardManagerChildMenuActivity.this.
				JoinPoint joinPoint = Factory.makeJP(userOtherSimPoint, this, this, v);
				ClickFilterHook.aspectOf().beforePoint(joinPoint);
				userOtherSimClickAdvice(SimCardManagerChildMenuActivity.this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
			}
		});
	}

	/**
	 * These declarations carry no initializer, so the values preClinit assigned in the earlier
	 * static block survive; adding one such as = null would overwrite them, because static
	 * initializers run in textual order.
	 */
	private static JoinPoint.StaticPart simCardManagerPoint;
	private static JoinPoint.StaticPart changeSimCardPoint;
	private static JoinPoint.StaticPart userOtherSimPoint;

	/**
	 * 点击后执行的原方法体
	 */
	private static final  void simCardManagerClickBody(SimCardManagerChildMenuActivity simCardManagerChildMenuActivity, View v, JoinPoint joinPoint) {
		simCardManagerChildMenuActivity.startActivity(new Intent(simCardManagerChildMenuActivity, SimcardManageActivity.class));
	}

	private static final  void changeSimCardClickBody(SimCardManagerChildMenuActivity simCardManagerChildMenuActivity, View v, JoinPoint joinPoint) {
		// The SIM id is read again at click time, not taken from initView: 0 opens
		// ThirdPartySimCardActivity, and any other value opens WuYuanSimCardActivity.
		if (CameraManageCurrentCameraMsg.getInstance().getSimId() == 0) {//跳转三方sim卡流量更换页
			simCardManagerChildMenuActivity.startActivity(new Intent(simCardManagerChildMenuActivity, ThirdPartySimCardActivity.class));
		} else {
			simCardManagerChildMenuActivity.startActivity(new Intent(simCardManagerChildMenuActivity, WuYuanSimCardActivity.class));
		}
	}

	private static final  void userOtherSimClickBody(SimCardManagerChildMenuActivity simCardManagerChildMenuActivity, View v, JoinPoint joinPoint) {
		simCardManagerChildMenuActivity.startActivity(new Intent(simCardManagerChildMenuActivity, UseOtherBrandSIMCardActivity.class));
	}


	/**
	 * setOnClickListener
	 * 环绕切面
	 */
	private static final  void simCardManagerClickAdvice(SimCardManagerChildMenuActivity simCardManagerChildMenuActivity, View v, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingPoint) {
		try {
			// 注解方式,如 @Except
			Signature sig = proceedingPoint.getSignature();
			if (sig instanceof MethodSignature) {
				MethodSignature methodSignature = (MethodSignature) sig;
				Method method = methodSignature.getMethod();
				boolean excepted = method != null && method.isAnnotationPresent(Except.class);
				if (excepted) {
					simCardManagerClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
					return;
				}
			}
			// The view is taken from the join point's arguments rather than from v, so the stored
			// click time is keyed by whatever getViewFromArgs returns.
			View viewReal = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingPoint.getArgs());
			if (viewReal == null) {
				simCardManagerClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
				return;
			}
			ClickFilterHook.logViewInfo(clickFilterHook, viewReal);
			Long lastTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewReal);
			if (lastTime == null) {
				ClickFilterHook.setTime(clickFilterHook, viewReal);
				simCardManagerClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
				return;
			}
			//时间范围内可执行点击
			if (ClickFilterHook.canClick(clickFilterHook, lastTime)) {
				ClickFilterHook.setTime(clickFilterHook, viewReal);
				simCardManagerClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
			}
		} catch (Throwable e) {
			// A Throwable from the filtering steps or from the body lands here. The body is then
			// run once more under an inner catch that only prints the stack trace, so no exception
			// leaves the click handler.
			try {
				e.printStackTrace();
				simCardManagerClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * setOnClickListener
	 * 环绕切面
	 */
	private static final  void changeSimCardClickAdvice(SimCardManagerChildMenuActivity simCardManagerChildMenuActivity, View v, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingPoint) {
		try {
			// 注解方式,如 @Except
			Signature sig = proceedingPoint.getSignature();
			if (sig instanceof MethodSignature) {
				MethodSignature methodSignature = (MethodSignature) sig;
				Method method = methodSignature.getMethod();
				boolean excepted = method != null && method.isAnnotationPresent(Except.class);
				if (excepted) {
					changeSimCardClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
					return;
				}
			}
			View viewReal = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingPoint.getArgs());
			if (viewReal == null) {
				changeSimCardClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
				return;
			}
			ClickFilterHook.logViewInfo(clickFilterHook, viewReal);
			Long lastTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewReal);
			if (lastTime == null) {
				ClickFilterHook.setTime(clickFilterHook, viewReal);
				changeSimCardClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
				return;
			}
			//时间范围内可执行点击
			if (ClickFilterHook.canClick(clickFilterHook, lastTime)) {
				ClickFilterHook.setTime(clickFilterHook, viewReal);
				changeSimCardClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
			}
		} catch (Throwable e) {
			try {
				e.printStackTrace();
				changeSimCardClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * setOnClickListener
	 * 环绕切面
	 */
	private static final  void userOtherSimClickAdvice(SimCardManagerChildMenuActivity simCardManagerChildMenuActivity, View v, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingPoint) {
		try {
			// 注解方式,如 @Except
			Signature sig = proceedingPoint.getSignature();
			if (sig instanceof MethodSignature) {
				MethodSignature methodSignature = (MethodSignature) sig;
				Method method = methodSignature.getMethod();
				boolean excepted = method != null && method.isAnnotationPresent(Except.class);
				if (excepted) {
					userOtherSimClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
					return;
				}
			}
			View viewReal = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingPoint.getArgs());
			if (viewReal == null) {
				userOtherSimClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
				return;
			}
			ClickFilterHook.logViewInfo(clickFilterHook, viewReal);
			Long lastTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewReal);
			if (lastTime == null) {
				ClickFilterHook.setTime(clickFilterHook, viewReal);
				userOtherSimClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
				return;
			}
			//时间范围内可执行点击
			if (ClickFilterHook.canClick(clickFilterHook, lastTime)) {
				ClickFilterHook.setTime(clickFilterHook, viewReal);
				userOtherSimClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
			}
		} catch (Throwable e) {
			try {
				e.printStackTrace();
				userOtherSimClickBody(simCardManagerChildMenuActivity, v, proceedingPoint);
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
	}


}
