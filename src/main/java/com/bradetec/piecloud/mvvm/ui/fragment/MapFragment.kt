/*
 * Shows the user's cameras as markers on a Google map and reloads the device list when the map
 * becomes ready, when the fragment is shown again, or when refresh is tapped. Each query result
 * goes to showDevInMap, which redraws all markers and centres the view on the user's own camera
 * first, then a wifi camera, and otherwise on the device's own location. Tapping a marker can draw
 * an alert circle, and tapping its info window opens a camera or notification screen, depending on
 * the marker's tag type. googleMap stays null until getMapAsync returns, so until then every map
 * step is skipped.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ab.view.CustomTitleBar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.AlertNotificationActivity
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.databinding.FragmentMapBinding
import com.bradetec.piecloud.entity.CameraManageCurrentCameraMsg
import com.bradetec.piecloud.entity.MapMarkerTagBean
import com.bradetec.piecloud.mvvm.app.ext.apply
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.ui.activity.CameraCloudFileActivity
import com.bradetec.piecloud.mvvm.ui.adapter.GoogleInfoWindowAdapter
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestCameraViewModel
import com.bradetec.piecloud.util.ErrorMsg
import com.bradetec.piecloud.util.GoogleMapUtils
import com.bradetec.piecloud.util.LocationUtils
import com.bradetec.piecloud.util.RequestPermissionsUtils
import com.bradetec.piecloud.util.WifiUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.demo.app.ext.getColor
import me.hgj.jetpackmvvm.demo.app.ext.dismissLoadingExt
import me.hgj.jetpackmvvm.demo.app.ext.showLoadingExt
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.startActivity

class MapFragment : BaseFragment<BaseViewModel, FragmentMapBinding>() {

	companion object {
		@JvmStatic
		fun newInstance() = MapFragment()
	}

	/**
	 * Set only in the getMapAsync callback, so every use goes through a null-safe call.
	 */
	var googleMap: GoogleMap? = null

	/**
	 * Rebuilt on each showDevInMap call with that call's device list, and flagged as clicked
	 * whenever a marker is tapped.
	 */
	var googleInfoWindowAdapter: GoogleInfoWindowAdapter? = null

	/**
	 * Holds at most one alert circle, since any marker or map click removes the current one first.
	 */
	private var mCircleAlter: Circle? = null

	/**
	 * Replaced on each successful location fix, so only one own-position marker is shown.
	 */
	var mLocationMarker: Marker? = null

	private val requestCameraViewModel: RequestCameraViewModel by viewModels()

	/**
	 * Markers from the last showDevInMap call; emptied whenever the map is cleared.
	 */
	val mMarkerList = mutableListOf<Marker>()

	override fun layoutId(): Int = R.layout.fragment_map

	override fun initView(savedInstanceState: Bundle?) {
		//初始化界面Ui事件
		mDatabind.click = Proxy()
		initTop()
		val mapFragment =
			childFragmentManager.findFragmentById(R.id.map_content) as SupportMapFragment
		mapFragment.getMapAsync { map ->
			if (map == null) return@getMapAsync
			map.also {
				googleMap = it
				it.mapType = mDatabind.msb.MAP_TYPE_NORMAL
				it.uiSettings.isZoomControlsEnabled = false
				it.uiSettings.isMapToolbarEnabled = false
				mDatabind.msb.visibility = View.VISIBLE
				// The device query starts only after the map exists, so the result observer always
				// has a map to draw on.
				requestCameraViewModel.queryDeviceListForPC()
			}
		}
	}

	private fun initTop() {
		val mainActivity = activity
		// The title bar belongs to MainActivity, so any other host leaves it untouched.
		if (mainActivity == null || mainActivity !is MainActivity) return
		val mTitleBar2: CustomTitleBar = mainActivity.titleBar2
			?: return
		mTitleBar2.setTitleText(R.string.cameras_picture_map)
		mTitleBar2.rlLeftView.visibility = View.GONE
		mTitleBar2.ivTitleRight.visibility = View.VISIBLE
		mTitleBar2.ivTitleRight.setImageResource(R.drawable.btn_nav_notice)
		mTitleBar2.ivTitle.visibility = View.GONE
		mTitleBar2.ivBack.visibility = View.GONE
		mTitleBar2.rlMessageRight.visibility = View.GONE
		mTitleBar2.ivTitleRight.setOnClickListener {
			startActivity<AlertNotificationActivity>()
		}
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// Each time the fragment becomes visible again, the title bar setup is reapplied and the
		// camera list reloaded.
		if (!isHidden) {
			initTop()
			requestCameraViewModel.queryDeviceListForPC()
		}
	}

	override fun createObserver() {
		super.createObserver()
		//摄像头查询的回调
		requestCameraViewModel.mCameraBeanResult.observe(this, Observer { resultState ->
			dismissLoadingExt()
			parseState(
				resultState,
				{ resultData ->
					if (resultData != null) {
						showDevInMap(resultData)
					}
				},
				{ error ->
					if (error.errCode == 20023) {
						googleMap?.let {
							it.clear()
							mMarkerList.clear()
						}
					} else {
						showToast(
							ErrorMsg.getErrorMsg(error.errCode, error.errorMsg)
						)
					}
					showLocationMarker(true)
				}
			)
		})
		//地图类型选择的回调
		mDatabind.msb.selectPosition.observe(this, Observer {
			// Applies the map type picked in the selector, once a map exists.
			if (googleMap != null)
				googleMap?.mapType = it
		})
	}

	/**
	 * Clears the map and rebuilds it from devList, then rebinds the info-window adapter and the
	 * click listeners to this list.
	 */
	fun showDevInMap(devList: List<CameraBean>) {
		googleMap?.let { currMap ->
			currMap.clear()
			mMarkerList.clear()
			var cameraLatlng: LatLng? = null
			var wifiCameraLatlng: LatLng? = null
			//标记摄像头
			devList.forEach { cameraBean ->
				with(GoogleMapUtils) { currMap.AddMarkerFormCameraBean(cameraBean) }.let {
					// A centre with latitude 0.0 is ignored, and a later camera overwrites an
					// earlier one, so the last valid camera of each kind wins.
					it.center?.let { latlng ->
						if (latlng.latitude != 0.0) {
							if (cameraBean.isSelfCamera) cameraLatlng = latlng else wifiCameraLatlng =
								latlng
						}
					}
					mMarkerList.addAll(it.list)
				}
			}
			// toInt() truncates, so any latitude between -1 and 1 counts as missing, e.g. 0.5
			// becomes 0 and the view falls back to the wifi camera or own location.
			if (cameraLatlng == null || cameraLatlng!!.latitude.toInt() == 0) {//无自己摄像头
				if (wifiCameraLatlng == null || wifiCameraLatlng!!.latitude.toInt() == 0) {//无wifi摄像头
					showLocationMarker(true)
				} else {
					currMap.moveCamera(
						CameraUpdateFactory.newLatLngZoom(
							wifiCameraLatlng as LatLng,
							13f
						)
					) //移到wifi摄像头
					showLocationMarker(false)
				}
			} else {
				currMap.moveCamera(
					CameraUpdateFactory.newLatLngZoom(
						cameraLatlng as LatLng,
						13f
					)
				) //移到自己摄像头
				showLocationMarker(false)
			}
			// Without an attached context, no adapter is set and the default info window is used.
			context?.let {
				googleInfoWindowAdapter = GoogleInfoWindowAdapter(it, devList)
				currMap.setInfoWindowAdapter(googleInfoWindowAdapter) //标记的信息窗view
			}
			currMap.setOnMarkerClickListener {//点击标记
				onMarkerClickListener(it)
				// Returning false keeps the map's default marker behaviour, such as opening the
				// info window.
				false
			}
			currMap.setOnInfoWindowClickListener {  //信息窗响应
				onInfoWindowClick(it, devList)
			}
			currMap.setOnMapClickListener { //地图的点击
				mCircleAlter?.remove()
			}
		}

	}

	private fun onInfoWindowClick(
		marker: Marker,
		devList: List<CameraBean>
	) {
		// Types 1 and 3 open a camera screen, and any other tag type opens the alert notification
		// list.
		if (marker.tag is MapMarkerTagBean) {
			if (1 == (marker.tag as MapMarkerTagBean).type || 3 == (marker.tag as MapMarkerTagBean).type) {
				marker.position.let { pos ->
					GoogleMapUtils.getDataIndex(pos.latitude, pos.longitude, devList).apply {
						if (this == -1) return@apply
						// The matched camera is stored as the current camera before either screen
						// is opened.
						CameraManageCurrentCameraMsg.getInstance().apply(devList[this])
						// Cameras with shareType 2 are shown in MainActivity's AI cloud fragment,
						// and all others open the cloud file screen.
						if (devList[this].shareType == 2) {
							if (activity is MainActivity) {
								var mainActivity = activity as MainActivity
								mainActivity.showAiCloudFragment(devList[this])
							}
						} else {
							startActivity<CameraCloudFileActivity>()
						}
					}
				}

			} else {
				startActivity(Intent(activity, AlertNotificationActivity::class.java))
			}
		}
	}

	private fun onMarkerClickListener(marker: Marker) {
		mCircleAlter?.remove()
		if (marker.tag is MapMarkerTagBean) {
			// Types 2 and 3 get a 1000 m filled circle around the marker, and other types only
			// clear the old circle.
			if (2 == (marker.tag as MapMarkerTagBean).type || 3 == (marker.tag as MapMarkerTagBean).type) {//显示报警圆环
				mCircleAlter = googleMap?.addCircle(
					CircleOptions().center(marker.position)
						.radius(1000.0).strokeWidth(0F).fillColor(
							getColor(
								R.color.map_alter_bg_color
							)
						)
				)
			}
		}
		googleInfoWindowAdapter?.isClick = true
	}

	/**
	 * Adds the user's position marker, and moves the camera there at zoom 13 only when isMove is
	 * true.
	 */
	fun showLocationMarker(isMove: Boolean) {
		RequestPermissionsUtils.requestLocationPermissions(activity) {
			// Carries on only if fine or coarse location is granted, since the permission request
			// may finish without a grant.
			if (ActivityCompat.checkSelfPermission(
					activity as Context,
					Manifest.permission.ACCESS_FINE_LOCATION
				) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
					activity as Context,
					Manifest.permission.ACCESS_COARSE_LOCATION
				) != PackageManager.PERMISSION_GRANTED
			) return@requestLocationPermissions

			LocationUtils().getLocation(object : LocationUtils.OnLocationListener {
				// A failed lookup leaves the map unchanged.
				override fun onFailure(code: Int, msg: String?) {

				}

				override fun onSuccess(location: Location?) {
					// A missing fix or one at latitude 0.0 is ignored, so no marker is placed.
					if (location == null || location.latitude == 0.0) return
					googleMap?.let { map ->
						if (mLocationMarker != null) mLocationMarker?.remove() //清除旧的位置标记
						//标记自己位置
						location.let {
							val myPosition = LatLng(it.latitude, it.longitude)
							mLocationMarker = map.addMarker(
								MarkerOptions().icon(
									BitmapDescriptorFactory.fromResource(
										R.drawable.icon_c3_location
									)
								).position(myPosition).draggable(false)
							)
							if (isMove) map.moveCamera(
								CameraUpdateFactory.newLatLngZoom(
									myPosition, 13f
								)
							)
						}
					}
				}
			})
		}
	}


	/**
	 * Click handlers bound to the layout through data binding.
	 */
	inner class Proxy {
		fun move2Location(view: View) {
			showLocationMarker(true)
		}

		fun refreshLocation(view: View) {
			// Without a network, only a toast is shown and no query or loading dialog starts.
			if (WifiUtils.isNetworkAvailable(activity)) {
				showLoadingExt()
				requestCameraViewModel.queryDeviceListForPC()
			} else {
				showToast(R.string.public_nosignl)
			}
		}
	}

	/**
	 * Any exception thrown while starting the activity is caught and dropped, so the launch then
	 * does nothing.
	 */
	override fun startActivityForResult(intent: Intent?, requestCode: Int) {
		try {
			super.startActivityForResult(intent, requestCode)
		} catch (ignored: java.lang.Exception) {
		}
	}
}
