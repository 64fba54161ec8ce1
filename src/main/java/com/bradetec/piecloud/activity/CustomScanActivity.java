/*
 * Runs a QR scan screen. A DecoratedBarcodeView is driven by a ZXing CaptureManager, and each
 * activity lifecycle event is forwarded to it. A button toggles the torch, and isLightOn tracks
 * the torch state reported through the TorchListener callbacks. When the launching intent sets
 * "pic", a gallery button appears. Its chain of listener and callback decodes a QR code from the
 * picked image, posts the text on EventBus and closes the screen.
 */
package com.bradetec.piecloud.activity;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.EventBusTag;
import com.bradetec.piecloud.util.ToastUtil;
import com.bradetec.piecloud.util.ZXingUtils;
import com.norrarix.takephoto.callback.BaseCallBack;
import com.norrarix.takephoto.utils.PhotoZoomUtils;
import com.norrarix.takephoto.utils.YUtils;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CustomScanActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {
	DecoratedBarcodeView mDBV;
	private boolean isLightOn = false;
	ImageView swichLight;
	private TextView turn;
	private CaptureManager captureManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.act_customscan);
		initTop();
		swichLight = findViewById(R.id.btn_switch);
		mDBV = findViewById(R.id.dbv_custom);
		turn=findViewById(R.id.turn);
		mDBV.setTorchListener(this);
		// Devices without a camera flash never see the torch button.
		if (!hasFlash()) {
			swichLight.setVisibility(View.GONE);
		}

		captureManager = new CaptureManager(this, mDBV);
		// Reads scan options from the launching intent and restores any saved state; decode() then
		// starts the camera scan.
		captureManager.initializeFromIntent(getIntent(), savedInstanceState);
		captureManager.decode();
		// The click only asks for a change of torch state; isLightOn is flipped later in onTorchOn
		// or onTorchOff, so it follows the view's real state.
		swichLight.setOnClickListener(v -> {

			if (isLightOn) {
				mDBV.setTorchOff();
			} else {
				mDBV.setTorchOn();
			}

		});
		initView();

	}

	private void initView() {
		if (getIntent() != null) {
			// Without the extra the default is false, so the gallery button stays hidden.
			boolean pic = getIntent().getBooleanExtra("pic", false);
			if (pic) {
				View ivSelectPic = findViewById(R.id.ivSelectPic);
				ivSelectPic.setVisibility(View.VISIBLE);
				// picks a gallery image and decodes the QR code in it
				ivSelectPic.setOnClickListener(new GalleryPickClickListener(this));
				TextView tv = findViewById(R.id.tv);
				tv.setText(R.string.camera_share_scan_tip);
				// initView runs after initTop, so in gallery mode this title replaces the scan
				// title.
				getTitleBar2().setTitleText(R.string.addcamera_addshare);
			}
		}

		findViewById(R.id.tvContactCustomer).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
	}

	private void initTop() {
		getTitleBar2().setTitleText(R.string.addcameras_scan_title);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The pause, resume, destroy and save forwards keep the camera in step with the activity's
		// lifecycle.
		captureManager.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		captureManager.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		captureManager.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		captureManager.onSaveInstanceState(outState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The barcode view sees each key first; keys it does not consume go to the default
		// handling.
		return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onTorchOn() {
		isLightOn = true;
	}

	@Override
	public void onTorchOff() {
		isLightOn = false;
	}

	private boolean hasFlash() {
		return getApplicationContext().getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA_FLASH);
	}

	/**
	 * Static nested classes hold an explicit reference to the activity instead of an implicit
	 * outer one.
	 */
	static class GalleryPickClickListener implements View.OnClickListener {

		final CustomScanActivity activity;

		@Override
		public void onClick(View view) {
			// The picked image is delivered to GalleryQrCodeCallback.
			YUtils.startForPickGalleryPhoto(activity, new GalleryQrCodeCallback(this));
		}

		GalleryPickClickListener(final CustomScanActivity activity) {
			this.activity = activity;
		}
	}

	/**
	 * Receives the result of the gallery pick started by GalleryPickClickListener.
	 */
	static class GalleryQrCodeCallback extends BaseCallBack {

		final GalleryPickClickListener listener;

		GalleryQrCodeCallback(final GalleryPickClickListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSuccess(final Uri uri) {
			//选取的图片进行二维码解析
			final String results = ZXingUtils.syncDecodeQRCode(PhotoZoomUtils.save2Cache(this.listener.activity, uri));
			Timber.tag("scanlog").d("获取到的二维码为:" + results);
			// A null or empty decode shows an error toast and keeps the screen open, so the user
			// can pick again.
			if (TextUtils.isEmpty(results)) {
				new ToastUtil(this.listener.activity).showToast(R.string.addcameras_qrerr);
			}
			else {
				// Subscribers tell this result apart by the tag string, and the screen closes
				// right after posting.
				EventBus.getDefault().post(new EventBusTag("TAG_GET_CODE_FROM_GALLERY", results));
				this.listener.activity.finish();
			}
		}

		@Override
		public void onFailure(final int requestCode) {
			Log.d("scanlog", "onFailure: 1111111111111111111");
		}
	}
}
