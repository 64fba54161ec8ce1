/*
 * Declares the view references and two bindable variables, a camera record and an integer, for the
 * item_camera_share layout. It offers static factories that inflate that layout or attach to an
 * existing view through ViewDataBinding, which returns the concrete binding cast to this type.
 * Both setters are abstract and are left to the concrete class, which turns them into dirty bits
 * and view updates. Each view field is final, set once in the constructor, and annotated @NonNull,
 * so every view must be present in the layout.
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

public abstract class ItemCameraShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraHomeTime;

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

  /**
   * Uses the app's own CameraTipView type, so the layout must declare that class for this cast to
   * hold.
   */
  @NonNull
  public final CameraTipView cameraTipView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseOnlineTip;

  @NonNull
  public final LinearLayout llFreeTip;

  @NonNull
  public final LinearLayout llOnlineTip;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvFreeContent;

  @Bindable
  protected CameraBean mItem;

  /**
   * A boxed Integer, so a null value stays distinct from 0 for code reading getIntegral.
   */
  @Bindable
  protected Integer mIntegral;

  /**
   * The views arrive in the order the fields are declared, which is alphabetical by name. Several
   * are TextViews or ImageViews in a row, so a positional mix-up would still compile and would
   * bind the wrong view.
   */
  protected ItemCameraShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraHomeTime,
      ImageView cameraMore,
      TextView cameraName,
      ImageView cameraPicture,
      TextView cameraPictureNumber,
      ImageView cameraShare,
      CameraTipView cameraTipView,
      ImageView ivClose,
      ImageView ivCloseOnlineTip,
      LinearLayout llFreeTip,
      LinearLayout llOnlineTip,
      LinearLayout llUpdate,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContactCustomer,
      TextView tvFreeContent) {
    // Must run before the field assignments, as Java requires for a superclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraHomeTime = cameraHomeTime;
    this.cameraMore = cameraMore;
    this.cameraName = cameraName;
    this.cameraPicture = cameraPicture;
    this.cameraPictureNumber = cameraPictureNumber;
    this.cameraShare = cameraShare;
    this.cameraTipView = cameraTipView;
    this.ivClose = ivClose;
    this.ivCloseOnlineTip = ivCloseOnlineTip;
    this.llFreeTip = llFreeTip;
    this.llOnlineTip = llOnlineTip;
    this.llUpdate = llUpdate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContactCustomer = tvContactCustomer;
    this.tvFreeContent = tvFreeContent;
  }

  /**
   * Implementations should store the record in mItem and flag a rebind; getItem only returns that
   * field.
   */
  public abstract void setItem(@Nullable CameraBean item);

  @Nullable
  public CameraBean getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, but for mIntegral.
   */
  public abstract void setIntegral(@Nullable Integer integral);

  @Nullable
  public Integer getIntegral() {
    return mIntegral;
  }

  @NonNull
  public static ItemCameraShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_camera_share, attaches it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ItemCameraShareBinding>inflateInternal(inflater, R.layout.item_camera_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the one-argument overload.
    return ViewDataBinding.<ItemCameraShareBinding>inflateInternal(inflater, R.layout.item_camera_share, null, false, component);
  }

  public static ItemCameraShareBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_camera_share, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast down to this type.
    return (ItemCameraShareBinding)bind(component, view, R.layout.item_camera_share);
  }
}
