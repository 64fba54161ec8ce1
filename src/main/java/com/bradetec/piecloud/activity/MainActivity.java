/*
 * Hosts the main screen, where a bottom bar of five tabs swaps fragments inside one content
 * container, and receives presenter callbacks that show notice dialogs. onCreate registers this
 * activity with the MainPresenter singleton as its MainUiUpdate, builds the tab views and
 * fragments, then starts several requests whose results come back through the interface methods
 * below. currentTag is the shared state: tab clicks set it, it survives recreation through the
 * saved bundle, and switchCurrentFragemt and the notice callbacks read it to pick icons. The field
 * fragment holds the fragment that is currently shown, and only switchFragment changes it.
 */
package com.bradetec.piecloud.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bradetec.piecloud.MyApplication;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.customview.CommonDialog;
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg;
import com.bradetec.piecloud.entity.Notice731;
import com.bradetec.piecloud.fragment.MoreManagerFragment;
import com.bradetec.piecloud.gcmquickstart.PushClickHelper;
import com.bradetec.piecloud.gcmquickstart.RegistrationIntentService;
import com.bradetec.piecloud.http.MainPresenter;
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean;
import com.bradetec.piecloud.mvvm.ui.fragment.AiCloudAndGalleryManagerFragment;
import com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment;
import com.bradetec.piecloud.mvvm.ui.fragment.MapFragment;
import com.bradetec.piecloud.uiinterface.MainUiUpdate;
import com.bradetec.piecloud.util.AppManager;
import com.bradetec.piecloud.util.GooglePayHelper;
import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.ToastUtil;
import com.bradetec.piecloud.util.UnTopUpPayPalRetryTask;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import me.hgj.jetpackmvvm.demo.app.network.NetworkApi;

