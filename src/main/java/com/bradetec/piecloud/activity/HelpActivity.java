/*
 * Runs a feedback screen where the user enters text and an email address, attaches up to three
 * pictures, and submits them. Taking or picking a picture passes through a permission request and
 * a photo callback into setPicToView, which reserves the first free slot (path1 to path3) and
 * compresses the picture into it; the compression callbacks then show or clear that slot. Tapping
 * send first fetches the OSS upload configuration if none is held, and that response calls the
 * send body again. Pictures are then uploaded one at a time, chained through sendOthderPic, and
 * the final feedback request carries their URLs joined with commas. Every click listener routes
 * through ClickFilterHook, which may drop a repeated click.
 */
package com.bradetec.piecloud.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.customview.CommonDialog;
import com.bradetec.piecloud.customview.CommonLoaddingDialog;
import com.bradetec.piecloud.customview.FeedBackSelectPicDialog;
import com.bradetec.piecloud.entity.OSSBean;
import com.bradetec.piecloud.http.DeviceHttpService;
import com.bradetec.piecloud.http.HttpCallBack;
import com.bradetec.piecloud.http.UserHttpService;
import com.bradetec.piecloud.util.CacheFileUtils;
import com.bradetec.piecloud.util.ClickFilterHook;
import com.bradetec.piecloud.util.Constant;
import com.bradetec.piecloud.util.DateUtil;
import com.bradetec.piecloud.util.ErrorMsg;
import com.bradetec.piecloud.util.Except;
import com.bradetec.piecloud.util.ImageCompressionUtils;
import com.bradetec.piecloud.util.InputFilterUtil;
import com.bradetec.piecloud.util.MyPreference;
import com.bradetec.piecloud.util.RequestPermissionsUtils;
import com.bradetec.piecloud.util.ToastUtil;
import com.bradetec.piecloud.util.UploadFileUtils;
import com.bradetec.piecloud.util.WifiUtils;
import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.utils.PhotoZoomUtils;
import com.norrarix.takephoto.utils.YUtils;

import java.io.File;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Receives both server responses through getbackresult and compression results through the two
 * ImageCompressionCallBack methods. The nested listener classes reach its fields directly through
 * their activity reference.
 */
public class HelpActivity extends BaseActivity implements HttpCallBack, View.OnClickListener, ImageCompressionUtils.ImageCompressionCallBack {

	/**
	 * 帮助与反馈界面
	 */
	private String TAG="HelpActivity";
	private TextView mTextLength;
	private EditText mFeedback;
	EditText mEmail;
	private Button mConfirm;
	private ImageView mClean;
	ToastUtil toastUtil;
	/**
	 * Each picture slot has an image view and a remove button. Its container (rlPic1 to rlPic3) is
	 * shown only once Glide has loaded the compressed file.
	 */
	private ImageView addPic,pic1Clean,pic2Clean,pic3Clean,pic1,pic2,pic3;
	private RelativeLayout rlPic1,rlPic2,rlPic3;
	/**
	 * Slot state: null or empty means free. setPicToView assigns the target path before
	 * compression finishes, so a slot counts as taken while it compresses. The remove buttons and
	 * a compression failure set it back to null.
	 */
	private String path1=null;
	private String path2=null;
	private String path3=null;
	private TextView tvPicCount;
	/**
	 * Path of the picture whose upload is in flight. sendOthderPic compares it against path1 to
	 * path3 to decide which upload comes next.
	 */
	private String currentPaht=null;
	CacheFileUtils cacheFileUtils;
	/**
	 * When true, onResume shows the completion dialog, whose OK button finishes the activity.
	 */
	boolean isSendEmail = false;

	/**
	 * Static join-point description for onClick. preClinit fills it once when the class loads, and
	 * every click reuses it to build a JoinPoint for ClickFilterHook.
	 */
	private static JoinPoint.StaticPart onClickJoinPoint;

	static {
		preClinit();
	}

