/*
 * Builds the account tab. It inflates the profile layout and wires its rows to open their screens.
 * It fills the nickname, avatar, balance, HD picture count, group count and coupon count from
 * server replies. onCreateView creates both HTTP services with this fragment as their
 * HttpCallBack, so the user detail, group list, coupon list and mall URL replies all arrive in
 * getbackresult, which branches on the request path; queryBalance uses its own callback instead.
 * Clicks on the fragment and on its two nested listeners pass through ClickFilterHook, which can
 * drop a repeated click before the shared click body runs.
 */
package com.bradetec.piecloud.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bradetec.piecloud.MyApplication;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.activity.AboutActivity;
import com.bradetec.piecloud.activity.HelpActivity;
import com.bradetec.piecloud.activity.MainActivity;
import com.bradetec.piecloud.activity.CreditsHistoryActivity;
import com.bradetec.piecloud.activity.MemberRechargeActivity;
import com.bradetec.piecloud.activity.MoresSettingActivity;
import com.bradetec.piecloud.activity.NoticeActivity;
import com.bradetec.piecloud.activity.UserSettingActivity;
import com.bradetec.piecloud.entity.BaseResponse;
import com.bradetec.piecloud.entity.SimCardBean;
import com.bradetec.piecloud.entity.UserInfo;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.http.MyHttpRequest;
import com.bradetec.piecloud.http.UserHttpService;
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareCouponResp;
import com.bradetec.piecloud.mvvm.data.model.bean.MyGroupBean;
import com.bradetec.piecloud.mvvm.ui.activity.BalanceActivity;
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareCouponActivity;
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareGroupActivity;
import com.bradetec.piecloud.mvvm.ui.activity.HdBalanceActivity;
import com.bradetec.piecloud.mvvm.ui.activity.LanguageActivity;
import com.bradetec.piecloud.mvvm.ui.activity.SubscriptionActivity;
import com.bradetec.piecloud.util.BarUtils;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Constant;
import com.bradetec.piecloud.util.DateUtil;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.Except;
import com.bradetec.piecloud.util.FileUtilsAndroid29;
import com.bradetec.piecloud.util.GlideRoundTransform;
import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.RequestPermissionsUtils;
import com.bradetec.piecloud.util.ToastUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * My tab page
 */
public class MoreManagerFragment extends BaseFragment implements View.OnClickListener, HttpCallBack {

    /**
     * Static description of onClick, built once by preClinit. Each onClick call combines it with
     * the current fragment and view to make a fresh join point.
     */
    private static JoinPoint.StaticPart onClickJp = null;

    static {
        // Runs when the class loads, so onClickJp is already set before the first onClick can use
        // it.
        preClinit();
    }

    private String TAG = "MoreManagerFragment";
    Context mContext;
    public LayoutInflater mInflater;
    private LinearLayout mLinNotice;
    private LinearLayout mLinAbout;
    private ImageView mCameraImg;
    TextView mNickname;
    private TextView mBalance;
    private View llBalance;
    private ToastUtil mToastUtil;
    UserHttpService userHttpService;
    UserInfo userInfo;
    private ImageView mRedIcon;
    /**
     * Request code for UserSettingActivity. That screen is started through the host activity
     * rather than the fragment, and onActivityResult here matches the code to refresh the user
     * info and the avatar.
     */
    private static final int UPDATE_USER_HEAD_IMG = 1;
    /**
     * Set true only as the last step of onCreateView. topUp checks it so a balance refresh is
     * skipped before mBalance and the other views exist.
     */
    private boolean isClickMore=false;

    /**
     * Remembers a setNotice value that arrives before the view is built, so initView can apply it
     * to mRedIcon later.
     */
    private boolean haveNotice=false;
    private DeviceHttpService deviceHttpService;
    private List<SimCardBean> mSimCardList;

    /**
     * Written only by the queryBalance callback. The getbackresult balance branch uses a local
     * variable and leaves this field unchanged.
     */
    private double balance = 0;