import timber.log.Timber;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,MainUiUpdate {
    private String TAG = "MainActivity";
    ImageView mMessage ;
	ImageView mMap;
	ImageView mCameras;
	ImageView mGallery;
	ImageView mMore;


	public LinearLayout mMessageLayout ;
	public LinearLayout mMapLayout;
	public LinearLayout mCameraLayout;
	public LinearLayout mGalleryLayout;
	public LinearLayout mMoneLayout;

   private TextView mTvMessage;
    private TextView mTvMap;
    private TextView mTvCamera;
    private TextView mTvGallery;

    private TextView mTvMore;

    private LinearLayout mBottom;

	/**
	 * The fragment currently shown in R.id.content. It is null until the first switchFragment
	 * call, and onActivityResult forwards results to it.
	 */
	public Fragment fragment;
	/**
	 * Takes values 0 to 4: the four content tabs use the tags listed beside the fields below, and
	 * 4 is the message tab, which has no fragment of its own.
	 */
	private int currentTag = 0;//当前的fragment

	private ToastUtil toastUtil;
	private FragmentManager fragmentManager;
	public MapFragment map;//地图 tag=1
	public AiCloudAndGalleryManagerFragment camera;//相机 tag=0
    public CameraFragment gallery;//图库 tag=2
	public MoreManagerFragment more;//更多 tag=3

	//是否有新通知
	private boolean isNewNotice=false;
	/**
	 * This flag and isNewNotice only choose between the plain and the highlighted icon variants
	 * for the message and More tabs.
	 */
	private boolean isNewMessage = false;//是否接收到新的消息
    /**
     * Request code used by the recharge dialog in notice731. Its result reaches the current
     * fragment through onActivityResult.
     */
    public static final int TOP_UP = 5;

	MainPresenter mainPresenter;

	public static void start(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		context.startActivity(intent);
		// Resets the shared network service right after the launch request. Activities start
		// asynchronously, so this reset runs before the new MainActivity is created.
		NetworkApi.Companion
				.getINSTANCE()
				.resetService();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setAbContentView(R.layout.activity_main);
		toastUtil = new ToastUtil(mContext);


		// When the activity is recreated, the saved tab is kept so the same tab is selected again.
		// A fresh start always opens the camera tab.
		if (null != savedInstanceState) {
			currentTag = savedInstanceState.getInt("currentTag");
		} else {
			currentTag = 0;
		}
		mainPresenter = MainPresenter.getInstance();

		// Registers this activity as the callback target before any request below is sent, so the
		// results of those requests have somewhere to arrive.
		mainPresenter.setMainUiUpdate(this);

		initTop();
		// initView must come before initFragement, because switchCurrentFragemt sets images and
		// colours on the views that initView looks up.
		initView();

		initFragement();

		//获取通知
		mainPresenter.findNotifiNotRead(MyPreference.getInstance(mContext).getUserID(),MyPreference.getInstance(mContext).getUserToken());

		mainPresenter.chargeRemind(MyPreference.getInstance(mContext).getUserID(),MyPreference.getInstance(mContext).getUserToken());
		mainPresenter.notice52(MyPreference.getInstance(mContext).getUserID(),MyPreference.getInstance(mContext).getUserToken());
		mainPresenter.flowsNotWorthList(MyPreference.getInstance(mContext).getUserID(),MyPreference.getInstance(mContext).getUserToken());

		mainPresenter.updateGpsService();

        UnTopUpPayPalRetryTask.getInstance().start();

		registerGoogleServer();

		//处理推送通知的点击
		PushClickHelper.getInstance().invokeClick(this);

		GooglePayHelper.getInstance().queryAndConsumePurchase();

		smartRefreshLayoutInit();
	}


	/**
	 * 获取任何程序的路径
	 * @param packageName
	 * @return
	 */
	private String getApk(String packageName) {
		// Returns the APK path of an installed package from ApplicationInfo.sourceDir. If the
		// package is not found, the exception is caught and null is returned.
		String prd_dir = null;
		PackageManager pm = getPackageManager();
		try {
			ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);

			prd_dir = appInfo.sourceDir;


		} catch (PackageManager.NameNotFoundException e) {

			// 当程序并没有安装在手机上时会执行这一行，因为在PackageManager
			// 中是根据包名来搜索的，如果什么都没有找到，就抛出此异常

			e.printStackTrace();

		}
		return prd_dir;

}

	private void smartRefreshLayoutInit(){

		// Assigns to static fields of the refresh library, so these localized labels apply to
		// every ClassicsHeader and ClassicsFooter created afterwards, not just to this screen.
		ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.pull_down_refresh);
		ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.refreshing);
		ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.refreshing);
		ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.pull_down_refresh);
		ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.loading_completed);
		ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.loading_completed);
		// Used as a date pattern: the single quotes make the localized label literal text, and the
		// hours and minutes of the last refresh follow it.
		ClassicsHeader.REFRESH_HEADER_UPDATE = "'"+ getString(R.string.last_refresh_time) +"' HH:mm";

		ClassicsFooter.REFRESH_FOOTER_PULLING = getString(R.string.load_more);
		ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.load_more);
		ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.refreshing);
		ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.refreshing);
		ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.loading_completed);
		ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.loading_completed);
		ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.loading_completed);
	}

	private void registerGoogleServer() {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		// Checks with the application context. Only when the result is SUCCESS are FCM auto-init
		// and token registration started; any other result just logs, without prompting the user.
		int result = googleAPI.isGooglePlayServicesAvailable(MyApplication.getInstance().getApplicationContext());
		if (result != ConnectionResult.SUCCESS) {
			if (googleAPI.isUserResolvableError(result)) {
				Timber.d("没有google服务");
			}
		} else {
			//GooglePlay服务已启动
			FirebaseMessaging.getInstance().setAutoInitEnabled(true);
			RegistrationIntentService.getInstance().startRegisterFcm();
		}
	}

	/**
	 * 初始化顶栏
	 */
	private void initTop() {
		getTitleBar2();

	}

	/**
	 * 初始化fragment
	 */
	private void initFragement() {
		fragmentManager = getSupportFragmentManager();
		// Tab fragments restored after recreation are dropped, so only the new ones below are shown.
		for (Fragment restored : fragmentManager.getFragments()) {
			// commitNow runs the removal immediately, so the old fragments are gone before the new
			// instances below are added to the same container.
			fragmentManager.beginTransaction().remove(restored).commitNowAllowingStateLoss();
		}

		// New tab fragments are built on every onCreate. They only become attached when
		// switchFragment adds them.
		map = new MapFragment();
		camera = new AiCloudAndGalleryManagerFragment();
		 gallery = new CameraFragment();
		more = new MoreManagerFragment();

		switchCurrentFragemt();

	}

	/**
	 * 选择当前默认要显示的fragment
	 */
	private void switchCurrentFragemt() {
		// Every tab is first reset to its unselected icon and text colour, and the branch below
		// then highlights only the current tab.
		mMap.setImageResource(R.drawable.btn_tab_map2);
		mGallery.setImageResource(R.drawable.btn_tab_gallery2);
		// The More icon has four states: account2 or account3 when unselected without or with a
		// new notice, and account1 or account4 when selected.
		if (isNewNotice == false) {
			mMore.setImageResource(R.drawable.btn_tab_account2);
		} else {
			mMore.setImageResource(R.drawable.btn_tab_account3);
		}
		if (isNewMessage == false){
			mMessage.setImageResource(R.drawable.btn_tab_message2);
		}else {
			mMessage.setImageResource(R.drawable.btn_tab_message3);
		}
		mCameras.setImageResource(R.drawable.btn_tab_camera2);
		mTvMessage.setTextColor(ContextCompat.getColor(this,R.color.text_color_two));
		mTvCamera.setTextColor(ContextCompat.getColor(this,R.color.text_color_two));
		mTvGallery.setTextColor(ContextCompat.getColor(this,R.color.text_color_two));
		mTvMap.setTextColor(ContextCompat.getColor(this,R.color.text_color_two));
		mTvMore.setTextColor(ContextCompat.getColor(this,R.color.text_color_two));
		// currentTag maps to tabs as 0 camera, 1 map, 2 gallery, 3 more. Tag 4 (messages) leaves
		// every tab unselected and does not switch the content, unless none is shown yet (after
		// recreation), when the camera tab's content is shown.
		if (currentTag == 0) {
			mCameras.setImageResource(R.drawable.btn_tab_camera1);
			mTvCamera.setTextColor(ContextCompat.getColor(this,R.color.text_color_one));
			// If this tab's fragment is already shown, switchFragment returns at once, so calling
			// this method again only refreshes the icons.
			switchFragment(fragment, camera);
		} else if (currentTag == 1) {

			mMap.setImageResource(R.drawable.btn_tab_map1);

			mTvMap.setTextColor(ContextCompat.getColor(this,R.color.text_color_one));
			switchFragment(fragment, map);
		} else if (currentTag== 2) {
			mGallery.setImageResource(R.drawable.btn_tab_gallery1);
			mTvGallery.setTextColor(ContextCompat.getColor(this,R.color.text_color_one));
			switchFragment(fragment, gallery);
		} else if (currentTag == 3) {
			if (isNewNotice == false) {
				mMore.setImageResource(R.drawable.btn_tab_account1);
			} else {
				mMore.setImageResource(R.drawable.btn_tab_account4);
			}
			mTvMore.setTextColor(ContextCompat.getColor(this,R.color.text_color_one));
			switchFragment(fragment, more);
		} else if (fragment == null) {
			switchFragment(fragment, camera);
		}


	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		mMap = findViewById(R.id.main_map);
		mCameras = findViewById(R.id.main_camera);
		mMore = findViewById(R.id.main_more);
		mGallery =findViewById( R.id.main_gallery);
        mMessage = findViewById(R.id.main_message);

		mTvMessage = findViewById(R.id.tv_main_message);
        mTvMap = findViewById(R.id.tv_main_map);
		mTvGallery = findViewById(R.id.tv_main_gallery);
		mTvCamera = findViewById(R.id.tv_main_camera);
		mTvMore = findViewById(R.id.tv_main_more);

        mBottom = findViewById(R.id.ly_tab);
		mMapLayout = findViewById(R.id.main_map_layout);
		mCameraLayout = findViewById(R.id.main_camera_layout);
		mMoneLayout = findViewById(R.id.main_more_layout);
		mGalleryLayout = findViewById(R.id.main_gallery_layout);
		mMessageLayout = findViewById(R.id.main_message_layout);


		// All five tab layouts share one listener, and onClick tells them apart by view id.
		mMapLayout.setOnClickListener(this);
		mCameraLayout.setOnClickListener(this);
		mMoneLayout.setOnClickListener(this);
		mGalleryLayout.setOnClickListener(this);
		mMessageLayout.setOnClickListener(this);
	}


	/**
	 * 一次点击事件
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.main_map_layout://地图选项卡
				GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
				// The map tab depends on Play services. If they are unavailable, the method
				// returns before currentTag or the fragment changes, and a resolvable problem
				// shows the platform dialog with request code 9000.
				int result = googleAPI.isGooglePlayServicesAvailable(this);
				if (result != ConnectionResult.SUCCESS) {
					if (googleAPI.isUserResolvableError(result)) {
						//将会弹出对话框提示用户安装google服务或启用它们
						googleAPI.getErrorDialog(this, result, 9000).show();
					} else {
						Log.i(TAG,"This device is not supported.");

					}
					return;
				}

				currentTag = 1;
				// switchFragment runs here and again inside switchCurrentFragemt. For example,
				// going from camera to map, the first call hides camera and shows map, and the
				// second sees fragment == map and returns.
				switchFragment(fragment, map);
				switchCurrentFragemt();
				break;
			case R.id.main_camera_layout://相机选项卡
				currentTag = 0;
				switchFragment(fragment, camera);
				switchCurrentFragemt();
				break;
			case R.id.main_more_layout://更多
				currentTag = 3;
				switchFragment(fragment, more);
				switchCurrentFragemt();
				break;
			case R.id.main_gallery_layout://图库


				currentTag = 2;
				switchFragment(fragment, gallery);
				switchCurrentFragemt();
				break;

			case R.id.main_message_layout://消息
                // Only the tag changes: the bar deselects every tab while the previously shown
                // fragment stays visible.
                currentTag = 4;
                switchCurrentFragemt();
				break;
		}
	}

	/**
	 * 切换fragment
	 * @param fromFragment
	 * @param toFragment
	 */
	public void switchFragment(Fragment fromFragment, Fragment toFragment) {
		// Returns early when the target is already current, which makes repeated switches
		// harmless.
		if (fromFragment == toFragment) {
			return;
		}
        try {
            if (fromFragment == null) {
                // A fragment that is not added yet is first removed in its own transaction and
                // then added to R.id.content. When nothing is shown yet (fromFragment null), there
                // is nothing to hide.
                if (!toFragment.isAdded()) {
                    fragmentManager.beginTransaction()
                            .remove(toFragment)
                            .commitAllowingStateLoss();

                    fragmentManager.beginTransaction()
                            .add(R.id.content, toFragment)
                            .commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction()
                            .show(toFragment)
                            .commitAllowingStateLoss();
                }
                fragment = toFragment;
            } else if (fromFragment != toFragment) {
                // Hiding the old fragment and adding or showing the new one happen in one
                // transaction, so the swap appears together, and every fragment that was added
                // stays in the manager, only hidden.
                if (!toFragment.isAdded()) {
                    fragmentManager.beginTransaction()
                            .remove(toFragment)
                            .commitAllowingStateLoss();

                    fragmentManager.beginTransaction()
                            .hide(fromFragment)
                            .add(R.id.content, toFragment)
                            .commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fromFragment)
                            .show(toFragment)
                            .commitAllowingStateLoss();
                }
                fragment = toFragment;
            } else {
                fragmentManager.beginTransaction()
                        .show(toFragment)
                        .commitAllowingStateLoss();
                fragment = toFragment;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
		
	}

	@Override
	public void binSimSuccess() {

	}

	@Override
	public void newNotice() {
		// The More icon is chosen from currentTag: account4 if that tab is selected, otherwise
		// account3. The More fragment is then told about the notice as well.
		isNewNotice = true;
		if (currentTag == 3){
			mMore.setImageResource(R.drawable.btn_tab_account4);
		}else {
			mMore.setImageResource(R.drawable.btn_tab_account3);
		}
		more.setNotice(true);
	}

	@Override
	public void noNewNotice(int type) {
		// The type argument is not used. The flag is cleared and the icon goes back to account1
		// (selected) or account2.
		isNewNotice = false;
		if (currentTag == 3){
			mMore.setImageResource(R.drawable.btn_tab_account1);
		}else {
			mMore.setImageResource(R.drawable.btn_tab_account2);
		}

		if (more != null) {
			more.setNotice(false);
		}
	}

	@Override
	public void notice731(int flag, String title,int id) {
		// The popup is marked as read on the server before the dialog is shown, whichever button
		// the user later presses.
		mainPresenter.readPopups(MyPreference.getInstance(mContext).getUserID(),id,MyPreference.getInstance(mContext).getUserToken());

		CommonDialog commonDialog = new CommonDialog(mContext);
		commonDialog.creteDialog(title);
		commonDialog.setPositiveOnClickListener(R.string.public_refillbtn, (dialog, which) ->{
			// Opens recharge with the tariff section hidden, and waits for a result under TOP_UP.
			Intent intent = new Intent(this, MemberRechargeActivity.class);
			intent.putExtra("isShowTariff",false);
			startActivityForResult(intent,TOP_UP);
		});
		commonDialog.setNegativeOnClickListener(R.string.public_cancel, null);

		commonDialog.showTipDialog();
	}

    @Override
    public void notice52(int flag, String msg, int id) {
		mainPresenter.readPopups(MyPreference.getInstance(mContext).getUserID(),id,MyPreference.getInstance(mContext).getUserToken());
		CommonDialog commonDialog = new CommonDialog(mContext);
		commonDialog.creteDialog(msg);
		// An informational notice: both buttons have null listeners, so they only close the
		// dialog.
		commonDialog.setPositiveOnClickListener(R.string.public_ok, null);
		commonDialog.setNegativeOnClickListener(R.string.public_cancel, null);

		commonDialog.showTipDialog();
    }

	@Override
	public void notice2MData(int flag, String msg, int id,int simId,int simStatus) {
		mainPresenter.readPopups(MyPreference.getInstance(mContext).getUserID(),id,MyPreference.getInstance(mContext).getUserToken());
		CommonDialog commonDialog = new CommonDialog(mContext);
		commonDialog.creteDialog(msg);
		commonDialog.setPositiveOnClickListener(R.string.upgrade, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(MainActivity.this,DataPlanActivity.class);
				// The SIM status is stored in the shared current-camera singleton before the data
				// plan screen opens, and the SIM id travels as an intent extra.
				CameraManageCurrentCameraMsg.getInstance().setSimStatus(simStatus);
				intent.putExtra("simId",simId);
				startActivity(intent);
			}
		});
		commonDialog.setNegativeOnClickListener(R.string.public_cancel, null);

		commonDialog.showTipDialog();
	}

	@Override
	public void noticeFlowsNotWorth(List<Notice731> notice731List) {
		// One dialog and one read-mark call per list entry. For example, three entries give three
		// readPopups requests and three dialogs, while an empty list shows nothing.
		for (int i=0;i<notice731List.size();i++){
				Notice731 notice731 = notice731List.get(i);
				mainPresenter.readPopups(MyPreference.getInstance(mContext).getUserID(),notice731.getId(),MyPreference.getInstance(mContext).getUserToken());
				CommonDialog commonDialog = new CommonDialog(mContext);
				commonDialog.creteDialog(notice731.getMsg());
				commonDialog.setPositiveOnClickListener(R.string.upgrade, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(MainActivity.this,DataPlanActivity.class);
						// The listener reads the status and SIM id from the entry captured for
						// this dialog, so each Upgrade button opens the plan for its own SIM.
						CameraManageCurrentCameraMsg.getInstance().setSimStatus(notice731.getSimStatus());
						intent.putExtra("simId",notice731.getSimId());
						startActivity(intent);
					}
				});
				commonDialog.setNegativeOnClickListener(R.string.public_cancel, null);

				commonDialog.showTipDialog();

		}

	}

	@Override
	public void topUp() {

		// Passes the top-up signal on to the More fragment.
		more.topUp();

	}

	private void updateApp() {
		String mAppMarketUrl = "market://details?id=";
		String packageName = mContext.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    // NEW_TASK is set because the intent is started through mContext, which may not be an
	    // activity context.
	    intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
	    // Opens the store listing for this app's own package name through the market URI scheme.
	    intent.setData(Uri.parse(mAppMarketUrl + packageName));
	    mContext.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the toast helper built in onCreate, when one exists.
		if (toastUtil != null) {
			toastUtil.toastStop();
		}
	}

	@Override
	public void onBackPressed() {
		// The back key does not do the default step back; it leaves the whole app through
		// AppManager.
		exit();
	}

	/**
	 * 退出
	 */
	private void exit() {
		AppManager.getAppManager().AppExit(mContext);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes first to the fragment currently shown, such as a TOP_UP result, and then
		// to the activity's default handling.
		fragment.onActivityResult(requestCode,resultCode,data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saved under the same key that onCreate and onRestoreInstanceState read back.
		outState.putInt("currentTag", currentTag);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		currentTag = savedInstanceState.getInt("currentTag");
		// onCreate has already switched to this same tag, so switchFragment returns early here,
		// and this call only reapplies the tab icons and colours.
		switchCurrentFragemt();
	}

	public void setIsShowBottom(boolean isShow){
		if (isShow){
			mBottom.setVisibility(View.VISIBLE);
		}else {
			// GONE also removes the bar from the layout, so the content can use its space.
			mBottom.setVisibility(View.GONE);
		}
	}
	public void showAiCloudFragment(CameraBean cameraBean){
		// performClick runs onClick synchronously, so the camera tab is selected and its fragment
		// shown before the AI cloud page is chosen and filtered to this camera.
		mCameraLayout.performClick();
		camera.selectAiCloud();
		camera.aiCloudFragment.selectFilterDid(cameraBean);
	}




	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
