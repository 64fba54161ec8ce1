/*
 * Shows the pictures and videos passed in the Intent in a ViewPager, with the name, size and time
 * of the current page below it, plus taps that open a map, delete, share or a full-screen media
 * pager. onCreate reads parallel lists from the extras, builds one PictureInfo per entry, finds
 * the views and then wires the events; mImageIndex ties the pager, the labels and every per-item
 * action together. Click handlers build an AspectJ join point and run it through ClickFilterHook
 * before acting. LocalPictureInfoHandler takes a computed file size and refreshes the labels, and
 * deleteFile removes one index from every list so they stay aligned.
 */
package com.bradetec.piecloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.bradetec.lib_photoviewpager.bean.ImageUrl;
import com.bradetec.lib_photoviewpager.ui.MediaPagerActivity;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.adapter.PictureInfoViewPagerAdapter;
import com.bradetec.piecloud.customview.SharePicPopupWindow;
import com.bradetec.piecloud.database.HxgalleryImageService;
import com.bradetec.piecloud.entity.PictureInfo;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.DateTimeUtil;
import com.bradetec.piecloud.util.Except;
import com.bradetec.piecloud.util.FileUtilsAndroid29;
import com.bradetec.piecloud.util.ImageCatchUtil;
import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.ShareUtils;
import com.bradetec.piecloud.util.ToastUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class LocalPictureInfoActivity extends BaseActivity {

    /**
     * Request code for MediaPagerActivity; onActivityResult moves the pager to the position it
     * returns.
     */
    private static final int REQUEST_CODE = 10086;
    /**
     * Request codes for the change-camera and change-gallery screens; a RESULT_OK from either is
     * forwarded as this activity's result.
     */
    static final int CHANGE_CAMERA = 3;
    static final int CHANGE_GALLERY = 4;
    private ViewPager viewPager;
    /**
     * Index of the page shown; the lists and data are read at this index, so it must stay inside
     * mUrlList.
     */
    int mImageIndex = 0;
    /**
     * Popup that MenuClickListener dismisses before acting on any menu item.
     */
    SharePicPopupWindow deleteMenuWindow;
    /**
     * 鼠标点击的类型--图片，更新图片大小
     */
    public static final int CLICK_PICTURE = 1;
    /**
     * Message what handled by LocalPictureInfoHandler: arg1 is the page position and obj the size
     * as a Long.
     */
    public static final int UPDATE_IMG = 2;
    // 点击事件切点的静态信息
    private static JoinPoint.StaticPart mapClickJoinPoint = null;
    /**
     * Both parts are created once in initJoinPoints and reused for every map tap and every
     * pager-item tap.
     */
    private static JoinPoint.StaticPart eventClickJoinPoint = null;

    public ImageView into;
    public TextView pictureName;
    public TextView pictureSize;
    public TextView pictureTime;
    private List<PictureInfo> data;
    private ToastUtil toastUtil;
    /**
     * mUrlList, mIdList, cTime, videoPathList and serials are parallel lists indexed by page;
     * initData and openMediaPager read videoPathList and cTime at each mUrlList position, so those
     * need at least as many entries.
     */
    List<String> mUrlList;
    List<Integer> mIdList;
    ArrayList<String> cTime, serials;
    private String latitude;
    private String longitude;
    /**
     * Static, so each new instance replaces it in onCreate; it holds the activity only through a
     * weak reference.
     */
    private static LocalPictureInfoHandler handler;
    private HxgalleryImageService hxgalleryImageService;
    private PictureInfoViewPagerAdapter pagedApter;
    RelativeLayout mRelMap;
    ArrayList<String> videoPathList;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LocalPictureInfoActivity.java", LocalPictureInfoActivity.class);
        mapClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$1", "com.bradetec.piecloud.activity.LocalPictureInfoActivity", "android.view.View", "view", "", "void"), 247);
        eventClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initEvent$0", "com.bradetec.piecloud.activity.LocalPictureInfoActivity", "android.view.View", "v", "", "void"), 121);
    }

    private View.OnClickListener itemsOnClick = new MenuClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_local_picture_info);
        toastUtil = new ToastUtil(mContext);
        handler = new LocalPictureInfoHandler(this);
        hxgalleryImageService = HxgalleryImageService.getInstance(mContext);
        // Expects the launching Intent to carry extras; only url_list falls back to an empty list
        // when absent.
        mUrlList = getIntent().getExtras().getStringArrayList("url_list");
        mIdList = getIntent().getExtras().getIntegerArrayList("id_list");
        cTime = getIntent().getExtras().getStringArrayList("cTime");
        mImageIndex = getIntent().getExtras().getInt("currentIndex");
        latitude = getIntent().getExtras().getString("latitude");
        longitude = getIntent().getExtras().getString("longitude");
        videoPathList = getIntent().getExtras().getStringArrayList("videoPathList");
        serials = getIntent().getExtras().getStringArrayList("serials");
        if (mUrlList == null) {
            mUrlList = new ArrayList<>();
        }
        // Order matters: initData needs the lists read above, initView creates the adapter that
        // initEvent attaches to, and setCurrentdata needs both data and the label views.
        initTop();
        initData();
        initView();
        setCurrentdata();
        if (viewPager != null) {
            setImageLayout(viewPager);
        }
        initEvent();
    }

    private void initEvent() {
        // Tapping a pager item passes through the click filter and then opens MediaPagerActivity.
        pagedApter.setOnClickListener(v -> {
            JoinPoint point = Factory.makeJP(eventClickJoinPoint, this, this, v);
            ClickFilterHook hook = ClickFilterHook.aspectOf();
            hook.beforePoint(point);
            initEventClickAdvice(this, v, point, hook, (ProceedingJoinPoint) point);
        });
    }

    /**
     * Same filter steps as mapClickAdvice, ending in openMediaPager; a rejected tap opens nothing.
     */
    private static final void initEventClickAdvice(LocalPictureInfoActivity target, View v, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingPoint) {
        try {
            Signature joinSignature = proceedingPoint.getSignature();
            if (joinSignature instanceof MethodSignature) {
                Method method = ((MethodSignature) joinSignature).getMethod();
                boolean excepted = (method != null) && method.isAnnotationPresent(Except.class);
                if (excepted) {
                    openMediaPager(target, v, proceedingPoint);
                    return;
                }
            }
            View view = ClickFilterHook.getViewFromArgs(aspect, proceedingPoint.getArgs());
            if (view == null) {
                //无法获取到view的时候就正常执行方法
                openMediaPager(target, v, proceedingPoint);
                return;
            }
            //记录view的一些信息
            ClickFilterHook.logViewInfo(aspect, view);
            //获取上-次点击的一些信息
            Long lastTime = ClickFilterHook.getLastClickTime(aspect, view);
            if (lastTime == null) {
                //无法获取到上次点击时间则说明此前没有点击记录，应当执行点击操作并记录这次点击时间
                ClickFilterHook.setTime(aspect, view);
                openMediaPager(target, v, proceedingPoint);
                return;
            }

            Boolean result = ClickFilterHook.canClick(aspect, lastTime);
            if (result) {
                //允许点击的情况
                ClickFilterHook.setTime(aspect, view);
                openMediaPager(target, v, proceedingPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                openMediaPager(target, v, proceedingPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Builds one ImageUrl per entry: a non-empty video path makes a video item with that path,
     * otherwise an image item with the URL, e.g. URLs [a, b] with video paths ["", v] give image a
     * then video v. The current index is sent as the start position.
     */
    private static final void openMediaPager(LocalPictureInfoActivity activity, View v, JoinPoint joinPoint) {
        List<ImageUrl> imgList = new ArrayList<>();
        for (int i = 0; i < activity.mUrlList.size(); i++) {
            if (!TextUtils.isEmpty(activity.videoPathList.get(i))) {
                imgList.add(new ImageUrl("", true, activity.videoPathList.get(i)));
            } else {
                imgList.add(new ImageUrl("", false, activity.mUrlList.get(i)));
            }
        }
        Intent intent = new Intent(activity, MediaPagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("img_list", (Serializable) imgList);
        bundle.putInt("current_position", activity.mImageIndex);
        intent.putExtras(bundle);
        // Started for a result so the pager can jump to the position the user ended on in the
        // media pager.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Static with a weak reference so queued messages do not keep a finished activity alive;
     * messages that arrive after the activity is collected are dropped.
     */
    private static class LocalPictureInfoHandler extends Handler{

        private WeakReference<Activity> mWeakReference;

        LocalPictureInfoHandler(LocalPictureInfoActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            LocalPictureInfoActivity activity = (LocalPictureInfoActivity) mWeakReference.get();
            if (activity != null) {
                switch (message.what){
                    case UPDATE_IMG:
                        int position = message.arg1;
                        // obj is unboxed as Long, so the sender must post the size as a Long.
                        long size = (Long) message.obj;
                        // Stores the formatted size for that position, then redraws the labels for
                        // mImageIndex, which need not be the position just updated.
                        activity.data.get(position).setPictureSize(ImageCatchUtil.getFormatSize(size));
                        activity.setCurrentdata();
                        break;
                }
            }
        }
    }

    /**
     * Width comes from the base activity; the height becomes three quarters of it, e.g. 1080 gives
     * 810, and the params are applied only when Height is positive.
     */
    private void setImageLayout(View v){
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = Width;
        if (Height <= 0)
            return;
        lp.height = (int)(Width * 0.75);
        v.setLayoutParams(lp);
    }

    /**
     * Builds one PictureInfo per URL. The name is the text after the last slash of the video path
     * when present, else of the URL, cut to its last 12 characters, e.g. holiday_photo_01.jpg
     * becomes photo_01.jpg. The size starts empty until the handler fills it.
     */
    private void initData(){
        data = new ArrayList<>();
        for (int i = 0; i < mUrlList.size(); i ++){
            String name;
            PictureInfo info = new PictureInfo();
            if (!TextUtils.isEmpty(videoPathList.get(i))) {
                name = videoPathList.get(i).substring(videoPathList.get(i).lastIndexOf("/") + 1);
            } else {
                name = mUrlList.get(i).substring(mUrlList.get(i).lastIndexOf("/") + 1);
            }
            if(name.length() > 12){
                name = name.substring(name.length() - 12);
                info.setPictureName(name);
            }else{
                info.setPictureName(name);
            }
            info.setVideoPath(videoPathList.get(i));
            info.setPictureSize("");
            info.setReceiptTime(cTime.get(i));
            info.setLatitude(latitude);
            info.setLongitude(longitude);
            data.add(info);
        }
    }

    /**
     * Copies the entry at mImageIndex to the three labels; null fields show as empty text and the
     * time is formatted by DateTimeUtil.
     */
    private void setCurrentdata(){
        if(data.get(mImageIndex).getPictureName() != null){
            pictureName.setText(data.get(mImageIndex).getPictureName());
        }else{
            pictureName.setText("");
        }
        if(data.get(mImageIndex).getPictureSize() != null){
            pictureSize.setText(data.get(mImageIndex).getPictureSize());
        }else{
            pictureSize.setText("");
        }
        if(data.get(mImageIndex).getReceiptTime() != null){
            pictureTime.setText(DateTimeUtil.getTimeFormatLong(data.get(mImageIndex).getReceiptTime()));
        }else{
            pictureTime.setText("");
        }
    }

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        pictureName = findViewById(R.id.piture_name_value);
        pictureSize = findViewById(R.id.picture_size_value);
        pictureTime = findViewById(R.id.picture_time_value);
        into = findViewById(R.id.img_into);
        mRelMap = findViewById(R.id.rel_map);

        // The adapter is given the handler that processes UPDATE_IMG messages, along with the URL
        // and video lists.
        pagedApter = new PictureInfoViewPagerAdapter(mContext, mUrlList, handler, videoPathList);
        viewPager.setAdapter(pagedApter);
        // The pager starts at page 0, so only a non-zero start index needs a move.
        if (mImageIndex != 0) {
            viewPager.setCurrentItem(mImageIndex);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Keeps mImageIndex in step with the visible page so the labels and the actions
                // use the same entry.
                mImageIndex = position;
                setCurrentdata();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Glide loads are paused while the pager is dragged or settling and resumed once
                // it is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });

        // Map tap passes through the click filter, then opens CameraLocationActivity.
        mRelMap.setOnClickListener(v -> {
            JoinPoint point = Factory.makeJP( mapClickJoinPoint, this,this,v);
            ClickFilterHook hook = ClickFilterHook.aspectOf();
            hook.beforePoint(point);
            mapClickAdvice(this, v, point, hook,(ProceedingJoinPoint) point);
        });

        // Delete and share use named listener classes that run the same filter before their
        // action.
        findViewById(R.id.ivDelete).setOnClickListener(new DeleteClickListener(this));

        findViewById(R.id.ivShare).setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Same filter steps as initEventClickAdvice, ending in openCameraLocation.
     */
    private static final void mapClickAdvice(LocalPictureInfoActivity target, View v, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingPoint){
        try {
            Signature joinSignature = proceedingPoint.getSignature();
            if (joinSignature instanceof MethodSignature) {
                Method method = ((MethodSignature)joinSignature).getMethod();
                boolean excepted = (method != null) && (method.isAnnotationPresent(Except.class));
                if (excepted) {
                    openCameraLocation(target, v, proceedingPoint);
                    return;
                }
            }
            View view = ClickFilterHook.getViewFromArgs(aspect, proceedingPoint.getArgs());
            if (view == null) {
                openCameraLocation(target, v, proceedingPoint);
                return;
            }

            ClickFilterHook.logViewInfo(aspect, view);
            //获取上-次点击的一些信息
            Long lastTime = ClickFilterHook.getLastClickTime(aspect, view);
            if (lastTime == null) {
                //无法获取到上次点击时间则说明此前没有点击记录，应当执行点击操作并记录这次点击时间
                ClickFilterHook.setTime(aspect, view);
                openCameraLocation(target, v, proceedingPoint);
                return;
            }

            Boolean result = ClickFilterHook.canClick(aspect, lastTime);
            if (result) {
                //允许点击的情况
                ClickFilterHook.setTime(aspect, view);
                openCameraLocation(target, v, proceedingPoint);

            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                openCameraLocation(target, v, proceedingPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Does nothing unless both coordinates are non-empty. Then it requires Google Play services,
     * showing the resolution dialog with request code 9000 when the error is user-resolvable, and
     * only then starts the map screen with the coordinates.
     */
    private static final void openCameraLocation(LocalPictureInfoActivity activity, View v, JoinPoint joinPoint) {
        if(activity.latitude == null || activity.longitude == null || "".equals(activity.latitude) || "".equals(activity.longitude)){
            return;
        }else{
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(activity);
            if (result != ConnectionResult.SUCCESS) {
                if (googleAPI.isUserResolvableError(result)) {
                    googleAPI.getErrorDialog(activity, result, 9000).show();
                }
                return;
            }
            Intent intent = new Intent(activity, CameraLocationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("latitude", activity.latitude);
            bundle.putString("longitude", activity.longitude);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    private void initTop() {
        getTitleBar2().setTitleText(R.string.cameras_picture_title);
    }

    /**
     * A non-empty video path at the current index shares the video; otherwise the image URL is
     * shared if the index is in range. In both cases the name is the shortened PictureInfo name.
     */
    final void shareFile() {
        if (videoPathList.get(mImageIndex) != null && !"".equals(videoPathList.get(mImageIndex))) {
            ShareUtils.share(videoPathList.get(mImageIndex), data.get(mImageIndex).getPictureName(), true, mContext);
        } else {
            if (mImageIndex < mUrlList.size()) {
                ShareUtils.share(mUrlList.get(mImageIndex), data.get(mImageIndex).getPictureName(), false, mContext);
            }
        }
    }

    /**
     * Deletes the current file from storage, then its row from the gallery database for the
     * current user. The lists change only when the database call returns true; an index outside
     * mUrlList does nothing.
     */
    final void deleteFile() {
        ArrayList<String> deleteList = new ArrayList<>();
        if (mImageIndex >= 0 && mImageIndex < mUrlList.size()) {
            deleteList.add(mUrlList.get(mImageIndex));
            FileUtilsAndroid29.deleteFile(mUrlList.get(mImageIndex));
            boolean result = hxgalleryImageService.deleteByImagePath(deleteList, MyPreference.getInstance(mContext).getUserID());
            if (result) {
                // Removes the same index from every parallel list and from data so they stay
                // aligned.
                mUrlList.remove(mImageIndex);
                mIdList.remove(mImageIndex);
                cTime.remove(mImageIndex);
                videoPathList.remove(mImageIndex);
                serials.remove(mImageIndex);
                data.remove(mImageIndex);
                // Deleting the last remaining entry finishes the activity with RESULT_OK.
                if (mUrlList.size() <= 0) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }else{
                    // Deleting the last page steps the index back, e.g. deleting index 2 of 3
                    // leaves 2 items and moves to index 1; otherwise the next item slides into the
                    // same index.
                    if (mImageIndex >= mUrlList.size()) {
                        mImageIndex--;
                    }
                    setCurrentdata();
                }
                // The adapter refresh, RESULT_OK and the pager move run after every successful
                // delete.
                pagedApter.notifyDataSetChanged();
                setResult(Activity.RESULT_OK);
                viewPager.setCurrentItem(mImageIndex);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toastUtil != null) {
            toastUtil.toastStop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHANGE_CAMERA and CHANGE_GALLERY share one check that forwards RESULT_OK to this
        // activity's caller.
        switch (requestCode){
            case CHANGE_CAMERA:
            case CHANGE_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                }
                break;
            case REQUEST_CODE:
                if(resultCode == Activity.RESULT_OK){
                    // Jumps without animation to the position MediaPagerActivity returned, or to 0
                    // if none was set.
                    int index = data.getIntExtra("current_position", 0);
                    viewPager.setCurrentItem(index, false);
                }
        }
    }
}