	private static void preClinit() {
		Factory factory = new Factory("HelpActivity.java", HelpActivity.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.HelpActivity", "android.view.View", "v", "", "void"), 204);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_help);
		// The helpers are built before initView so that the listeners it attaches, and the
		// callbacks they lead to, find them set. DeviceHttpService gets this activity as its
		// callback, so OSS responses arrive in getbackresult.
		toastUtil = new ToastUtil(mContext);
		userHttpService = new UserHttpService(this, mContext);
		mDeviceHttpService = new DeviceHttpService(this,this);
		commonLoaddingDialog = new CommonLoaddingDialog(mContext);
		cacheFileUtils = new CacheFileUtils(mContext);
		initTop();
		initView();
	}

	private UserHttpService userHttpService;
	DeviceHttpService mDeviceHttpService;
	CommonLoaddingDialog commonLoaddingDialog;

	private void initView() {

		mFeedback = findViewById(R.id.feedback);
		mEmail = findViewById(R.id.feedback_email);
		mClean = findViewById(R.id.feedback_email_clear);
		mTextLength = findViewById(R.id.text_length);
		addPic = findViewById(R.id.add_pic);
		pic1 = findViewById(R.id.pic_1);
		pic2 = findViewById(R.id.pic_2);
		pic3 = findViewById(R.id.pic_3);
		pic1Clean = findViewById(R.id.pic_1_clean);
		pic2Clean = findViewById(R.id.pic_2_clean);
		pic3Clean = findViewById(R.id.pic_3_clean);
		rlPic1 = findViewById(R.id.rlPic1);
		rlPic2 = findViewById(R.id.rlPic2);
		rlPic3 = findViewById(R.id.rlPic3);
		tvPicCount = findViewById(R.id.tvPicCount);
		mConfirm = findViewById(R.id.feedback_confirm);

		// Prefills the email field with the stored user name when one exists.
		email = MyPreference.getInstance(mContext).getUserName();
		if (email != null) {
			mEmail.setText(email);
		}

		// Shows the current length against 500; for example, 12 characters gives "12/500".
		// afterTextChanged keeps the counter current.
		mTextLength.setText(mFeedback.length()+"/500");

		mFeedback.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				mTextLength.setText(s.length()+"/500");
				// Text changes can move the send button between enabled and disabled, so its state
				// is recomputed on every edit.
				setButtonVisable();
			}
		});
		
		mClean.setOnClickListener(new EmailClearClickListener(this));

		addPic.setOnClickListener(this);
		pic1Clean.setOnClickListener(this);
		pic2Clean.setOnClickListener(this);
		pic3Clean.setOnClickListener(this);
		// setFilters replaces any filters the layout set on the feedback field with the single
		// filter from InputFilterUtil.
		mFeedback.setFilters(new InputFilter[]{new InputFilterUtil().inputFilter});

		mConfirm.setOnClickListener(new SendClickListener(this));

	}


	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	/**
	 * One listener instance is shared by every picture-source dialog that add_pic opens. It
	 * dismisses whichever dialog is current before acting.
	 */
	private View.OnClickListener itemsOnClick = new PictureSourceClickListener(this);

	FeedBackSelectPicDialog dialog;

	private void initTop() {
		getTitleBar2().setTitleText(R.string.account_feedback_title);
	}

	/**
	 * Slot index (0 to 2) most recently reserved by setPicToView, read by imageCompressionFail. It
	 * is -1 until the first picture arrives.
	 */
	private int currentPicIndex=-1;

	// 点击防抖：由ClickFilterHook判断是否执行本次点击
	private static final void onClickAdvice(HelpActivity activity, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
		try {
			Signature signature = proceedingPoint.getSignature();
			if (signature instanceof MethodSignature) {
				Method method = ((MethodSignature) signature).getMethod();
				if (method != null && method.isAnnotationPresent(Except.class)) {
					activity.onClickBody(view);
					return;
				}
			}
			View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingPoint.getArgs());
			if (clickedView == null) {
				activity.onClickBody(view);
				return;
			}
			ClickFilterHook.logViewInfo(hook, clickedView);
			Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
			if (lastTime == null) {
				ClickFilterHook.setTime(hook, clickedView);
				activity.onClickBody(view);
				return;
			}
			if (ClickFilterHook.canClick(hook, lastTime)) {
				ClickFilterHook.setTime(hook, clickedView);
				activity.onClickBody(view);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			try {
				activity.onClickBody(view);
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Handles the add button and the three remove buttons. Removing a picture frees its slot for
	 * the next one and recomputes the button state and the n/3 counter.
	 */
	private void onClickBody(View v) {
		switch (v.getId()) {
			case R.id.add_pic :
				// When all three slots hold a path, the maximum toast is shown and no dialog
				// opens.
				if((path1!=null&&!"".equals(path1))&&(path2!=null&&!"".equals(path2))&&(path3!=null&&!"".equals(path3))){
					toastUtil.showToast(mContext,R.string.account_feedback_maximum);
					return;
				}
				// The picture dialog is refused while the network is unavailable.
				if(!WifiUtils.isNetworkAvailable(HelpActivity.this)) {
					if (toastUtil != null) {
						toastUtil.showToast(HelpActivity.this, R.string.public_nosignl);
					}
					return;
				}
				dialog = new FeedBackSelectPicDialog(HelpActivity.this, itemsOnClick);
				dialog.show();
				break;
			case R.id.pic_1_clean:
				path1 = null;
				rlPic1.setVisibility(View.GONE);
				pic1.setImageBitmap(null);
				setButtonVisable();
				break;
			case R.id.pic_2_clean:
				path2 = null;
				rlPic2.setVisibility(View.GONE);
				pic2.setImageBitmap(null);
				setButtonVisable();
				break;
			case R.id.pic_3_clean:
				path3 = null;
				rlPic3.setVisibility(View.GONE);
				pic3.setImageBitmap(null);
				setButtonVisable();
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Wraps the click as a join point whose this and target are the activity and whose single
		// argument is the view. The hook sees it first, then onClickAdvice decides whether the
		// body runs.
		JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
		ClickFilterHook hook = ClickFilterHook.aspectOf();
		hook.beforePoint(point);
		onClickAdvice(this, v, point, hook, (ProceedingJoinPoint) point);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The OK button of this dialog closes the screen.
		if(isSendEmail){
			CommonDialog commonDialog = new CommonDialog(mContext);
			commonDialog.creteDialog(R.string.account_feedback_feedbackover);
			commonDialog.setPositiveOnClickListener(R.string.public_ok,(dia, which) -> {
				finish();
			});
			commonDialog.showTipDialog();
		}
	}


	// 设置按钮是否可用，并更新图片数量
	private void setButtonVisable() {
		// Any attached picture enables send on its own. Without pictures, both the feedback text
		// and the email must be non-blank.
		if((path1!=null&&!"".equals(path1))||(path2!=null&&!"".equals(path2))||(path3!=null&&!"".equals(path3))){
			mConfirm.setEnabled(true);
		}else if("".equals(mFeedback.getText().toString().trim())||
				"".equals(mEmail.getText().toString().trim())){
			mConfirm.setEnabled(false);
		}else {
			mConfirm.setEnabled(true);
		}
		// Counts non-empty slots; for example, path1 and path3 set with path2 null gives "2/3".
		int numbers = 0;
		if(!TextUtils.isEmpty(path1))
			numbers++;
		if(!TextUtils.isEmpty(path2))
			numbers++;
		if(!TextUtils.isEmpty(path3))
			numbers++;
		tvPicCount.setText(numbers+"/3");
	}

	// 反馈输入验证
	final void feedbackCheck() {
		// checkInfo toasts and stops when the email is blank. With no pictures, the feedback is
		// sent at once with an empty image URL. Otherwise only the first taken slot is uploaded
		// here, and sendOthderPic carries on with the rest.
		if (checkInfo()) {
			if((path1==null||"".equals(path1))&&(path2==null||"".equals(path2))&&(path3==null||"".equals(path3))) {
				feedback("");
			}else if(path1!=null&&!"".equals(path1)){
				sendFeedbackPicToOss(path1);
			}else if(path2!=null&&!"".equals(path2)){
				sendFeedbackPicToOss(path2);
			}else if(path3!=null&&!"".equals(path3)){
				sendFeedbackPicToOss(path3);
			}
		}
	}
	
	/**
	 * 反馈
	 */
	private void feedback(String imgUrl) {
		// The feedback text is sent untrimmed, while the email is trimmed.
		String strFeedback = mFeedback.getText().toString();
		if(strFeedback==null||"".equals(strFeedback)){
			strFeedback="";
		}
		userHttpService.userFeedBack(mEmail.getText().toString().trim(),
				strFeedback,imgUrl);
	}

	/**
	 * 验证邮箱不为空
	 */
	private boolean checkInfo() {
		if ("".equals(mEmail.getText().toString().trim())) {
			toastUtil.showToast(mContext, R.string.email_null_tip);
			return false;
		}
		return true;
	}

	private String email;
	@Override
	public void getbackresult(int code, String tip, String methodName) {
		// Both server responses arrive through this one callback and are told apart by methodName.
		if ("DeviceConsumer/notice/userFeedBack".equals(methodName)) {
			commonLoaddingDialog.hideDailog();
			// Code 0 means a reply arrived, and its JSON statu field decides success. Any parse
			// failure is swallowed, so the loading dialog closes but nothing is shown.
			if (code == 0) {
				JSONObject mainObject;
				try {
					mainObject = new JSONObject(tip);
					if("0".equals(mainObject.getString("statu"))){
						CommonDialog commonDialog = new CommonDialog(mContext);
						commonDialog.creteDialog(R.string.account_feedback_feedbackover);
						commonDialog.setPositiveOnClickListener(R.string.public_ok,(dia, which) -> {
							finish();
						});
						commonDialog.showTipDialog();
					}else {
						// ErrorMsg turns errCode and the server msg into display text; a null or
						// empty result shows no toast.
						String msg = ErrorMsg.getErrorMsg(mainObject.getInt("errCode"), mainObject.getString("msg"));
						if(msg!=null&&!"".equals(msg)){
							toastUtil.showToast(mContext,msg);
						}
					}
				} catch (Exception e) {
				}
			} else {
				// Any nonzero code is reported as a request timeout.
				toastUtil.showToast(mContext,R.string.public_requesttimeout);
			}
		}
		if("DeviceConsumer/oss/getOssByAreaId".equals(methodName)){
			if (code == 0) {
				// On statu "0" the OSS config is kept and the send button's work runs again, past
				// the click filter, taking the ossBean != null path.
				ossBean = new Gson().fromJson(tip, OSSBean.class);
				if(ossBean.getStatu().equals("0")){
					// The JoinPoint argument is null; onClickBody does not read it.
					SendClickListener.onClickBody(new SendClickListener(this), mConfirm, null);
				}else{
					// A nonzero statu means no upload will follow, so the loading dialog shown by
					// the send body is hidden here.
					commonLoaddingDialog.hideDailog();
					String msg = ErrorMsg.getErrorMsg(ossBean.getErrCode(), ossBean.getMsg());
					if(msg!=null&&!"".equals(msg)){
						toastUtil.showToast(mContext,msg);
					}
				}
			}else{
				commonLoaddingDialog.hideDailog();
				toastUtil.showToast(mContext,R.string.public_requesttimeout);
			}
		}
	}

	@Override
	public void onDestroy() {

		if (toastUtil != null) {
			// Stops toastUtil before the superclass teardown runs.
			toastUtil.toastStop();
		}

		super.onDestroy();
	}

	@Override
	public void imageCompressionSuccess(String picPath) {
		// Called with the compressed output path, which showPic matches against the slots.
		showPic(picPath);
	}

	@Override
	public void imageCompressionFail() {
		// Only the slot named by currentPicIndex is cleared. The value -1 matches no case.
		switch (currentPicIndex){
			case 0:
				pic1.setImageBitmap(null);
				path1 =null;
				rlPic1.setVisibility(View.GONE);
				break;
			case 1:
				pic2.setImageBitmap(null);
				rlPic2.setVisibility(View.GONE);
				path2 =null;
				break;
			case 2:
				pic3.setImageBitmap(null);
				rlPic3.setVisibility(View.GONE);
				path3 =null;
				break;
		}
		setButtonVisable();
	}
	/**
	 *  设置图片
	 *  */
	final void setPicToView(String picPath) {
		// A null path reserves no slot and leaves the button state unchanged.
		if (picPath == null) {
			return;
		}
		// The file is named by DateUtil.getTime() plus ".jpg" in the cache storage directory, and
		// the first null slot is taken; here only null counts as free, not an empty string. With
		// all three slots set, nothing is compressed, but the button state is still recomputed.
		String imageName = DateUtil.getTime();
		if(path1==null){
			currentPicIndex = 0;
			path1 = cacheFileUtils.getStorageDirectory()+imageName+".jpg";
			// Compression reports back to this activity; the slot path is already set before the
			// result arrives.
			ImageCompressionUtils.imageCompression(picPath,path1,this);
		}else if(path2==null){
			currentPicIndex = 1;
			path2 = cacheFileUtils.getStorageDirectory()+imageName+".jpg";
			ImageCompressionUtils.imageCompression(picPath,path2,this);
		}else if(path3==null){
			currentPicIndex = 2;
			path3 = cacheFileUtils.getStorageDirectory()+imageName+".jpg";
			ImageCompressionUtils.imageCompression(picPath,path3,this);
		}

		setButtonVisable();
	}

	private void showPic(String picPath) {
		// Each slot whose path equals picPath is loaded from that file without disk caching and
		// fitted to center. The container becomes visible only in onResourceReady. Returning false
		// from both listener methods lets Glide go on and set the image or the error on the view
		// itself.
		if(picPath==null||"".equals(picPath)) return;
		if(picPath.equals(path1)){
			Glide.with(mContext).load(Uri.fromFile(new File(path1))).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					return false;
				}

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					rlPic1.setVisibility(View.VISIBLE);
					return false;
				}
			}).into(pic1);
		}
		if(picPath.equals(path2)){
			Glide.with(mContext).load(Uri.fromFile(new File(path2))).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					return false;
				}

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					rlPic2.setVisibility(View.VISIBLE);
					return false;
				}
			}).into(pic2);
		}
		if(picPath.equals(path3)){
			Glide.with(mContext).load(Uri.fromFile(new File(path3))).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					return false;
				}

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					rlPic3.setVisibility(View.VISIBLE);
					return false;
				}
			}).into(pic3);
		}
	}

	OSSBean ossBean;

	/**
	 * 上传反馈图片至Oss
	 */
	private void sendFeedbackPicToOss(String filePath) {
		// currentPaht must be set before the upload starts, because the success callback reads it.
		// The object key is userFeedBackPath, the user ID, a slash, then the file name after the
		// last slash; for a path ending "/abc.jpg" and user ID 42, that is userFeedBackPath +
		// "42/abc.jpg".
		currentPaht = filePath;
		String newFileName = filePath.substring(
				filePath.lastIndexOf("/") + 1);
		String ossObjectKey = Constant.userFeedBackPath+MyPreference.getInstance(mContext).getUserID()+"/"+newFileName;

		// The upload uses the OSS configuration fetched by the send flow, so ossBean must be set
		// before this runs.
		UploadFileUtils uploadFileUtils = new UploadFileUtils(ossObjectKey,currentPaht,ossBean);
		uploadFileUtils.uploadFile(new UploadFileUtils.OnUploadListener() {
			@Override
			public void onSuccess(String filKey) {
				sendOthderPic();
			}

			@Override
			public void onFailure(String msg) {
				// A failed upload ends the chain: the loading dialog closes, the message is shown
				// and no feedback request is sent.
				commonLoaddingDialog.hideDailog();
				toastUtil.showToast(HelpActivity.this,msg);
			}
		});
	}

	// 继续上传剩余图片，全部上传后提交反馈及图片地址
	private void sendOthderPic() {
		// Uploads advance in slot order 1, 2, 3, skipping free slots, and the branch depends on
		// which slot just finished. Each URL is the OSS base URL, a slash, userFeedBackPath, the
		// user ID, a slash and the file name. Example: with slots 1 and 3 set and slot 2 free,
		// path2 is empty after path1 finishes, so path3 uploads. The third branch then finds url1
		// set and url2 null and sends url1 + "," + url3.
		if(currentPaht.equals(path1)){
			if(path2!=null&&!"".equals(path2)){
				sendFeedbackPicToOss(path2);
			}else if(path3!=null&&!"".equals(path3)){
				sendFeedbackPicToOss(path3);
			}else {
				String url1 = ossBean.getContent().getUrl()+"/"+Constant.userFeedBackPath+MyPreference.getInstance(mContext).getUserID() +"/"+
						path1.substring(path1.lastIndexOf("/")+1,path1.length());
				feedback(url1);
			}
		}else if(currentPaht.equals(path2)){
			// Here only null counts as having no third picture.
			if(path3!=null){
				sendFeedbackPicToOss(path3);
			}else{

				String url1 = null;
				if(path1!=null){
					url1 = ossBean.getContent().getUrl()+"/"+Constant.userFeedBackPath+MyPreference.getInstance(mContext).getUserID() +"/"+
							path1.substring(path1.lastIndexOf("/")+1,path1.length());
				}

				String url2 = ossBean.getContent().getUrl()+"/"+Constant.userFeedBackPath+MyPreference.getInstance(mContext).getUserID() +"/"+
						path2.substring(path2.lastIndexOf("/")+1,path2.length());
				if(url1==null){
					feedback(url2);
				}else{
					feedback(url1 + "," + url2);
				}
			}
		}else if(currentPaht.equals(path3)){

			String url1 = null;
			if(path1!=null){
				url1 = ossBean.getContent().getUrl()+"/"+Constant.userFeedBackPath+MyPreference.getInstance(mContext).getUserID() +"/"+
						path1.substring(path1.lastIndexOf("/")+1,path1.length());
			}

			String url2 = null;
			if(path2!=null){
				url2 = ossBean.getContent().getUrl()+"/"+Constant.userFeedBackPath+MyPreference.getInstance(mContext).getUserID() +"/"+
						path2.substring(path2.lastIndexOf("/")+1,path2.length());
			}

			String url3 = ossBean.getContent().getUrl()+"/"+Constant.userFeedBackPath+MyPreference.getInstance(mContext).getUserID() +"/"+
					path3.substring(path3.lastIndexOf("/")+1,path3.length());

			if(url1!=null&&url2!=null){
				feedback(url1 + "," + url2+","+url3);
			}else if (url2!=null){
				feedback(url2 + "," + url3);
			}else if (url1!=null){
				feedback(url1 + "," + url3);
			}else {
				feedback(url3);
			}
		}
	}

	/**
	 * Clears the email field on click, behind the same click filter the activity uses.
	 */
	static class EmailClearClickListener implements View.OnClickListener {

		private static JoinPoint.StaticPart onClickJoinPoint;
		final HelpActivity activity;

		static {
			preClinit();
		}

		private static void preClinit() {
			Factory factory = new Factory("HelpActivity.java", EmailClearClickListener.class);
			onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.HelpActivity$EmailClearClickListener", "android.view.View", "v", "", "void"), 147);
		}

		// 点击防抖：由ClickFilterHook判断是否执行本次点击
		private static final void onClickAdvice(EmailClearClickListener listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
			try {
				Signature signature = proceedingPoint.getSignature();
				if (signature instanceof MethodSignature) {
					Method method = ((MethodSignature)signature).getMethod();
					boolean excepted;
					if (method != null && method.isAnnotationPresent(Except.class)) {
						excepted = true;
					} else {
						excepted = false;
					}

					if (excepted) {
						onClickBody(listener, view, proceedingPoint);
						return;
					}
				}

				View clickedView = ClickFilterHook.getViewFromArgs(hook, proceedingPoint.getArgs());
				if (clickedView == null) {
					onClickBody(listener, view, proceedingPoint);
				} else {
					ClickFilterHook.logViewInfo(hook, clickedView);
					Long lastTime = ClickFilterHook.getLastClickTime(hook, clickedView);
					if (lastTime == null) {
						ClickFilterHook.setTime(hook, clickedView);
						onClickBody(listener, view, proceedingPoint);
					} else if (ClickFilterHook.canClick(hook, lastTime)) {
						ClickFilterHook.setTime(hook, clickedView);
						onClickBody(listener, view, proceedingPoint);
					}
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

		EmailClearClickListener(HelpActivity activity) {
			this.activity = activity;
		}

		private static final void onClickBody(EmailClearClickListener listener, View view, JoinPoint point) {
			listener.activity.mEmail.setText("");
		}

		@Override
		public void onClick(View view) {
			JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
			ClickFilterHook hook = ClickFilterHook.aspectOf();
			hook.beforePoint(point);
			onClickAdvice(this, view, point, hook, (ProceedingJoinPoint)point);
		}
	}

	/**
	 * Send button listener. The same body serves user taps and the direct call from the OSS config
	 * response.
	 */
	static class SendClickListener implements View.OnClickListener {

		private static JoinPoint.StaticPart onClickJoinPoint;
		final HelpActivity activity;

		static {
			preClinit();
		}

		private static void preClinit() {
			Factory factory = new Factory("HelpActivity.java", SendClickListener.class);
			onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.HelpActivity$SendClickListener", "android.view.View", "v", "", "void"), 162);
		}

		// 点击防抖：由ClickFilterHook判断是否执行本次点击
		private static final void onClickAdvice(SendClickListener listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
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

		SendClickListener(HelpActivity activity) {
			this.activity = activity;
		}

		static void onClickBody(SendClickListener listener, View view, JoinPoint point) {
			HelpActivity activity = listener.activity;
			// The loading dialog is shown first and stays up across the OSS fetch and the uploads.
			// Each early return below hides it itself; after feedbackCheck, it is closed by an
			// upload failure or by the feedback response.
			activity.commonLoaddingDialog.showDialogNotClose();
			// Without OSS config, fetch it first. Its response runs this body again, and that
			// run continues to the checks below.
			if (activity.ossBean == null) {
				activity.mDeviceHttpService.getOSSByAreaId(MyPreference.getInstance(activity.mContext).getAreaId());
			} else {
				// These checks run only once ossBean is held, so on the first tap they happen in
				// the re-entered call from getbackresult.
				if ("".equals(activity.mEmail.getText().toString().trim())) {
					activity.toastUtil.showToast(R.string.email_null_tip);
					activity.commonLoaddingDialog.hideDailog();
					return;
				}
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
		public void onClick(View v) {
			JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
			ClickFilterHook hook = ClickFilterHook.aspectOf();
			hook.beforePoint(point);
			onClickAdvice(this, v, point, hook, (ProceedingJoinPoint) point);
		}
	}

	/**
	 * Handles the three buttons of the picture-source dialog and starts the permission, capture
	 * and callback chain that ends in setPicToView.
	 */
	static class PictureSourceClickListener implements View.OnClickListener {

		private static JoinPoint.StaticPart onClickJoinPoint;
		final HelpActivity activity;

		static {
			preClinit();
		}

		private static void preClinit() {
			Factory factory = new Factory("HelpActivity.java", PictureSourceClickListener.class);
			onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bradetec.piecloud.activity.HelpActivity$PictureSourceClickListener", "android.view.View", "v", "", "void"), 319);
		}

		// 点击防抖：由ClickFilterHook判断是否执行本次点击
		private static final void onClickAdvice(PictureSourceClickListener listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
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

		PictureSourceClickListener(HelpActivity activity) {
			this.activity = activity;
		}

		private static final void onClickBody(PictureSourceClickListener listener, View v, JoinPoint point) {
			HelpActivity activity = listener.activity;
			// The dialog is dismissed for every button, cancel included.
			if(activity.dialog != null){
				activity.dialog.dismiss();
			}
			int id = v.getId();
			switch (id) {
				case R.id.cancel:
					break;
				case R.id.takePhotoBtn:
					RequestPermissionsUtils.requestPermissions(activity, Manifest.permission.CAMERA,
							new CameraPermissionListener(listener));
					break;
				case R.id.pickPhotoBtn:
					// Before the storage permission request, a media scan is broadcast for a fresh
					// cache file path from getFilePath.
					String imageCorpPath = activity.cacheFileUtils.getFilePath(".jpg");
					Uri uritempFile = Uri.fromFile(new File(imageCorpPath));
					if (uritempFile != null) {
						Intent imageScan = new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						imageScan.setData(uritempFile);
						activity.sendBroadcast(imageScan);
					}
					RequestPermissionsUtils.requestPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
							new GalleryPermissionListener(listener));
					break;
				default:
					break;
			}
		}

		@Override
		public void onClick(View v) {
			JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
			ClickFilterHook hook = ClickFilterHook.aspectOf();
			hook.beforePoint(point);
			onClickAdvice(this, v, point, hook, (ProceedingJoinPoint) point);
		}
	}

	/**
	 * Acts only when camera permission is granted, then opens the camera with a callback that
	 * keeps the chain back to the activity.
	 */
	static class CameraPermissionListener implements RequestPermissionsUtils.OnRequestPermissionsListener {
		final PictureSourceClickListener clickListener;

		CameraPermissionListener(PictureSourceClickListener clickListener) {
			this.clickListener = clickListener;
		}

		@Override
		public void onRequestPermissionSuccess() {
			YUtils.startForTakePhoto(this.clickListener.activity, new CapturedPhotoCallback(this));
		}
	}

	/**
	 * Copies the captured image into the cache through save2Cache and hands the copy to
	 * setPicToView. A failure flag is ignored, so no slot is reserved.
	 */
	static class CapturedPhotoCallback extends BaseCallBack {
		final CameraPermissionListener permissionListener;

		CapturedPhotoCallback(CameraPermissionListener permissionListener) {
			this.permissionListener = permissionListener;
		}

		@Override
		public void onSuccess(Uri uri) {
			String photoPath = PhotoZoomUtils.save2Cache(this.permissionListener.clickListener.activity, uri);
			this.permissionListener.clickListener.activity.setPicToView(photoPath);
		}

		@Override
		public void onFailure(int flag) {
		}
	}

	/**
	 * Acts only when storage permission is granted, then opens the gallery picker with a callback
	 * that leads back to the activity.
	 */
	static class GalleryPermissionListener implements RequestPermissionsUtils.OnRequestPermissionsListener {
		final PictureSourceClickListener clickListener;

		GalleryPermissionListener(PictureSourceClickListener clickListener) {
			this.clickListener = clickListener;
		}

		@Override
		public void onRequestPermissionSuccess() {
			YUtils.startForPickGalleryPhoto(this.clickListener.activity, new PickedPhotoCallback(this));
		}
	}

	/**
	 * Copies the picked image into the cache and hands the copy to setPicToView, the same way the
	 * camera path does. A failure flag is ignored.
	 */
	static class PickedPhotoCallback extends BaseCallBack {
		final GalleryPermissionListener permissionListener;

		PickedPhotoCallback(GalleryPermissionListener permissionListener) {
			this.permissionListener = permissionListener;
		}

		@Override
		public void onSuccess(Uri uri) {
			String photoPath = PhotoZoomUtils.save2Cache(this.permissionListener.clickListener.activity, uri);
			this.permissionListener.clickListener.activity.setPicToView(photoPath);
		}

		@Override
		public void onFailure(int flag) {
		}
	}
}
