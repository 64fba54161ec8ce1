/*
 * Account settings screen that shows the user's nickname and round avatar, loads profile details
 * from the server and lets the user replace the avatar. Every server reply enters getbackresult,
 * which branches on the request URL. An avatar change runs as a chain: a photo callback sets uri
 * and requests storage credentials, and the credential reply fills ossBean and calls
 * uploadHeadAndModify. That method uploads the image and sends the object key to modifyHeadImg,
 * and a successful reply reloads the profile. With storage permission the server avatar is
 * downloaded to a local path and shown from there; without it, it is loaded from its URL.
 */
package com.bradetec.piecloud.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradetec.piecloud.MyApplication;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.customview.CommonLoaddingDialog;
import com.bradetec.piecloud.customview.PrivateInfoSelectPicDialog;
import com.bradetec.piecloud.database.HxLoginRecordService;
import com.bradetec.piecloud.entity.OSSBean;
import com.bradetec.piecloud.entity.UserInfo;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.http.UserHttpService;
import com.bradetec.piecloud.util.AppManager;
import com.bradetec.piecloud.util.Constant;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.FileUtilsAndroid29;
import com.bradetec.piecloud.util.GlideRoundTransform;
import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.RequestPermissionsUtils;
import com.bradetec.piecloud.util.ToastUtil;
import com.bradetec.piecloud.util.UpdateUserTask;
import com.bradetec.piecloud.util.UploadFileUtils;
import com.bradetec.piecloud.util.WifiUtils;

