/*
 * Declares the view references and two bindable variables, a camera record and an integer, for the
 * item_camera_own layout. It also offers static ways to inflate that layout or attach to a view
 * already inflated from it. Inflate and bind calls go through ViewDataBinding, which builds the
 * concrete binding for the layout and returns it cast to this type. The setters are abstract; the
 * concrete class turns them into dirty bits and view updates. Each view field is final and set
 * once in the constructor, so it refers to the same view for the whole life of the binding.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.customview.CameraTipView;
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean;

public abstract class ItemCameraOwnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraGetPicure;

  @NonNull
  public final TextView cameraHomeTime;

  @NonNull
  public final ImageView cameraMap;

  @NonNull
  public final ImageView cameraMore;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageView cameraPicture;

  @NonNull
  public final TextView cameraPictureNumber;

  @NonNull
  public final ImageView cameraShare;

  @NonNull
  public final CameraTipView cameraTipView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseOnlineTip;

  @NonNull
  public final ImageView ivPlanChange;

  @NonNull
  public final LinearLayout llAddCameraTip;

  @NonNull
  public final LinearLayout llFreePlanTip;

  @NonNull
  public final LinearLayout llFreeTip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOnlineTip;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvAddCameraTip;

  @NonNull
  public final TextView tvBuyPlan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvDataPlanDay;

  @NonNull
  public final TextView tvFreeContent;

  @NonNull
  public final TextView tvFreePlanTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGo2;

  @NonNull
  public final TextView tvNoNeed;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvWatchPart;

  @Bindable
  protected CameraBean mItem;

  /**
   * A boxed Integer, so null is kept apart from every number; ItemCameraOwnBindingImpl shows the
   * add-camera tip only when this equals 1.
   */
  @Bindable
  protected Integer mShowNoTipDid;

  /**
   * _localFieldCount is the number of observable fields this binding listens to. The views arrive
   * in the same order as the fields are declared, which is alphabetical by name. Callers must keep
   * that order exactly, because swapping two views of the same type still compiles.
   */
  protected ItemCameraOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraGetPicure,
      TextView cameraHomeTime,
      ImageView cameraMap,
      ImageView cameraMore,
      TextView cameraName,
      ImageView cameraPicture,
      TextView cameraPictureNumber,
      ImageView cameraShare,
      CameraTipView cameraTipView,
      ImageView ivClose,
      ImageView ivCloseOnlineTip,
      ImageView ivPlanChange,
      LinearLayout llAddCameraTip,
      LinearLayout llFreePlanTip,
      LinearLayout llFreeTip,
      LinearLayout llInfo,
      LinearLayout llOnlineTip,
      LinearLayout llUpdate,
      TextView tvAddCameraTip,
      TextView tvBuyPlan,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContactCustomer,
      TextView tvDataPlanDay,
      TextView tvFreeContent,
      TextView tvFreePlanTitle,
      TextView tvGo,
      TextView tvGo2,
      TextView tvNoNeed,
      TextView tvPictureCount,
      TextView tvWatchPart) {
    // Must come before the field assignments, as Java requires for a superclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraGetPicure = cameraGetPicure;
    this.cameraHomeTime = cameraHomeTime;
    this.cameraMap = cameraMap;
    this.cameraMore = cameraMore;
    this.cameraName = cameraName;
    this.cameraPicture = cameraPicture;
    this.cameraPictureNumber = cameraPictureNumber;
    this.cameraShare = cameraShare;
    this.cameraTipView = cameraTipView;
    this.ivClose = ivClose;
    this.ivCloseOnlineTip = ivCloseOnlineTip;
    this.ivPlanChange = ivPlanChange;
    this.llAddCameraTip = llAddCameraTip;
    this.llFreePlanTip = llFreePlanTip;
    this.llFreeTip = llFreeTip;
    this.llInfo = llInfo;
    this.llOnlineTip = llOnlineTip;
    this.llUpdate = llUpdate;
    this.tvAddCameraTip = tvAddCameraTip;
    this.tvBuyPlan = tvBuyPlan;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContactCustomer = tvContactCustomer;
    this.tvDataPlanDay = tvDataPlanDay;
    this.tvFreeContent = tvFreeContent;
    this.tvFreePlanTitle = tvFreePlanTitle;
    this.tvGo = tvGo;
    this.tvGo2 = tvGo2;
    this.tvNoNeed = tvNoNeed;
    this.tvPictureCount = tvPictureCount;
    this.tvWatchPart = tvWatchPart;
  }

  /**
   * Implementations should store the value in mItem and flag a rebind; the getter only returns the
   * stored field.
   */
  public abstract void setItem(@Nullable CameraBean item);

  @Nullable
  public CameraBean getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, but for mShowNoTipDid.
   */
  public abstract void setShowNoTipDid(@Nullable Integer showNoTipDid);

  @Nullable
  public Integer getShowNoTipDid() {
    return mShowNoTipDid;
  }

  /**
   * When attachToRoot is true the new layout is added to root; when it is false, root only
   * provides layout params.
   */
  @NonNull
  public static ItemCameraOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so any binding adapters that
    // need a component get the one the app installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_camera_own and returns the binding created for it.
    return ViewDataBinding.<ItemCameraOwnBinding>inflateInternal(inflater, R.layout.item_camera_own, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraOwnBinding>inflateInternal(inflater, R.layout.item_camera_own, null, false, component);
  }

  /**
   * The view must be the root of an item_camera_own layout for the binding lookup to succeed.
   */
  public static ItemCameraOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast down to this type.
    return (ItemCameraOwnBinding)bind(component, view, R.layout.item_camera_own);
  }
}