    private TextView tvGroupCount1;
    private TextView tvCoupon1;
    private TextView tvHd1;

    /**
     * Builds the static join point part for onClick from the method's name, declaring class,
     * parameter type and name, and void return.
     */
    private static void preClinit() {
        Factory factory = new Factory("MoreManagerFragment.java", MoreManagerFragment.class);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.fragment.MoreManagerFragment", "android.view.View", "v", "", "void"), 320);
    }

    /**
     * Order matters here. mContext must be set before the services and the toast helper that take
     * it. initView must run before getUserInfo and showUserHeadImg, because their replies and
     * image binding write to the view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_more_login_view, null);
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
        // Both services report to this fragment's getbackresult, which tells their replies apart
        // by request path.
        userHttpService = new UserHttpService(this, mContext);
        deviceHttpService = new DeviceHttpService(this, mContext);
        mToastUtil = new ToastUtil(mContext);
        initTop();
        initView(view);
        getUserInfo();
        showUserHeadImg();
        // From here on topUp is allowed to call queryBalance.
        isClickMore = true;
        return view;
    }

    /**
     * Finds the views and attaches listeners. Most rows share this fragment as their listener, and
     * onClickBody picks the action by view id. The shop cart icon and tvHd3 get their own listener
     * classes instead.
     */
    private void initView(View view) {
        mLinNotice = (LinearLayout) view.findViewById(R.id.lin_notice);
        view.findViewById(R.id.lin_feedback).setOnClickListener(this);
        mLinAbout = (LinearLayout) view.findViewById(R.id.lin_about);
        mCameraImg = (ImageView) view.findViewById(R.id.camera_img);
        mNickname = (TextView) view.findViewById(R.id.camera_nickname);
        mRedIcon = view.findViewById(R.id.red_icon);
        // Applies a notice flag that setNotice may have stored before this view existed.
        if (haveNotice) {
            mRedIcon.setVisibility(View.VISIBLE);
        } else {
            mRedIcon.setVisibility(View.GONE);
        }
        mBalance = view.findViewById(R.id.balance);
        mLinNotice.setOnClickListener(this);
        mLinAbout.setOnClickListener(this);
        mCameraImg.setOnClickListener(this);
        view.findViewById(R.id.lin_setting).setOnClickListener(this);
        view.findViewById(R.id.tvGroupCount3).setOnClickListener(this);
        view.findViewById(R.id.tvCoupon3).setOnClickListener(this);
        view.findViewById(R.id.top_up).setOnClickListener(this);
        view.findViewById(R.id.tvCredits).setOnClickListener(this);
        tvGroupCount1 = view.findViewById(R.id.tvGroupCount1);
        tvCoupon1 = view.findViewById(R.id.tvCoupon1);
        llBalance = view.findViewById(R.id.lin_balance);
        llBalance.setOnClickListener(this);
        view.findViewById(R.id.lin_subscription).setOnClickListener(this);
        view.findViewById(R.id.tvEmail).setOnClickListener(this);
        view.findViewById(R.id.lin_language).setOnClickListener(this);
        mNickname.setOnClickListener(this);
        ((TextView) view.findViewById(R.id.tvEmail)).setText(MyPreference.getInstance().getUserName());

        view.findViewById(R.id.ivShopCart).setOnClickListener(new ShopCartClickListener(this));

        // Pads the top of the balance block by the status bar height, so its content starts below
        // the status bar.
        view.findViewById(R.id.ll_balance).setPadding(0,BarUtils.getStatusBarHeight(),0,0);

        tvHd1 = view.findViewById(R.id.tvHd1);
        view.findViewById(R.id.tvHd3).setOnClickListener(new HdBalanceClickListener(this));

    }



    /**
     * @Description Show the locally saved user head image
     */
    private void showUserHeadImg() {
        // The view field is null until initView runs. This method is also called from
        // onActivityResult and the download callback, so it returns early in that case.
        if (mCameraImg == null) {
            return;
        }
        // Reads the local avatar file only when storage permission is granted. Without it the
        // avatar stays as Glide or the layout default set it.
        boolean hasStoragePermission = RequestPermissionsUtils.checkStoragePermissions(getActivity());
        if (hasStoragePermission) {
            String headPath = FileUtilsAndroid29.getUserHeadPath();
            // Binds the file at the user head path as a circular image.
            display(mCameraImg, headPath, true);
        }
    }


