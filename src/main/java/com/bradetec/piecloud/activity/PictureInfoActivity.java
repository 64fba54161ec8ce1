/*
 * Shows one camera picture or video at a time from a list, with its details, AI recognition
 * result, tags and expiry. The user can page through the list, request HD, delete, rate the AI
 * result, send feedback and open the shot's map location. The list arrives as JSON stored through
 * DataHelper by start, is rebuilt in onCreate and removed in onDestroy. mImageIndex tracks the
 * page shown, and setCurrentdata redraws every detail view for it. Successful server calls update
 * the in-memory bean, refresh the adapter and record the change in the app-level
 * PictureStateViewModel, while deleted ids are handed back in finish.
 */
package com.bradetec.piecloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradetec.lib_photoviewpager.bean.ImageUrl;
import com.bradetec.lib_photoviewpager.ui.MediaPagerActivity;
import com.bradetec.piecloud.MyApplication;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.adapter.PictureInfoAdapter;
import com.bradetec.piecloud.customview.CommonLoaddingDialog;
import com.bradetec.piecloud.customview.PictureFeedbackDialog;
import com.bradetec.piecloud.entity.BaseResponse;
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg;
import com.bradetec.piecloud.entity.UserDeviceImage;
import com.bradetec.piecloud.entity.UserDeviceImage.ImgTag;
import com.bradetec.piecloud.fragment.FileOperationFragment;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.http.MyHttpRequest;
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureAiIsRight;
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureState;
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureStateViewModel;
import com.bradetec.piecloud.mvvm.viewmodel.state.PictureTags;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.DataHelper;
import com.bradetec.piecloud.util.DateTimeUtil;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.Except;
import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.ToastUtil;
import com.bradetec.piecloud.util.WifiUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Also serves as the HttpCallBack for the delete request, whose reply arrives in getbackresult and
 * is picked out by its URL.
 */
public class PictureInfoActivity extends BaseActivity implements HttpCallBack {
    private ViewPager viewPager;
    /**
     * Rebuilt from the stored JSON in onCreate, after which initData fills each bean's showTags.
     * Deletions remove entries, so the indices after a removed item shift down by one.
     */
    private List<UserDeviceImage> userDeviceImages;
    private PictureInfoAdapter pagedapter;
    /**
     * Ids of images the server confirmed as deleted during this visit; finish returns them as the
     * activity result and also passes them to the view model.
     */
    private ArrayList<Integer> deleteList = new ArrayList<Integer>();
    private FileOperationFragment operationFragment;
    public TextView pictureName, pictureSize, pictureTime, tvExpireDays;
    private TextView tvPictureTitle, tvPictureSize, tvTags, tvCameraName;
    private ImageView ivAi;
    private TextView tvAiName, tvAiPercent, tvAiRight, tvAiError;
    /**
     * Whether the caller allows HD requests at all; invokeAppointmentButton combines it with
     * isCanSelect(true) for each image.
     */
    private boolean isCanHd;
    RelativeLayout mRelMap;

    /**
     * Index into userDeviceImages of the page on screen. It is set from the intent, then by
     * onPageSelected and by MediaPagerActivity's result, and most actions read the current image
     * through it.
     */
    private int mImageIndex = 0;
    /**
     * Request code checked only in onActivityResult, where a RESULT_OK shows a success toast.
     */
    private static final int REQUESTCODE_DOWNLOAD_PICTURE = 3;
    /**
     * Request code for the full-screen MediaPagerActivity opened by clickMedia; its result carries
     * the position viewed there.
     */
    private static final int REQUEST_CODE = 10086;
    private View llAi;

    /**
     * Taken from the application-level provider rather than this activity's own, and receives the
     * AI, HD, tag and delete changes made here.
     */
    final PictureStateViewModel pictureStateViewModel;

    private ToastUtil toastUtil;
    /**
     * Created in initView; each server call shows it and hides it first thing in its callback,
     * whatever the reply.
     */
    private CommonLoaddingDialog commonLoaddingDialog;

    public PictureInfoActivity() {
        // 这里用单例来所有的VM
        pictureStateViewModel = MyApplication.getInstance().getAppViewModelProvider().get(PictureStateViewModel.class);
    }

    /**
     * Same as the five-argument start with HD requests allowed.
     */
    public static void start(Activity pActivity, List<UserDeviceImage> mlist, final int pid, int requestCode) {
        start(pActivity, mlist, pid, requestCode, true);
    }

