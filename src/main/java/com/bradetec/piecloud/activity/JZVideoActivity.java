/*
 * Plays one video full screen in a GSY player, using the video URL and cover image path from the
 * intent extras "url" and "imgPath". onCreate sets the layout, blanks the title and calls
 * initJzVideoView. That method configures the player, its thumbnail, the Exo2 player manager and
 * the proxy cache, and wires the back and fullscreen buttons through ClickFilterHook so repeated
 * taps are filtered before onBackClickBody or onFullscreenClickBody runs. orientationUtils is
 * shared by the fullscreen action, onBackPressed and onDestroy. The lifecycle callbacks pause,
 * resume and release the player.
 */
package com.bradetec.piecloud.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Except;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class JZVideoActivity extends BaseActivity {
    private StandardGSYVideoPlayer mJZVideoPlayer;
    private OrientationUtils orientationUtils;
    private String mVideoPath;
    private String imgPath;

    private static final String TAG = "JZVideoActivity";
    /**
     * Static descriptions of the two button listeners, filled once by initJoinPoints when the
     * class loads and combined on each click with the clicked View into a JoinPoint.
     */
    private static JoinPoint.StaticPart backClickJoinPoint;
    private static JoinPoint.StaticPart fullscreenClickJoinPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_jz_video);
        mJZVideoPlayer = findViewById(R.id.videoplayer);
        // Null when the launching intent carries no "url" extra.
        mVideoPath = getIntent().getStringExtra("url");
        Timber.d("onCreate: "+mVideoPath);
        imgPath = getIntent().getStringExtra("imgPath");
        initTop();
        initJzVideoView();
    }

    private void initTop() {
        getTitleBar2().setTitleText("");
    }

    private void initJzVideoView() {
        //初始化播放器
        mJZVideoPlayer.setUp(mVideoPath, true, "");
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Static factory setting, so it stays in effect for later GSY players in the same process,
        // not just this one.
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        mJZVideoPlayer.setThumbImageView(imageView);
        Glide.with(mContext).load(imgPath).into(imageView);
        //返回键
        mJZVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mJZVideoPlayer);
        // Each tap builds a JoinPoint from fullscreenClickJoinPoint, with this activity as target
        // and the tapped view as its only argument. It runs the hook's beforePoint, then lets
        // onFullscreenClickAdvice decide whether the tap reaches onFullscreenClickBody.
        mJZVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            JoinPoint joinPoint = Factory.makeJP(fullscreenClickJoinPoint, this, this, v);
            ClickFilterHook.aspectOf().beforePoint(joinPoint);
            onFullscreenClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
        //是否可以滑动调整
        mJZVideoPlayer.setIsTouchWiget(true);
        mJZVideoPlayer.setNeedShowWifiTip(false);
        // Static like the cache manager above; it is set before startPlayLogic below.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXO模式
        //设置返回按键功能
        mJZVideoPlayer.getBackButton().setOnClickListener(v -> {
            JoinPoint joinPoint = Factory.makeJP(backClickJoinPoint, this, this, v);
            ClickFilterHook.aspectOf().beforePoint(joinPoint);
            onBackClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
        // Playback starts only after the source, thumbnail, factories and both listeners are
        // configured.
        mJZVideoPlayer.startPlayLogic();
        hideNavigationBar();
    }

    /**
     * 实际全屏
     */
    private static final void onFullscreenClickBody(JZVideoActivity jzVideoActivity, View v, JoinPoint jp) {
        // Lets OrientationUtils switch orientation for the fullscreen click.
        jzVideoActivity.orientationUtils.resolveByClick();
    }

    /**
     * 实际控制返回键
     */
    private static final void onBackClickBody(JZVideoActivity jzVideoActivity, View v, JoinPoint jp) {
        // Goes through the overridden onBackPressed, so in landscape this leaves fullscreen
        // instead of closing the activity.
        jzVideoActivity.onBackPressed();
    }

    /**
     * 防重复点击：未标注 Except 的点击只在间隔足够时执行全屏
     */
    private static final void onFullscreenClickAdvice(JZVideoActivity jzVideoActivity, View v, JoinPoint jp,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // Decision order: an Except annotation on the join point's method runs the body at once,
        // and so does a join point with no View among its arguments. A view with no recorded time
        // gets its time stored and runs. Otherwise the body runs, with the time refreshed, only
        // when canClick accepts the last time; a rejected tap is dropped and this method leaves
        // the stored time unchanged.
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // getMethod can yield null if the signature cannot be resolved; filtering then
                // continues as for an unannotated method.
                if (method != null && method.isAnnotationPresent(Except.class)) {
                    onFullscreenClickBody(jzVideoActivity, v, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = ClickFilterHook.getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onFullscreenClickBody(jzVideoActivity, v, proceedingJoinPoint);
                return;
            }
            ClickFilterHook.logViewInfo(hook,
                    clickedView);
            Long lastTime = ClickFilterHook.getLastClickTime(hook,
                    clickedView);
            if (lastTime == null) {
                ClickFilterHook.setTime(hook,
                        clickedView);
                onFullscreenClickBody(jzVideoActivity, v, proceedingJoinPoint);
                return;
            }
            if (ClickFilterHook.canClick(hook,
                    lastTime)) {
                ClickFilterHook.setTime(hook,
                        clickedView);
                onFullscreenClickBody(jzVideoActivity, v, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                onFullscreenClickBody(jzVideoActivity, v, proceedingJoinPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 防重复点击：未标注 Except 的点击只在间隔足够时执行返回
     */
    private static final void onBackClickAdvice(JZVideoActivity jzVideoActivity, View v, JoinPoint jp,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // Same decision order as onFullscreenClickAdvice, ending in onBackClickBody.
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(Except.class)) {
                    onBackClickBody(jzVideoActivity, v, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = ClickFilterHook.getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onBackClickBody(jzVideoActivity, v, proceedingJoinPoint);
                return;
            }
            ClickFilterHook.logViewInfo(hook,
                    clickedView);
            Long lastTime = ClickFilterHook.getLastClickTime(hook,
                    clickedView);
            if (lastTime == null) {
                ClickFilterHook.setTime(hook,
                        clickedView);
                onBackClickBody(jzVideoActivity, v, proceedingJoinPoint);
                return;
            }
            if (ClickFilterHook.canClick(hook,
                    lastTime)) {
                ClickFilterHook.setTime(hook,
                        clickedView);
                onBackClickBody(jzVideoActivity, v, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                onBackClickBody(jzVideoActivity, v, proceedingJoinPoint);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    static {
        initJoinPoints();
    }

    /**
     * Each signature names a private lambda of this class that takes one View parameter v and
     * returns void; the static parts are created once and reused for every click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("JZVideoActivity.java", JZVideoActivity.class);
        backClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initJzVideoView$1", "com.bradetec.piecloud.activity.JZVideoActivity", "android.view.View", "v", "", "void"), 68);
        fullscreenClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initJzVideoView$0", "com.bradetec.piecloud.activity.JZVideoActivity", "android.view.View", "v", "", "void"), 62);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the sensor decides the orientation each time the screen
        // returns.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }

    private void hideNavigationBar() {
        // Below KitKat the flags are cleared to 0 instead.
        getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 6406 : 0); //沉浸式全屏，隐藏状态栏和导航栏
        // Transparent bar colours need Lollipop; older versions keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first clicks the fullscreen button to rotate out. That performClick
        // passes through the fullscreen click filter, so a rejected click leaves the activity open
        // and still in landscape.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mJZVideoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player callback before the activity finishes.
        mJZVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJZVideoPlayer.onVideoPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on onRestart rather than onResume, so playback resumes only after the activity was
        // stopped, not after a pause alone.
        mJZVideoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY video, not only this player, then detaches the orientation listener.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
}
