/*
 * Declares the binding for the camera list item layout, holding eighteen view references and three
 * bindable variables (a CameraBean item, a string and an integer) whose setters a concrete
 * subclass must supply. The static inflate and bind methods create or attach the binding for
 * R.layout.fragment_camera_item, with the non-deprecated forms passing DataBindingUtil's default
 * component.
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

/**
 * Subclasses implement the three setters; the getters here only return the protected fields.
 */
public abstract class FragmentCameraItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CameraBean mItem;
  @Bindable
  protected String mS;
  @Bindable
  protected Integer mIntegral;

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
  @NonNull
  public final TextView cameraStauts;
  @NonNull
  public final CameraTipView cameraTipView;
  @NonNull
  public final ImageView ivCameraType;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivCloseOnlineTip;
  @NonNull
  public final ImageView ivNew;
  @NonNull
  public final LinearLayout llOnlineTip;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvContactCustomer;
  @NonNull
  public final TextView tvFreeContent;
  @NonNull
  public final TextView tvShareNum;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already located and are only stored here.
   */
  protected FragmentCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraHomeTime, ImageView cameraMore, TextView cameraName, ImageView cameraPicture,
      TextView cameraPictureNumber, ImageView cameraShare, TextView cameraStauts,
      CameraTipView cameraTipView, ImageView ivCameraType, ImageView ivClose,
      ImageView ivCloseOnlineTip, ImageView ivNew, LinearLayout llOnlineTip, TextView tvCancel,
      TextView tvConfirm, TextView tvContactCustomer, TextView tvFreeContent, TextView tvShareNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraHomeTime = cameraHomeTime;
    this.cameraMore = cameraMore;
    this.cameraName = cameraName;
    this.cameraPicture = cameraPicture;
    this.cameraPictureNumber = cameraPictureNumber;
    this.cameraShare = cameraShare;
    this.cameraStauts = cameraStauts;
    this.cameraTipView = cameraTipView;
    this.ivCameraType = ivCameraType;
    this.ivClose = ivClose;
    this.ivCloseOnlineTip = ivCloseOnlineTip;
    this.ivNew = ivNew;
    this.llOnlineTip = llOnlineTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContactCustomer = tvContactCustomer;
    this.tvFreeContent = tvFreeContent;
    this.tvShareNum = tvShareNum;
  }

  public abstract void setItem(@Nullable CameraBean Item);

  @Nullable
  public CameraBean getItem() {
    return mItem;
  }

  public abstract void setS(@Nullable String S);

  @Nullable
  public String getS() {
    return mS;
  }

  public abstract void setIntegral(@Nullable Integer Integral);

  @Nullable
  public Integer getIntegral() {
    return mIntegral;
  }

  /**
   * Inflates fragment_camera_item with the default component; root and attachToRoot keep their
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraItemBinding>inflateInternal(inflater, R.layout.fragment_camera_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so layout attributes on the root element that need a parent are not
   * applied until the view is added to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraItemBinding>inflateInternal(inflater, R.layout.fragment_camera_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_camera_item, using the default component.
   */
  public static FragmentCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraItemBinding)bind(component, view, R.layout.fragment_camera_item);
  }
}