import java.io.File;
import java.lang.reflect.Type;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class UserSettingActivity extends BaseActivity implements View.OnClickListener, HttpCallBack {

    /**
     * Request codes matched in onActivityResult; SET_NICK_NAME is the one used to start the
     * nickname editor.
     */
    private final int SET_NICK_NAME = 1;
    private final int SET_PASSWORD = 2;
    private final int SET_PHONE = 3;
    private final int SET_ADDRESS = 4;

    private UserHttpService userHttpService;
    private ToastUtil toastUtil;
    /**
     * Last parsed profile reply; downloadUserImg reads it, so it must be set before that call.
     */
    UserInfo userInfo;
    RelativeLayout mRelNick;
    TextView mNick;
    ImageView mUserHeadImg;
    /**
     * Package-visible so the photo callbacks can request credentials through it; created at the
     * end of onCreate, before any photo flow can start.
     */
    DeviceHttpService mDeviceHttpService;
    TextView mUserName;
    /**
     * Credentials from the last getOssByAreaId reply, handed to the uploader by
     * uploadHeadAndModify.
     */
    private OSSBean ossBean;
    /**
     * Opened by the photo callbacks before the credential request and hidden when that reply
     * arrives.
     */
    CommonLoaddingDialog commonLoaddingDialog;
    private PrivateInfoSelectPicDialog dialog;
    Button mSignOut;

    /**
     * Local file the avatar is shown from; the download writes to the same path.
     */
    private  String userHeadPath;

    /**
     * Object key of the last upload, set just before modifyHeadImg is sent and used again when
     * that call succeeds.
     */
    private  String uploadPath;

    private String TAG = "UserSettingActivity";

    /**
     * Order matters: toastUtil and userHttpService must exist before getUserInfo, and initView
     * must run before showUserHeadImg.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.activity_user_setting);
        toastUtil = new ToastUtil(mContext);
        userHttpService = new UserHttpService(this, mContext);
        commonLoaddingDialog = new CommonLoaddingDialog(mContext);
        initTop();
        initView();
        showUserHeadImg();
        getUserInfo();
        mDeviceHttpService = new DeviceHttpService(this, this);
    }

    /**
     * Without a network it shows a toast and sends nothing; otherwise the reply comes back through
     * getbackresult.
     */
    private void getUserInfo() {
        if(!WifiUtils.isNetworkAvailable(this)){
            if(toastUtil != null){
                toastUtil.showToast(this, R.string.public_nosignl);
            }
            return;
        }
        userHttpService.getUserInfo();
    }

    private void initView() {
        mRelNick = findViewById(R.id.rel_nick_name);
        mNick = findViewById(R.id.nick_name_value);
        mUserHeadImg = findViewById(R.id.camera_img);
        mUserName = findViewById(R.id.user_name);
        mSignOut = findViewById(R.id.sign_out);
        mRelNick.setOnClickListener(this);
        mUserHeadImg.setOnClickListener(this);
        mSignOut.setOnClickListener(this);

    }

    /**
     * show user head img
     */
    private void showUserHeadImg() {
        // Without storage permission the local file is not read, and the avatar is left to
        // getbackresult to load from its URL.
        if (mUserHeadImg == null) {
            return;
        }
        if(RequestPermissionsUtils.checkStoragePermissions(this)) {
            userHeadPath = FileUtilsAndroid29.getUserHeadPath();
            displayWithDefaultAvatar(mUserHeadImg, userHeadPath, true);
        }
    }

    private void initTop() {
        getTitleBar2().setTitleText(R.string.account_private_info);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the login flag, opens the login screen only if it resolves in this package,
            // then calls AppManager's signOut in either case.
            case R.id.sign_out:
                userHttpService.logout();
                MyPreference.getInstance(mContext).setIsLogin(false);
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), LoginActivity.class.getName());
                if (getPackageManager().resolveActivity(intent, 0) != null) {
                    startActivity(intent);
                }
                AppManager.getAppManager().signOut();
                break;
            case R.id.rel_nick_name:
                // Passes the shown name under the key nickName; a RESULT_OK reply makes
                // onActivityResult reload the profile.
                Intent nickNameIntent = new Intent(this, SetNickNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("nickName", mUserName.getText().toString());
                nickNameIntent.putExtras(bundle);
                startActivityForResult(nickNameIntent, SET_NICK_NAME);
                break;
            case R.id.camera_img:
                // The avatar change ends in an upload, so without a network the picker dialog is
                // not opened at all.
                if(!WifiUtils.isNetworkAvailable(this)){
                    if(toastUtil != null){
                        toastUtil.showToast(this, R.string.public_nosignl);
                    }
                    return;
                }
                // itemsOnClick routes the dialog's buttons into the pick and take photo flows.
                dialog = new PrivateInfoSelectPicDialog(mContext, itemsOnClick);
                dialog.show();
                break;

        }
    }

    /**
     * Three separate checks keyed by request URL. A type of 0 is handled as a delivered reply and
     * any other type shows a timeout toast. Inside a reply, statu "0" means success.
     */
    @Override
    public void getbackresult(int type, String result, String httpRequestUrl) {
        if ("UserConsumer/user/getUserDetailInfo".equals(httpRequestUrl)) {
            if (type == 0) {
                Gson gson = new Gson();
                Type userInfoType = new TypeToken<UserInfo>() {
                }.getType();
                try {
                    JSONObject responseJson = new JSONObject(result);
                    String statu = responseJson.getString("statu");
                    if ("0".equals(statu)) {
                        // The whole reply, not only content, is parsed into UserInfo, whose
                        // getContent holds the profile fields.
                        String content = responseJson.getString("content");
                        if (result != null && !"".equals(result)) {
                            Log.e(TAG, result);
                            userInfo = gson.fromJson(result, userInfoType);
                            // A missing or empty nickname or image URL leaves the view as it is.
                            if (userInfo.getContent().getNickName() != null && !"".equals(userInfo.getContent().getNickName())) {
                                mNick.setText(userInfo.getContent().getNickName());
                                mUserName.setText(userInfo.getContent().getNickName());
                            }
                            if (userInfo.getContent().getImgUrl() != null && !"".equals(userInfo.getContent().getImgUrl())) {
                                String imgUrl = userInfo.getContent().getImgUrl();
                                // With storage permission the image is saved to the local avatar
                                // path and shown from that file. Without it, Glide loads the URL
                                // straight into the view, rounded, skipping the disk cache and
                                // falling back to the default avatar.
                                if(RequestPermissionsUtils.checkStoragePermissions(this)) {
                                    downloadUserImg(imgUrl);
                                }else{
                                    Glide.with(this)
                                            .load(imgUrl)
                                            .transform(new GlideRoundTransform(this, 90))
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .placeholder(R.drawable.bg_accout_user)
                                            .error(R.drawable.bg_accout_user)
                                            .into(mUserHeadImg);
                                }
                            }
                        }
                    } else {
                        // ErrorMsg turns the server code and message into text; nothing is shown
                        // when that text is null or empty.
                        String errorMsg = ErrorMsg.getErrorMsg(responseJson.getInt("errCode"), responseJson.getString("msg"));
                        if (errorMsg != null && !"".equals(errorMsg)) {
                            toastUtil.showToast(mContext, errorMsg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //请求错误
                toastUtil.showToast(mContext, R.string.public_requesttimeout);
            }
        }

        if (("UserConsumer/user/modifyHeadImg").equals(httpRequestUrl)) {
            Log.e(TAG , "getbackresult: "+result);
            if(type == 0){
                try {
                    JSONObject responseJson = new JSONObject(result);
                    String statu = responseJson.getString("statu");
                    // On success it reloads the profile, passes the uploaded key to
                    // UpdateUserTask, points the login record's header at the local avatar path
                    // and reports RESULT_OK to the caller.
                    if("0".equals(statu)){
                        getUserInfo();
                        UpdateUserTask.saveUserDetail2Tim(uploadPath,null);
                        HxLoginRecordService.getInstance(MyApplication.getInstance()).updateUserHeader(FileUtilsAndroid29.getUserHeadPath());
                        setResult(RESULT_OK);
                    }else{
                        String errorMsg = ErrorMsg.getErrorMsg(responseJson.getInt("errCode"), responseJson.getString("msg"));
                        if (errorMsg != null && !"".equals(errorMsg)) {
                            toastUtil.showToast(mContext, errorMsg);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                //请求错误
                toastUtil.showToast(mContext, R.string.public_requesttimeout);
            }
        }
        if("DeviceConsumer/oss/getOssByAreaId".equals(httpRequestUrl)){
            // Hidden first so the dialog closes on every outcome of this request.
            commonLoaddingDialog.hideDailog();
            if(type == 0){
                Gson gson = new Gson();
                ossBean = gson.fromJson(result, OSSBean.class);
                // Only statu "0" goes on to the upload; the credentials stay in ossBean for it.
                if(ossBean.getStatu().equals("0")){
                    uploadHeadAndModify();
                }else{
                    String errorMsg = ErrorMsg.getErrorMsg(ossBean.getErrCode(), ossBean.getMsg());
                    if (errorMsg != null && !"".equals(errorMsg)) {
                        toastUtil.showToast(mContext, errorMsg);
                    }
                }
            }else{
                //请求错误
                toastUtil.showToast(mContext, R.string.public_requesttimeout);
            }
        }
    }

    /**
     * Set by the photo callbacks and read by uploadHeadAndModify when the credential reply
     * arrives.
     */
    Uri uri = null;
    /**
     * The object name is the avatar folder constant, then the user ID, then /userhead.jpg; for
     * user 42 that is the folder followed by 42/userhead.jpg, the same name on every upload.
     */
    private void uploadHeadAndModify() {
        //上传形象照
        String imgInfoPath = Constant.wingHomeTrail_userHeadPath
                + MyPreference.getInstance(mContext).getUserID() + "/" + "userhead" + ".jpg";
        UploadFileUtils uploadFileUtils = new UploadFileUtils(imgInfoPath,uri,ossBean);
        uploadFileUtils.uploadFile(new UploadFileUtils.OnUploadListener() {
            @Override
            public void onSuccess(String objectKey) {
                // Kept so the modifyHeadImg success branch can pass it to saveUserDetail2Tim.
                uploadPath = objectKey;
                userHttpService.modifyHeadImg(objectKey);
            }

            @Override
            public void onFailure(String error) {
                // On upload failure the error text is shown and modifyHeadImg is not sent.
                toastUtil.showToast(UserSettingActivity.this,error);
            }
        });
    }


    /**
     * Checks the profile's image URL again before downloading img_url to the local avatar path.
     */
    private void downloadUserImg(String img_url) {
        String path ;
        if (userInfo.getContent().getImgUrl() != null && !"".equals(userInfo.getContent().getImgUrl())) {
            path = FileUtilsAndroid29.getUserHeadPath();
            downloadUserHeadImg(img_url,path);
        }
    }

    private void downloadUserHeadImg(String imgUrl, final String path) {
        // Auto-rename is off, so the file is written at exactly the avatar path that
        // showUserHeadImg reads.
        RequestParams params = new RequestParams(imgUrl);
        params.setSaveFilePath(path);
        params.setAutoRename(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(File result) {
                Log.d(TAG , "downloadUserHeadImg onSuccess");
                // The memory cache is off in displayWithDefaultAvatar, so the rewritten file is read again.
                showUserHeadImg();
                // The media scanner takes file Uris only.
                Uri uri = Uri.fromFile(new File(path));
                if (uri != null) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed download is only logged, and whatever the view already showed stays.
                Log.d(TAG , "downloadUserHeadImg onError");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Center-crops the image at path into the view, circular when isCycle is true, with no loading
     * or failure image.
     */
    public static void display(ImageView imageView, String path, boolean isCycle) {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setCircular(isCycle)
                .setCrop(true)
                .setUseMemCache(false)
                .build();
        x.image().bind(imageView, path, imageOptions);
    }

    /**
     * Same as display, plus the default avatar while loading and when the file can't be read, for
     * example before any download.
     */
    public static void displayWithDefaultAvatar(ImageView imageView, String path, boolean isCycle) {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setCircular(isCycle)
                .setCrop(true)
                .setUseMemCache(false)
                .setLoadingDrawableId(R.drawable.bg_accout_user)
                .setFailureDrawableId(R.drawable.bg_accout_user)
                .build();
        x.image().bind(imageView, path, imageOptions);
    }

    /**
     * A nickname change reloads the profile and passes RESULT_OK on; phone and address changes
     * only reload; password results and other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SET_NICK_NAME:
                if (resultCode == RESULT_OK) {
                    getUserInfo();
                    setResult(RESULT_OK);
                }
                break;

            case SET_PASSWORD:
                break;

            case SET_PHONE:
                if (resultCode == RESULT_OK) {
                    getUserInfo();
                }
                break;

            case SET_ADDRESS:
                if (resultCode == RESULT_OK) {
                    getUserInfo();
                }
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because the helper is only created inside onCreate.
        if (toastUtil != null) {
            toastUtil.toastStop();
        }
    }

    private static final int UPDATE_GALLERY_LOCAL = 2;
    private static final int UPDATE_GALLERY_USER = 3;

    /**
     * Built during field setup, before onCreate runs; the listener only stores this activity and
     * reaches its views later, on a click.
     */
    private View.OnClickListener itemsOnClick = new PhotoSelectClickListener(this);
}