    private void initTop() {
        // Hides MainActivity's second title bar. onHiddenChanged calls this again each time the
        // tab becomes visible, and hosts other than MainActivity are skipped.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getTitleBar2().setVisibility(View.GONE);
        }
    }

    /**
     * obtain user information
     */
    private void getUserInfo() {
        // The reply arrives in getbackresult under the path UserConsumer/user/getUserDetailInfo.
        userHttpService.getUserInfo();
    }


    /**
     * query balance
     */
    public void queryBalance() {
        // Posts the user id and token to the balance endpoint. It handles the reply in its own
        // anonymous callback rather than in the fragment's getbackresult.
        RequestParams requestParams = new RequestParams("TransactionConsumer/userInfo/queryBalance");
        requestParams.addBodyParameter("uid", String.valueOf(MyPreference.getInstance(mContext).getUserID()));
        requestParams.addBodyParameter("userToken", MyPreference.getInstance(mContext).getUserToken());
        requestParams.addHeader("Authorization", "YOUR_AUTHORIZATION_KEY");
        // A cache max age of 0 asks for no cached reply. The connect timeout is 8 * 1000 = 8000
        // ms.
        requestParams.setCacheMaxAge(0);
        requestParams.setConnectTimeout(8 * 1000);
        // Replaces the relative URI given to the constructor with the full address built from
        // Constant.ip.
        requestParams.setUri(Constant.ip + "TransactionConsumer/userInfo/queryBalance");
        MyHttpRequest.getInstance().sendToServerPost("TransactionConsumer/userInfo/queryBalance", requestParams, new HttpCallBack() {
            @Override
            public void getbackresult(int errcode, String backresult, String flag) {
                // errcode 0 means the request itself succeeded. The body's statu must also be the
                // string "0" before any field is read.
                if (errcode == 0) {
                    Log.d(TAG, "onSuccess: "+backresult);
                    try {
                        JSONObject jsonObject = new JSONObject(backresult);
                        if ("0".equals(jsonObject.getString("statu"))) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("content");
                            if (jsonObject1!=null) {
                                // The balance is shown with two decimals, for example 12.5 becomes
                                // "12.50" and 3.456 becomes "3.46". String.format uses the default
                                // locale, so the decimal separator can be a comma.
                                balance = jsonObject1.getDouble("balance");
                                String currency = jsonObject1.getString("currency");
                                // A missing, empty or literal "null" currency falls back to USD.
                                // The result is stored in preferences for other screens to read.
                                if (TextUtils.isEmpty(currency) || "null".equals(currency)) {
                                    currency = "USD";
                                }
                                MyPreference.getInstance(MyApplication.getInstance()).setCurrency(currency);
                                mBalance.setText(String.format("%.2f", balance));

                                // 更新HDPic的数量
                                tvHd1.setText(String.valueOf(jsonObject1.optInt("hdPic",0)));
                            }
                        }
                    } catch (Exception e) {
                        // A malformed body or a missing required key ends up here. The views then
                        // keep their previous values.
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    // Runs the click body unless ClickFilterHook rejects it as a repeated click
    private static void onClickAdvice(MoreManagerFragment fragment, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        // A method carrying Except skips the filter. If no view can be taken from the arguments,
        // the body also runs unfiltered.
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(Except.class)) {
                    onClickBody(fragment, view, proceedingJoinPoint);
                    return;
                }
            }
            View viewFromArgs = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
            if (viewFromArgs == null) {
                onClickBody(fragment, view, proceedingJoinPoint);
                return;
            }
            ClickFilterHook.logViewInfo(clickFilterHook, viewFromArgs);
            Long lastClickTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewFromArgs);
            // The first click on a view records its time and runs the body. A later click runs
            // only when canClick accepts the previous time, and then the time is refreshed;
            // otherwise the click is dropped without notice.
            if (lastClickTime == null) {
                ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                onClickBody(fragment, view, proceedingJoinPoint);
            } else if (ClickFilterHook.canClick(clickFilterHook, lastClickTime)) {
                ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                onClickBody(fragment, view, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // If the filtering itself throws, the body still runs once so the click is not lost. A
            // failure in that body is only printed.
            th.printStackTrace();
            try {
                onClickBody(fragment, view, proceedingJoinPoint);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Dispatches by view id, and ids with no case are ignored. For example, camera_img,
     * camera_nickname and tvEmail all open UserSettingActivity.
     */
    private static void onClickBody(MoreManagerFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.lin_notice:
                Intent intent = new Intent(fragment.getActivity(), NoticeActivity.class);
                fragment.startActivity(intent);
                break;
            case R.id.lin_feedback:
                Intent feedbackintent = new Intent(fragment.getActivity(), HelpActivity.class);
                fragment.startActivity(feedbackintent);
                break;
            case R.id.lin_about:
                Intent aboutIntent = new Intent(fragment.getActivity(), AboutActivity.class);
                fragment.startActivity(aboutIntent);
                break;
            case R.id.lin_setting:
                Intent settingIntent = new Intent(fragment.getActivity(), MoresSettingActivity.class);
                fragment.startActivity(settingIntent);
                break;
            case R.id.camera_img:
            case R.id.camera_nickname:
            case R.id.tvEmail:
                Intent userSettingIntent = new Intent(fragment.getActivity(), UserSettingActivity.class);
                // Started from the host activity with UPDATE_USER_HEAD_IMG as the request code.
                fragment.getActivity().startActivityForResult(userSettingIntent, UPDATE_USER_HEAD_IMG);
                break;
            case R.id.lin_balance:
                Intent balanceIntent = new Intent(fragment.getContext(), BalanceActivity.class);
                fragment.startActivity(balanceIntent);
                break;
            case R.id.top_up:
                Intent rechargeIntent = new Intent(fragment.getActivity(), MemberRechargeActivity.class);
                // Passes isShowTariff as true. The TOP_UP request goes through the fragment, so
                // onActivityResult here refreshes the balance on RESULT_OK.
                rechargeIntent.putExtra("isShowTariff", true);
                fragment.startActivityForResult(rechargeIntent, TOP_UP);
                break;
            case R.id.tvCredits:
                fragment.startActivity(new Intent(fragment.getContext(), CreditsHistoryActivity.class));
                break;
            case R.id.tvGroupCount3:
                fragment.startActivity(new Intent(fragment.getContext(), CameraShareGroupActivity.class));
                break;
            case R.id.tvCoupon3:
                fragment.startActivity(new Intent(fragment.getContext(), CameraShareCouponActivity.class));
                break;
            case R.id.lin_subscription:
                fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                break;
            case R.id.lin_language:
                fragment.startActivity(new Intent(fragment.getContext(), LanguageActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Makes a join point with this fragment as both this and target and v as the only
        // argument. It runs the hook's beforePoint, then hands the same object to the advice as a
        // ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(onClickJp, this, this, v);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        hook.beforePoint(joinPoint);
        onClickAdvice(this, v, joinPoint, hook, (ProceedingJoinPoint) joinPoint);
    }


    /**
     * Request code of the top-up page; a successful result refreshes the balance
     */
    public static final int TOP_UP = 5;


    /**
     * Each resume refreshes the balance, the group count and the coupon count. deviceHttpService
     * is created in onCreateView, so the null check skips the list requests if the view was never
     * built.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryBalance();

        if (deviceHttpService != null) {
            // Its return value is not used here.
            DateUtil.getLocalTimeOffset();
            deviceHttpService.getMyGroupList();
            deviceHttpService.getMyCouponList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the shown state needs the title bar hidden again; hiding needs no work.
        if (!hidden) {
            initTop();
        }
    }

    /**
     * Stops any toast from mToastUtil so it does not stay on screen after the tab is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        mToastUtil.toastStop();
    }

    /**
     * Each block checks its own request path. User detail, balance and mall URL must match
     * exactly, while the group and coupon lists only need to appear in the path. All blocks except
     * the mall URL act only when errcode is 0.
     */
    @Override
    public void getbackresult(int errcode, String backresult, String requestUrl) {
        if ("UserConsumer/user/getUserDetailInfo".equals(requestUrl) && errcode == 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<UserInfo>() {
            }.getType();
            try {
                JSONObject object = new JSONObject(backresult);
                int errCode = object.getInt("errCode");
                String msg = object.getString("msg");
                // Handed the server's error code and message before statu is checked. Its return
                // value is not used.
                ErrorMsg.getErrorMsg(errCode, msg);
                String statu = object.getString("statu");
                if ("0".equals(statu)) {
                    String content = object.getString("content");
                    // The content must be non-empty, and then the whole body, not just content, is
                    // parsed into UserInfo.
                    if (content != null && !"".equals(content)) {
                        Log.e(TAG, content);
                        userInfo = gson.fromJson(backresult, type);
                        if (userInfo == null || userInfo.getContent() == null) {
                            return;
                        }
                        // The nickname is replaced only when it is non-empty, so an empty name
                        // keeps the text already shown.
                        if (userInfo.getContent().getNickName() != null && !"".equals(userInfo.getContent().getNickName())) {
                            mNickname.setText(userInfo.getContent().getNickName());
                        }
                        if (userInfo != null && userInfo.getContent().getImgUrl() != null && !"".equals(userInfo.getContent().getImgUrl())) {
                            String url = userInfo.getContent().getImgUrl();
                            Log.d(TAG, "url:" +url );
                            boolean hasStoragePermission = RequestPermissionsUtils.checkStoragePermissions(getActivity());
                            // With permission, the image is saved to the user head path and then
                            // shown from that file by showUserHeadImg. Without it, Glide loads the
                            // URL directly, skips the disk cache, rounds it with radius 90 and
                            // uses the default avatar as placeholder and error image.
                            if (hasStoragePermission) {
                                downloadUserHeadImg(url, FileUtilsAndroid29.getUserHeadPath());
                            } else {
                                Glide.with(getActivity())
                                        .load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .transform(new GlideRoundTransform(getActivity(), 90))
                                        .error(R.drawable.bg_accout_user)
                                        .placeholder(R.drawable.bg_accout_user).into(mCameraImg);
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Handles a balance reply that reaches this fragment. It updates only the text and the
        // stored currency, not the balance field or the HD count.
        if ("TransactionConsumer/userInfo/queryBalance".equals(requestUrl) && errcode == 0) {
            try {
                JSONObject jsonObject = new JSONObject(backresult);
                String statu = jsonObject.getString("statu");
                if ("0".equals(statu)) {
                    JSONObject object = jsonObject.getJSONObject("content");
                    if (object != null && !"".equals(object)) {
                        double balance = object.getDouble("balance");
                        String currency = object.getString("currency");
                        if (TextUtils.isEmpty(currency) || "null".equals(currency)) {
                            currency = "USD";
                        }
                        mBalance.setText(String.format("%.2f", balance));
                        MyPreference.getInstance(MyApplication.getInstance()).setCurrency(currency);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The group count comes from content.getCount. If isSucces is false the text is left
        // unchanged, and any exception, for example null content, sets it to "0".
        if (requestUrl.contains("Social/deviceGroup/getMyGroupList") && errcode == 0) {
            try {
                Gson gson = new GsonBuilder()
                        .serializeNulls()//null值不忽略
                        .enableComplexMapKeySerialization()
                        .create();
                Type type = new TypeToken<BaseResponse<MyGroupBean>>() {
                }.getType();
                BaseResponse<MyGroupBean> response = gson.fromJson(backresult, type);
                if (response.isSucces()) {
                    tvGroupCount1.setText(String.valueOf(response.getContent().getCount()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvGroupCount1.setText("0");
            }
        }
        // Same pattern as the group list, but the count is the coupon reply's total.
        if (requestUrl.contains("Social/deviceGroup/getMyCouponList") && errcode == 0) {
            try {
                Gson gson = new GsonBuilder()
                        .serializeNulls()//null值不忽略
                        .enableComplexMapKeySerialization()
                        .create();
                Type type = new TypeToken<BaseResponse<CameraShareCouponResp>>() {
                }.getType();
                BaseResponse<CameraShareCouponResp> response = gson.fromJson(backresult, type);
                if (response.isSucces()) {
                    tvCoupon1.setText(String.valueOf(response.getContent().getTotal()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvCoupon1.setText("0");
            }
        }
        // Reply to the shop cart click in ShopCartClickListener. It hides the loading shown there
        // on success and failure alike.
        if("/Social/promotion/getMallUrl".equals(requestUrl)){
            ((MainActivity)mContext).hideLoading();
            // On success, content is read as a URL and opened with ACTION_VIEW in a new task. The
            // package name is passed as the browser application id, which lets the browser reuse
            // one window for this app. Any other errcode shows the timeout toast.
            if(errcode==0){
                try {
                    JSONObject object=new JSONObject(backresult);
                    Uri uri = Uri.parse(object.getString("content"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                mToastUtil.showToast(R.string.public_requesttimeout);
            }
        }

    }

    /**
     * Binds through xUtils with center crop and an optional circle. The memory cache is off, so an
     * avatar re-downloaded to the same path is read again rather than served from memory.
     */
    public void display(ImageView imageView, String url, boolean isCircle) {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//缩放样式
                .setCircular(isCircle)//圆形
                .setCrop(true)// 是否裁剪
                .setUseMemCache(false)
                .setLoadingDrawableId(R.drawable.bg_accout_user)//加载中默认Drawable
                .setFailureDrawableId(R.drawable.bg_accout_user)//加载失败的默认Drawable
                .build();
        x.image().bind(imageView, url, imageOptions);
    }

    /**
     * Saves to savePath with auto-rename off, so each download overwrites the file that
     * showUserHeadImg reads. On success the avatar is redisplayed; errors and cancels are ignored
     * and the old avatar stays.
     */
    private void downloadUserHeadImg(String url, String savePath) {
        RequestParams params = new RequestParams(url);
//自定义保存路径
        params.setSaveFilePath(savePath);
//不自动重命名文件
        params.setAutoRename(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                showUserHeadImg();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }
        });
    }


    /**
     * TOP_UP with RESULT_OK refreshes the balance. UPDATE_USER_HEAD_IMG with RESULT_OK fetches the
     * user info again, and any result redisplays the local avatar. Other request codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TOP_UP:
                if (resultCode == Activity.RESULT_OK) {
                    queryBalance();
                }
                break;
            case UPDATE_USER_HEAD_IMG:
                if (resultCode == Activity.RESULT_OK) {
                    getUserInfo();
                    showUserHeadImg();
                } else {
                    showUserHeadImg();
                }
                break;
        }
    }

    /**
     * The flag is kept even before the view exists, so initView can apply it. Once mRedIcon
     * exists, the icon is shown or hidden right away.
     */
    public void setNotice(boolean haveNotice) {
        this.haveNotice=haveNotice;
        if (mRedIcon == null) return;
        if (haveNotice) {
            mRedIcon.setVisibility(View.VISIBLE);
        } else {
            mRedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until onCreateView has finished, because queryBalance writes to views built
     * there.
     */
    public void topUp(){
        if(!isClickMore)
            return;
        queryBalance();
    }

    /**
     * Listener for the shop cart icon. It filters clicks the same way the fragment's onClick does.
     * Its body shows loading on MainActivity and asks for the mall URL, and the fragment's
     * getbackresult hides the loading when the reply comes.
     */
    static class ShopCartClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJp = null;
        final MoreManagerFragment fragment;

        static {
            preClinit();
        }

        ShopCartClickListener(MoreManagerFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Same role as the fragment's preClinit, but for this class's onClick.
         */
        private static void preClinit() {
            Factory factory = new Factory("MoreManagerFragment.java", ShopCartClickListener.class);
            onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.fragment.MoreManagerFragment$ShopCartClickListener", "android.view.View", "view", "", "void"), 179);
        }

        /**
         * Applies the same filter rules as the fragment's onClickAdvice: Except bypass, no-view
         * bypass, first-click run, canClick check, and run-once on failure.
         */
        private static final void onClickAdvice(ShopCartClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(Except.class)) {
                        onClickBody(listener, view, proceedingJoinPoint);
                        return;
                    }
                }
                View viewFromArgs = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
                if (viewFromArgs == null) {
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(clickFilterHook, viewFromArgs);
                Long lastClickTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewFromArgs);
                if (lastClickTime == null) {
                    ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                    onClickBody(listener, view, proceedingJoinPoint);
                } else if (ClickFilterHook.canClick(clickFilterHook, lastClickTime)) {
                    ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                    onClickBody(listener, view, proceedingJoinPoint);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                try {
                    onClickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }

        /**
         * Casts the fragment's context to MainActivity, so the fragment must be hosted by
         * MainActivity when the icon is clicked.
         */
        private static final void onClickBody(ShopCartClickListener listener, View view, JoinPoint joinPoint) {
            ((MainActivity) listener.fragment.mContext).showLoading();
            listener.fragment.userHttpService.getMallUrl();
        }

        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJp, this, this, view);
            ClickFilterHook hook = ClickFilterHook.aspectOf();
            hook.beforePoint(joinPoint);
            onClickAdvice(this, view, joinPoint, hook, (ProceedingJoinPoint) joinPoint);
        }
    }

    /**
     * Listener for tvHd3. It applies the same click filter, then opens HdBalanceActivity.
     */
    static class HdBalanceClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJp = null;
        final MoreManagerFragment fragment;

        static {
            preClinit();
        }

        HdBalanceClickListener(MoreManagerFragment fragment) {
            this.fragment = fragment;
        }

        private static void preClinit() {
            Factory factory = new Factory("MoreManagerFragment.java", HdBalanceClickListener.class);
            onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.fragment.MoreManagerFragment$HdBalanceClickListener", "android.view.View", "view", "", "void"), 192);
        }

        /**
         * Same filter rules as the fragment's onClickAdvice, applied to this listener's onClick.
         */
        private static final void onClickAdvice(HdBalanceClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(Except.class)) {
                        onClickBody(listener, view, proceedingJoinPoint);
                        return;
                    }
                }
                View viewFromArgs = ClickFilterHook.getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
                if (viewFromArgs == null) {
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(clickFilterHook, viewFromArgs);
                Long lastClickTime = ClickFilterHook.getLastClickTime(clickFilterHook, viewFromArgs);
                if (lastClickTime == null) {
                    ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                    onClickBody(listener, view, proceedingJoinPoint);
                } else if (ClickFilterHook.canClick(clickFilterHook, lastClickTime)) {
                    ClickFilterHook.setTime(clickFilterHook, viewFromArgs);
                    onClickBody(listener, view, proceedingJoinPoint);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                try {
                    onClickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }

        /**
         * Starts the HD balance screen through the fragment, using its stored context.
         */
        private static final void onClickBody(HdBalanceClickListener listener, View view, JoinPoint joinPoint) {
            MoreManagerFragment moreManagerFragment = listener.fragment;
            moreManagerFragment.startActivity(new Intent(moreManagerFragment.mContext, HdBalanceActivity.class));
        }

        /**
         * Builds this listener's join point and passes it through the hook, as the fragment's
         * onClick does.
         */
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJp, this, this, view);
            ClickFilterHook hook = ClickFilterHook.aspectOf();
            hook.beforePoint(joinPoint);
            onClickAdvice(this, view, joinPoint, hook, (ProceedingJoinPoint) joinPoint);
        }
    }
}
