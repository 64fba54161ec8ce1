package com.bradetec.piecloud.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bradetec.piecloud.R;

/**
 * The torch callbacks keep isLightOn in step with the real torch state.
 */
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
		// On devices without a flash, the torch button is hidden.
		if (!hasFlash()) {
			swichLight.setVisibility(View.GONE);
		}

		captureManager = new CaptureManager(this, mDBV);
		// Reads the scan options from the intent and restores state after recreation.
		captureManager.initializeFromIntent(getIntent(), savedInstanceState);
		captureManager.decode();
		swichLight.setOnClickListener(v -> {

			// isLightOn is changed only by onTorchOn and onTorchOff, so the toggle follows the
			// actual torch.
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
			// When "pic" is true, the gallery picker is shown and the tip and title switch to
			// sharing. This title overrides the one from initTop, because initView runs after it.
			boolean pic = getIntent().getBooleanExtra("pic", false);
			if (pic) {
				View ivSelectPic = findViewById(R.id.ivSelectPic);
				ivSelectPic.setVisibility(View.VISIBLE);
				// picks a gallery image and decodes the QR code in it
				ivSelectPic.setOnClickListener(new CustomScanActivity$1(this));
				TextView tv = findViewById(R.id.tv);
				tv.setText(R.string.camera_share_scan_tip);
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
		// The lifecycle calls are forwarded so that the capture manager pauses and resumes the
		// camera along with the activity.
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
		// Key events go to the barcode view first, and only the ones it does not handle reach the
		// activity.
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
}