    /**
     * Opens the screen on the item whose id equals pid. The loop keeps the last matching index and
     * stays at 0 when none matches, so ids [7, 9, 4] with pid 9 give index 1. The whole list is
     * stored as JSON under DOWN_LIST_INFO through DataHelper, and only the index and the HD flag
     * travel as extras.
     */
    public static void start(Activity pActivity, List<UserDeviceImage> mlist, final int pid, int requestCode, boolean isCanHd) {
        Intent mIntent = new Intent(pActivity, PictureInfoActivity.class);
        int mIndex = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getId() == pid) {
                mIndex = i;
            }
        }
        mIntent.putExtra("currentIndex", mIndex);
        mIntent.putExtra("isCanHd", isCanHd);
        DataHelper.save("DOWN_LIST_INFO", new Gson().toJson(mlist));
        pActivity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Order matters here. The fragment must exist before initView and setCurrentdata use it, and
     * initData may finish on an empty list, so the early return skips view setup. initEvent needs
     * the adapter that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_picture_info);
        toastUtil = new ToastUtil(mContext);
        // start always puts currentIndex and isCanHd, so the extras are read directly.
        mImageIndex = getIntent().getExtras().getInt("currentIndex");
        String imagesJson = DataHelper.get("DOWN_LIST_INFO");
        Type listType = new TypeToken<List<UserDeviceImage>>() {
        }.getType();
        userDeviceImages = new Gson().fromJson(imagesJson, listType);
        isCanHd = getIntent().getBooleanExtra("isCanHd", true);
        initTop();
        initFileOperationFragment();
        initData();
        // initData calls finish on a missing or empty list; stopping here keeps setCurrentdata
        // from reading index 0 of nothing.
        if (isFinishing()) return;
        initView();
        setCurrentdata();
        // Only a warning: the screen still opens offline and shows what the stored list holds.
        if (!WifiUtils.isNetworkAvailable(this)) {
            if (toastUtil != null) {
                toastUtil.showToast(this, R.string.public_nosignl);
            }
        }
        initEvent();
    }

    /**
     * Routes the adapter's page click through pageClickAdvice, so ClickFilterHook can drop rapid
     * repeats before clickMedia runs.
     */
    private void initEvent() {
        pagedapter.setClickListener(view -> {
            // Builds the runtime join point from pageClickJoinPoint, with this activity as this
            // and target and the clicked view as the argument. beforePoint runs first, then the
            // advice decides whether the body runs.
            JoinPoint point = Factory.makeJP(pageClickJoinPoint, this, this, view);
            ClickFilterHook.aspectOf().beforePoint(point);
            pageClickAdvice(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        });
    }

    /**
     * Builds one ImageUrl per item in list order, so positions match mImageIndex, and opens
     * MediaPagerActivity at the current one. The position the user ends on comes back in
     * onActivityResult.
     */
    private void clickMedia() {

        ArrayList<ImageUrl> imgs = new ArrayList<ImageUrl>();
        for (int mn = 0; mn < userDeviceImages.size(); mn++) {
            UserDeviceImage userDeviceImage = userDeviceImages.get(mn);
            ImageUrl url;

            // isvideo 0 is a picture: its display URL is the source, HD is marked when an HD URL
            // exists, and its own HD flag is passed. Any other isvideo value is handled as a
            // video.
            if (userDeviceImage.getIsvideo() == 0) {
                url = new ImageUrl("", false, userDeviceImages.get(mn).getDisplayUrl());
                url.setHd(!TextUtils.isEmpty(userDeviceImage.getHdUrl()));
                url.setHdImgFlag(userDeviceImage.getHdImgFlag());
            } else {
                //视频 把高清地址 当作原始地址传输
                url = new ImageUrl("", true, userDeviceImage.getHdUrl());
                url.setHdImgFlag(userDeviceImage.getVideoFlag());
            }

            imgs.add(url);
        }
        Intent intent = new Intent(this, MediaPagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("img_list", imgs);
        bundle.putInt("current_position", mImageIndex);
        intent.putExtras(bundle);

        startActivityForResult(intent, REQUEST_CODE);
    }


    //初始化数据
    private void initData() {
        // An empty or missing list closes the screen; onCreate then stops.
        if (userDeviceImages == null || userDeviceImages.size() == 0) {
            finish();
            return;
        }

        // Builds the comma-joined tag text that setCurrentdata shows. Tags cat and deer give
        // "cat,deer,", and the delete drops the final comma to leave "cat,deer". Beans without
        // tags get an empty string, so every bean has a non-null showTags afterwards, which
        // setMarkSuccess relies on.
        for (int i = 0; i < userDeviceImages.size(); i++) {
            UserDeviceImage mBean = userDeviceImages.get(i);
            List<ImgTag> tagNamesList = mBean.getImgTags();
            if (tagNamesList != null && tagNamesList.size() != 0) {
                StringBuilder builder = new StringBuilder();
                for (ImgTag tagName : tagNamesList) {
                    builder.append(tagName.getTagName());
                    builder.append(",");
                }
                builder.delete(builder.length() - 1, builder.length());
                mBean.showTags = builder.toString();
            } else {
                mBean.showTags = "";
            }
        }
    }

    /**
     * Redraws every detail view from the item at mImageIndex. It runs at start, on each page
     * change and after each successful server change, and it ends with invokeAppointmentButton so
     * that HD availability follows the page shown.
     */
    public void setCurrentdata() {
        UserDeviceImage pictureInfo = userDeviceImages.get(mImageIndex);
        pictureName.setText(pictureInfo.getDisplayName());
        pictureSize.setText(pictureInfo.getDisplaySize());
        String takenTime = pictureInfo.getCtime();

        // isvideo 1 or 2 switches the labels and the title bar to the video texts; any other value
        // uses the picture texts.
        if (pictureInfo.getIsvideo() == 1 || pictureInfo.getIsvideo() == 2) {
            tvPictureSize.setText(com.bradetec.piecloud.R.string.cameras_picture_videosize);
            tvPictureTitle.setText(com.bradetec.piecloud.R.string.cameras_picture_videoname);
            getTitleBar2().setTitleText(R.string.cameras_video_title);
        } else {
            tvPictureSize.setText(com.bradetec.piecloud.R.string.cameras_picture_picsize);
            tvPictureTitle.setText(com.bradetec.piecloud.R.string.cameras_picture_picname);
            getTitleBar2().setTitleText(R.string.cameras_picture_title);
        }

        // The null check is on ctime, but the shown time is built from ctimeStamp; a formatting
        // failure is only logged and leaves the previous text in place.
        if (takenTime != null) {
            try {
                pictureTime.setText(DateTimeUtil.getTimeFormatLong(new Date(pictureInfo.getCtimeStamp())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            pictureTime.setText("");
        }

        //AI识别
        if (CameraManageCurrentCameraMsg.getInstance().isSelfCamera()&&!TextUtils.isEmpty(pictureInfo.getAniName())) {
            llAi.setVisibility(View.VISIBLE);
            // With no icon URL the default drawable is set directly; otherwise Glide loads the
            // icon, using the same drawable as placeholder and on error.
            if(TextUtils.isEmpty(pictureInfo.getAniIcon())){
                ivAi.setImageResource(R.drawable.bg_ai_photo_default);
            }else {
                Glide.with(mContext).load(pictureInfo.getAniIcon()).placeholder(R.drawable.bg_ai_photo_default).error(R.drawable.bg_ai_photo_default).into(ivAi);
            }
            if(TextUtils.isEmpty(pictureInfo.getAniName())){
                tvAiName.setText("");
            }else {
                tvAiName.setText(pictureInfo.getAniName());
            }
            if(TextUtils.isEmpty(pictureInfo.getAccuracy())){
                tvAiPercent.setText("");
            }else {
                // Accuracy is shown as given with a percent sign appended, so "87" becomes "87%".
                tvAiPercent.setText(pictureInfo.getAccuracy()+"%");
            }

            // isRight 0 hides both buttons, 1 shows only the error button with the selected icon,
            // and any other value shows both with the unselected icon. The right button sends 0
            // and the error button sends 1 through setAiIsRight.
            if (pictureInfo.getIsRight() == 0){

                tvAiRight.setVisibility(View.GONE);
                tvAiError.setVisibility(View.GONE);

            } else if(pictureInfo.getIsRight() == 1){

                tvAiRight.setVisibility(View.GONE);
                tvAiError.setVisibility(View.VISIBLE);
                Drawable rightImg = ContextCompat.getDrawable(mContext,com.bradetec.piecloud.R.drawable.but_icon_selected);
                if (rightImg != null) {
                    // setCompoundDrawables draws nothing without bounds, so they are set to the
                    // drawable's minimum size first.
                    rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());
                    tvAiError.setCompoundDrawables(null, null, rightImg, null);
                }
            } else {
                tvAiRight.setVisibility(View.VISIBLE);
                tvAiError.setVisibility(View.VISIBLE);

                // The same Drawable instance is set on both buttons.
                Drawable errorImg = ContextCompat.getDrawable(mContext,com.bradetec.piecloud.R.drawable.but_icon_unselected);
                if (errorImg != null) {
                    errorImg.setBounds(0, 0, errorImg.getMinimumWidth(), errorImg.getMinimumHeight());
                    tvAiRight.setCompoundDrawables(null, null, errorImg, null);
                    tvAiError.setCompoundDrawables(null, null, errorImg, null);
                }
            }

        } else {
            llAi.setVisibility(View.GONE);
        }
        //属性tag
        try {
            tvCameraName.setText(pictureInfo.getDeviceName());
            tvTags.setText(pictureInfo.showTags);
            // Unboxing in the comparison throws when expireDays is null, and the catch then blanks
            // the expiry and camera name texts. A value of 0 hides the row. Other values up to 5
            // are shown in red, so 3 gives a red "3" plus the day unit, and larger values use the
            // third text color.
            Integer expireDays = pictureInfo.getExpireDays();
            if (expireDays == 0) {
                findViewById(R.id.llExpireDay).setVisibility(View.GONE);
            } else {
                findViewById(R.id.llExpireDay).setVisibility(View.VISIBLE);
                if (expireDays <= 5) {
                    tvExpireDays.setTextColor(Color.RED);
                } else {
                    tvExpireDays.setTextColor(ContextCompat.getColor(PictureInfoActivity.this, R.color.text_color_third));
                }
                tvExpireDays.setText(expireDays + getString(R.string.cameras_picture_save_day_unit));
            }
        }catch (Exception e){
            e.printStackTrace();
            tvExpireDays.setText("");
            tvCameraName.setText("");
        }

        invokeAppointmentButton();
    }




    /**
     * Binds the detail views, creates the adapter over userDeviceImages and wires the page, map,
     * feedback and AI listeners. It needs operationFragment from initFileOperationFragment and the
     * list rebuilt in onCreate.
     */
    private void initView() {
        commonLoaddingDialog = new CommonLoaddingDialog(this);
        viewPager = findViewById(R.id.viewpager);
        pictureName = findViewById(R.id.piture_name_value);
        pictureSize = findViewById(R.id.picture_size_value);
        pictureTime = findViewById(R.id.picture_time_value);
        tvExpireDays = findViewById(R.id.tvExpireDays);

        tvPictureTitle = findViewById(R.id.picture_name);
        tvPictureSize = findViewById(R.id.picture_size);
        tvTags = findViewById(R.id.tvTags);
        tvCameraName = findViewById(R.id.tvCameraName);
        ivAi = findViewById(R.id.ivAi);
        tvAiName = findViewById(R.id.tvAiName);
        tvAiPercent = findViewById(R.id.tvAiPercent);
        tvAiRight = findViewById(R.id.tvAiRight);
        tvAiError = findViewById(R.id.tvAiError);
        llAi = findViewById(R.id.llAi);
        mRelMap = findViewById(R.id.rel_map);
        viewPager.setOffscreenPageLimit(0);
        pagedapter = new PictureInfoAdapter(mContext, userDeviceImages);
        viewPager.setAdapter(pagedapter);
        if (mImageIndex != 0)
            viewPager.setCurrentItem(mImageIndex);

        viewPager.setCurrentItem(mImageIndex);
        // Glide requests pause while the pager is dragging or settling and resume once it goes
        // idle.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE)
                    Glide.with(MyApplication.getInstance()).resumeRequests();
                else
                    Glide.with(MyApplication.getInstance()).pauseRequests();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mImageIndex in step with the pager before redrawing, since the HD, delete,
                // AI and map actions all read the current item through it.
                mImageIndex = position;
                setCurrentdata();
            }
        });

        //打开照片拍照地址
        mRelMap.setOnClickListener(view -> {
            JoinPoint point = Factory.makeJP(mapClickJoinPoint, this, this, view);
            ClickFilterHook.aspectOf().beforePoint(point);
            mapClickAdvice(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        });

        //隐藏拍照地址
        if (CameraManageCurrentCameraMsg.getInstance().getShareType() == 1) {
            if (!CameraManageCurrentCameraMsg.getInstance().isGpsPermissions() && CameraManageCurrentCameraMsg.getInstance().getShareSwitch() == 2) {
                mRelMap.setVisibility(View.GONE);
            }
            operationFragment.setOwnerCamera(false);
        }

        //反馈
        findViewById(R.id.tvFeedBack).setOnClickListener(new FeedbackClickListener(this));

        //ai result is correct
        tvAiRight.setOnClickListener(new AiRightClickListener(this));

        //ai that's not me
        tvAiError.setOnClickListener(new AiErrorClickListener(this));

    }

    /**
     * @param isRight Whether the AI identification is correct
     *                （1：incorrect，0：correct）
     */
    public void setAiIsRight(int isRight) {
        // The loading dialog cannot be dismissed by the user, and the callback hides it before
        // anything else.
        commonLoaddingDialog.showDialogNotClose();
        // The bean is captured now, so a page change during the request still updates the image
        // that was rated.
        final UserDeviceImage bean = userDeviceImages.get(mImageIndex);
        RequestParams params = new RequestParams("DeviceConsumer/imgAnimal/updateImgAnimalIsRight");
        params.addBodyParameter("imgId", String.valueOf(bean.getId()));
        params.addBodyParameter("isRight", String.valueOf(isRight));
        params.addBodyParameter("uid", String.valueOf(MyPreference.getInstance().getUserID()));
        MyHttpRequest.getInstance().sendToServerPost("DeviceConsumer/imgAnimal/updateImgAnimalIsRight", params, new HttpCallBack() {

            @Override
            public void getbackresult(int stateCode, String resmessage, String urlPath) {
                commonLoaddingDialog.hideDailog();
                try {
                    BaseResponse response = new Gson().fromJson(resmessage, BaseResponse.class);
                    if (response.isSucces()) {
                        // On success the rating is recorded in the view model and on the bean,
                        // then the page redraws; a 1 (incorrect) also opens the feedback dialog.
                        pictureStateViewModel.addAiChange(new PictureAiIsRight(bean.getId(), isRight));
                        bean.setIsRight(isRight);
                        pagedapter.notifyDataSetChanged();
                        setCurrentdata();

                        if (isRight == 1) {
                            showFeedbackDialog();
                        }

                    } else {
                        String message = ErrorMsg.getErrorMsg(response.getErrCode(), response.getMsg());
                        toastUtil.showToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toastUtil.showToast(R.string.public_requesttimeout);
                }
            }
        });
    }

    /**
     * Opens PictureFeedbackDialog. The text the user submits is posted with the image id and the
     * user id, and the outcome is shown as a toast, with ErrorMsg mapping the server's error code.
     */
    final void showFeedbackDialog() {
        PictureFeedbackDialog.Companion.show(this, content -> {
            commonLoaddingDialog.showDialogNotClose();
            RequestParams params = new RequestParams("DeviceConsumer/imgAnimal/saveImgFeedback");
            // The image is read when feedback is submitted, not when the dialog opened.
            params.addBodyParameter("imgId", String.valueOf(userDeviceImages.get(mImageIndex).getId()));
            params.addBodyParameter("content", content);
            params.addBodyParameter("uid", MyPreference.getInstance().getUserID() + "");
            MyHttpRequest.getInstance().sendToServerPost("DeviceConsumer/imgAnimal/saveImgFeedback", params, new HttpCallBack() {
                @Override
                public void getbackresult(int stateCode, String resmessage, String urlPath) {
                    commonLoaddingDialog.hideDailog();
                    try {
                        BaseResponse response = new Gson().fromJson(resmessage, BaseResponse.class);
                        if (response.isSucces()) {
                            toastUtil.showToast(R.string.public_success);
                        } else {
                            String message = ErrorMsg.getErrorMsg(response.getErrCode(), response.getMsg());
                            toastUtil.showToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        toastUtil.showToast(R.string.public_requesttimeout);
                    }
                }
            });
            return null;
        });
    }

    /**
     * Adds the operation fragment into llOperation and wires its actions. hdFile and deleteFile
     * act on the current item, the edit, selection and limit hooks do nothing on this single-item
     * screen, and getSelectItems reports the current item.
     */
    private void initFileOperationFragment() {
        operationFragment = new FileOperationFragment();
        // The commit is asynchronous, so setCanHd and setListener act on the fragment instance
        // before it is attached. commitAllowingStateLoss does not throw if state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.llOperation, operationFragment).commitAllowingStateLoss();
        operationFragment.setCanHd(isCanHd);
        operationFragment.setListener(new FileOperationFragment.OperationListener() {
            @Override
            public void hdFile() {
                setHdFile();
            }

            @Override
            public void deleteFile() {
                PictureInfoActivity.this.deleteFile();
            }

            @Override
            public void setAdapterEdit(boolean isEdit) {
            }

            @Override
            public void setAdapterSelectModel(int editModel) {
            }

            @Override
            public void setAdapterHdLimitCount(int selectCount, int limitCount) {
            }

            @Override
            public Set<UserDeviceImage> getSelectItems() {
                // Returns a one-element set holding the first item whose id equals the current
                // one, or an empty set when the list is empty or the lookup throws.
                Set<UserDeviceImage> set = new HashSet<>();
                try {
                    if (userDeviceImages == null || userDeviceImages.size() <= 0) {
                        return set;
                    }
                    Integer curId = userDeviceImages.get(mImageIndex).getId();
                    for (UserDeviceImage image : userDeviceImages) {
                        if (image.getId() == curId) {
                            set.add(image);
                            return set;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return set;
            }
        });
    }

    private void initTop() {
        getTitleBar2().setTitleText(R.string.cameras_picture_title);
    }

    /**
     * Deletes only the current item. It checks the network, guards the index, then posts the item
     * id, device id, user id and token. The reply is routed by URL to this activity's own
     * getbackresult.
     */
    private void deleteFile() {
        if (!WifiUtils.isNetworkAvailable(this)) {
            if (toastUtil != null) {
                toastUtil.showToast(this, R.string.public_nosignl);
            }
            return;
        }
        ArrayList<Integer> ids = new ArrayList<Integer>();

        if (mImageIndex < 0 || mImageIndex >= userDeviceImages.size()) {
            return;
        }
        ids.add(userDeviceImages.get(mImageIndex).getId());
        commonLoaddingDialog.showDialogNotClose();
        String url = "DeviceConsumer/image/delImageV2";
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        params.setCacheMaxAge(0);
        params.addBodyParameter("ids", String.valueOf(userDeviceImages.get(mImageIndex).getId()));
        params.addBodyParameter("uid", String.valueOf(MyPreference.getInstance(mContext).getUserID()));
        params.addBodyParameter("did", String.valueOf(userDeviceImages.get(mImageIndex).getDid()));
        params.addBodyParameter("userToken", String.valueOf(MyPreference.getInstance(mContext).getUserToken()));
        MyHttpRequest.getInstance().sendToServerPost(url, params, this);
    }

    /**
     * Handles only the delete URL and ignores other paths. stateCode 0 means a reply arrived, and
     * statu "0" in its JSON means the delete succeeded.
     */
    @Override
    public void getbackresult(int stateCode, String resmessage, String urlPath) {
        if ("DeviceConsumer/image/delImageV2".equals(urlPath)) {
            commonLoaddingDialog.hideDailog();
            if (stateCode == 0) {
                try {
                    JSONObject jsonObj = new JSONObject(resmessage);
                    String statu = jsonObj.getString("statu");
                    if ("0".equals(statu)) {
                        // The id is kept for the result, the item is removed and the pager
                        // refreshed. With three items and index 1 deleted, the former index 2 item
                        // now sits at index 1 and is shown; an empty list closes the screen and
                        // returns the ids.
                        deleteList.add(userDeviceImages.get(mImageIndex).getId());
                        userDeviceImages.remove(mImageIndex);
                        pagedapter.notifyDataSetChanged();
                        if (userDeviceImages.size() <= 0) {
                            finish();
                        } else {
                            viewPager.setCurrentItem(mImageIndex);
                            setCurrentdata();
                        }
                    } else {
                        // Server error text is mapped through ErrorMsg by errCode and shown only
                        // when non-empty; JSON parse failures are only logged.
                        String errmsg = jsonObj.getString("msg");
                        int errCode = jsonObj.getInt("errCode");
                        errmsg = ErrorMsg.getErrorMsg(errCode, errmsg);
                        if (errmsg != null && !"".equals(errmsg)) {
                            toastUtil.showToast(mContext, errmsg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any non-zero stateCode is reported as a request timeout.
                toastUtil.showToast(mContext, R.string.public_requesttimeout);
            }
        }
    }

    /**
     * Runs at the end of every setCurrentdata, so the fragment's HD action is recomputed whenever
     * the page or the item's flags change.
     */
    public void invokeAppointmentButton() {
        try {
            UserDeviceImage mBean = userDeviceImages.get(mImageIndex);
            // The HD action is offered only where the caller allows it and isCanSelect(true)
            // accepts the current image; any failure here leaves the previous setting.
            operationFragment.setCanHd(isCanHd && mBean.isCanSelect(true));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests HD for the current item. fileType 3 uses the video endpoint and any other type uses
     * the HD image endpoint. On success the HD and video flags on the bean both become 1 and state
     * 1 is recorded in the view model; setCurrentdata then recomputes HD availability.
     */
    private void setHdFile() {
        commonLoaddingDialog.showDailog();
        final UserDeviceImage bean = userDeviceImages.get(mImageIndex);
        String url = "DeviceConsumer/image/setHdImgV2";
        if (bean.getFileType() == 3) {
            url = "DeviceConsumer/image/setVideo";
        }
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ids", String.valueOf(bean.getId()));
        params.addBodyParameter("dids", String.valueOf(bean.getDid()));
        params.addBodyParameter("uid", String.valueOf(MyPreference.getInstance().getUserID()));
        MyHttpRequest.getInstance().sendToServerPost(url, params, new HttpCallBack() {

            @Override
            public void getbackresult(int stateCode, String resmessage, String urlPath) {
                commonLoaddingDialog.hideDailog();
                try {
                    BaseResponse response = new Gson().fromJson(resmessage, BaseResponse.class);
                    if (response.isSucces()) {
                        toastUtil.showToast(R.string.public_success);
                        pictureStateViewModel.addAppointment(new PictureState(bean.getId(), 1));
                        bean.setHdImgFlag(1);
                        bean.setVideoFlag(1);
                        pagedapter.notifyDataSetChanged();
                        setCurrentdata();
                    } else {
                        String message = ErrorMsg.getErrorMsg(response.getErrCode(), response.getMsg());
                        toastUtil.showToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toastUtil.showToast(R.string.public_requesttimeout);
                }
            }
        });
    }

    /**
     * Merges newly added tags into the current item's tag text. Existing names are split back out
     * of showTags on commas and put into a HashSet together with the new tags, so the rebuilt text
     * follows hash order rather than the order of addition. The full set goes to the view model.
     */
    public void setMarkSuccess(List<ImgTag> list) {
        Set<ImgTag> tagSet = new HashSet<>();
        String showTags = userDeviceImages.get(mImageIndex).showTags;
        // An empty showTags would split into a single empty name, so the split is skipped for it.
        if (showTags.length() > 0) {
            try {
                String[] old = showTags.split(",");
                for (String s : old ) {
                    ImgTag tag = new ImgTag();
                    tag.setTagName(s);
                    tagSet.add(tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tagSet.addAll(list);

        StringBuilder builder = new StringBuilder();
        for (ImgTag ite : tagSet ) {
            builder.append(ite.getTagName());
            builder.append(",");
        }
        // Drops the trailing comma, if any.
        if (builder.length() > 0) builder.delete(builder.length() - 1, builder.length());
        userDeviceImages.get(mImageIndex).showTags = builder.toString();
        pagedapter.notifyDataSetChanged();
        setCurrentdata();
        pictureStateViewModel.addTagChange(new PictureTags(userDeviceImages.get(mImageIndex).getId(), new ArrayList<>(tagSet)));
    }


    /**
     * When anything was deleted, RESULT_OK with deleteList is set before closing and the list also
     * goes to the view model; otherwise the result is left as it was. This runs on every close
     * path, including the empty-list case in initData.
     */
    @Override
    public void finish() {
        if (deleteList.size() > 0) {
            Intent mIntent = new Intent();
            mIntent.putIntegerArrayListExtra("deleteList", deleteList);
            setResult(RESULT_OK, mIntent);
            pictureStateViewModel.addDeleteList(deleteList);
        }

        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toastUtil != null) {
            toastUtil.toastStop();
        }
        // Drops the stored list JSON that start saved and onCreate read.
        DataHelper.remove("DOWN_LIST_INFO");
    }

    /**
     * A RESULT_OK from MediaPagerActivity moves the pager to the position viewed there without
     * animation. If the page changes, onPageSelected then updates mImageIndex and the details.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUESTCODE_DOWNLOAD_PICTURE: {
                if (resultCode == RESULT_OK) {
                    toastUtil.showToast(mContext, R.string.public_success);
                }
            }
            break;
            case REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    int currIndex = data.getIntExtra("current_position", 0);
                    viewPager.setCurrentItem(currIndex, false);
                }
            }
        }
    }

    /**
     * Static descriptions of the two click lambdas, built once in the static block and turned into
     * runtime join points on each click.
     */
    private static JoinPoint.StaticPart mapClickJoinPoint;
    private static JoinPoint.StaticPart pageClickJoinPoint;

    static {
        // Each descriptor records the method kind, name, declaring class, parameter and return
        // type, which the advice reads back through getSignature.
        Factory factory = new Factory("PictureInfoActivity.java", PictureInfoActivity.class);
        mapClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$1", "com.bradetec.piecloud.activity.PictureInfoActivity", "android.view.View", "view", "", "void"), 447);
        pageClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initEvent$0", "com.bradetec.piecloud.activity.PictureInfoActivity", "android.view.View", "v", "", "void"), 176);
    }

    // Runs the page click only when ClickFilterHook lets it through
    private static final void pageClickAdvice(PictureInfoActivity pictureInfoActivity, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // An Except annotation on the described method skips the filter. Otherwise a click with no
        // View argument runs directly, and a first click records its time and runs. Later clicks
        // run only when canClick accepts the last recorded time; the rest are dropped.
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean excepted = method == null ? false : method.isAnnotationPresent(Except.class);
                if (excepted) {
                    pageClickBody(pictureInfoActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                pageClickBody(pictureInfoActivity, view, proceedingJoinPoint);
                return;
            }
            ClickFilterHook.logViewInfo(hook, clickedView);
            Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
            if (lastTime == null) {
                ClickFilterHook.setTime(hook, clickedView);
                pageClickBody(pictureInfoActivity, view, proceedingJoinPoint);
            } else if (ClickFilterHook.canClick(hook, lastTime)) {
                ClickFilterHook.setTime(hook, clickedView);
                pageClickBody(pictureInfoActivity, view, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                pageClickBody(pictureInfoActivity, view, proceedingJoinPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    // Runs the map click only when ClickFilterHook lets it through
    private static final void mapClickAdvice(PictureInfoActivity pictureInfoActivity, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // Same filter as pageClickAdvice, ending in openLocation instead of clickMedia.
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean excepted = method == null ? false : method.isAnnotationPresent(Except.class);
                if (excepted) {
                    openLocation(pictureInfoActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                openLocation(pictureInfoActivity, view, proceedingJoinPoint);
                return;
            }
            ClickFilterHook.logViewInfo(hook, clickedView);
            Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
            if (lastTime == null) {
                ClickFilterHook.setTime(hook, clickedView);
                openLocation(pictureInfoActivity, view, proceedingJoinPoint);
            } else if (ClickFilterHook.canClick(hook, lastTime)) {
                ClickFilterHook.setTime(hook, clickedView);
                openLocation(pictureInfoActivity, view, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                openLocation(pictureInfoActivity, view, proceedingJoinPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Target of the filtered page click; opens the full-screen media pager at the current item.
     */
    private static final void pageClickBody(PictureInfoActivity pictureInfoActivity, View view, JoinPoint point) {
        pictureInfoActivity.clickMedia();
    }

    /**
     * Checks Google Play services first. When they are unavailable, an error dialog appears only
     * if the user can resolve the problem; otherwise nothing happens. When they are available, it
     * opens CameraLocationActivity with the current item's Xvalue as latitude and Yvalue as
     * longitude.
     */
    private static final void openLocation(PictureInfoActivity pictureInfoActivity, View view, JoinPoint point) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int result = googleApiAvailability.isGooglePlayServicesAvailable(pictureInfoActivity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(result)) {
                googleApiAvailability.getErrorDialog(pictureInfoActivity, result, 9000).show();
            }
        } else {
            Intent intent = new Intent(pictureInfoActivity, CameraLocationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("latitude", pictureInfoActivity.userDeviceImages.get(pictureInfoActivity.mImageIndex).getXvalue());
            bundle.putString("longitude", pictureInfoActivity.userDeviceImages.get(pictureInfoActivity.mImageIndex).getYvalue());
            intent.putExtras(bundle);
            pictureInfoActivity.startActivity(intent);
        }
    }

    // Feedback click, filtered by ClickFilterHook
    static class FeedbackClickListener implements View.OnClickListener {
        /**
         * Built once for the class from its onClick signature and reused for every click.
         */
        private static JoinPoint.StaticPart clickJoinPoint;
        /**
         * The screen whose feedback dialog the click opens.
         */
        final PictureInfoActivity activity;

        static {
            Factory factory = new Factory("PictureInfoActivity.java", FeedbackClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.PictureInfoActivity$FeedbackClickListener", "android.view.View", "view", "", "void"), 480);
        }

        FeedbackClickListener(PictureInfoActivity activity) {
            this.activity = activity;
        }

        /**
         * Same filter as pageClickAdvice, ending in clickBody.
         */
        private static final void clickAdvice(FeedbackClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    boolean excepted = method == null ? false : method.isAnnotationPresent(Except.class);
                    if (excepted) {
                        clickBody(listener, view, proceedingJoinPoint);
                        return;
                    }
                }
                View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                if (clickedView == null) {
                    clickBody(listener, view, proceedingJoinPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(hook, clickedView);
                Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
                if (lastTime == null) {
                    ClickFilterHook.setTime(hook, clickedView);
                    clickBody(listener, view, proceedingJoinPoint);
                } else if (ClickFilterHook.canClick(hook, lastTime)) {
                    ClickFilterHook.setTime(hook, clickedView);
                    clickBody(listener, view, proceedingJoinPoint);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    clickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }

        /**
         * Opens the feedback dialog directly, without changing the AI rating.
         */
        private static final void clickBody(FeedbackClickListener listener, View view, JoinPoint point) {
            listener.activity.showFeedbackDialog();
        }

        /**
         * Builds the join point with this listener as this and target, runs beforePoint, then lets
         * clickAdvice decide whether the body runs.
         */
        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickFilterHook.aspectOf().beforePoint(point);
            clickAdvice(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        }
    }

    // "AI is right" click, filtered by ClickFilterHook
    static class AiRightClickListener implements View.OnClickListener {
        /**
         * Built once for the class from its onClick signature and reused for every click.
         */
        private static JoinPoint.StaticPart clickJoinPoint;
        final PictureInfoActivity activity;

        static {
            Factory factory = new Factory("PictureInfoActivity.java", AiRightClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.PictureInfoActivity$AiRightClickListener", "android.view.View", "view", "", "void"), 488);
        }

        AiRightClickListener(PictureInfoActivity activity) {
            this.activity = activity;
        }

        /**
         * Same filter as pageClickAdvice, ending in clickBody.
         */
        private static final void clickAdvice(AiRightClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    boolean excepted = method == null ? false : method.isAnnotationPresent(Except.class);
                    if (excepted) {
                        clickBody(listener, view, proceedingJoinPoint);
                        return;
                    }
                }
                View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                if (clickedView == null) {
                    clickBody(listener, view, proceedingJoinPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(hook, clickedView);
                Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
                if (lastTime == null) {
                    ClickFilterHook.setTime(hook, clickedView);
                    clickBody(listener, view, proceedingJoinPoint);
                } else if (ClickFilterHook.canClick(hook, lastTime)) {
                    ClickFilterHook.setTime(hook, clickedView);
                    clickBody(listener, view, proceedingJoinPoint);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    clickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }

        /**
         * Sends 0, which setAiIsRight documents as correct; after a success the redraw hides both
         * rating buttons.
         */
        private static final void clickBody(AiRightClickListener listener, View view, JoinPoint point) {
            listener.activity.setAiIsRight(0);
        }

        /**
         * Builds the join point with this listener as this and target, runs beforePoint, then lets
         * clickAdvice decide whether the body runs.
         */
        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickFilterHook.aspectOf().beforePoint(point);
            clickAdvice(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        }
    }

    // "AI is wrong" click, filtered by ClickFilterHook
    static class AiErrorClickListener implements View.OnClickListener {
        /**
         * Built once for the class from its onClick signature and reused for every click.
         */
        private static JoinPoint.StaticPart clickJoinPoint;
        final PictureInfoActivity activity;

        static {
            Factory factory = new Factory("PictureInfoActivity.java", AiErrorClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.PictureInfoActivity$AiErrorClickListener", "android.view.View", "view", "", "void"), 495);
        }

        AiErrorClickListener(PictureInfoActivity activity) {
            this.activity = activity;
        }

        /**
         * Same filter as pageClickAdvice, ending in clickBody.
         */
        private static final void clickAdvice(AiErrorClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    boolean excepted = method == null ? false : method.isAnnotationPresent(Except.class);
                    if (excepted) {
                        clickBody(listener, view, proceedingJoinPoint);
                        return;
                    }
                }
                View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                if (clickedView == null) {
                    clickBody(listener, view, proceedingJoinPoint);
                    return;
                }
                ClickFilterHook.logViewInfo(hook, clickedView);
                Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
                if (lastTime == null) {
                    ClickFilterHook.setTime(hook, clickedView);
                    clickBody(listener, view, proceedingJoinPoint);
                } else if (ClickFilterHook.canClick(hook, lastTime)) {
                    ClickFilterHook.setTime(hook, clickedView);
                    clickBody(listener, view, proceedingJoinPoint);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    clickBody(listener, view, proceedingJoinPoint);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }

        /**
         * Sends 1, which setAiIsRight documents as incorrect; a success shows only the error
         * button as selected and then opens the feedback dialog.
         */
        private static final void clickBody(AiErrorClickListener listener, View view, JoinPoint point) {
            listener.activity.setAiIsRight(1);
        }

        /**
         * Builds the join point with this listener as this and target, runs beforePoint, then lets
         * clickAdvice decide whether the body runs.
         */
        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickFilterHook.aspectOf().beforePoint(point);
            clickAdvice(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) point);
        }
    }
}
