/*
 * Declares the coupon row binding for the item_camera_share_coupon layout: four TextView fields, a
 * bindable CouponInfo, and static factories that either inflate the layout or attach to a view
 * already inflated from it. A subclass passes the views in through the constructor and implements
 * setBean.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.data.model.bean.CouponInfo;

public abstract class ItemCameraShareCouponBinding extends ViewDataBinding {
  /**
   * Final fields, set once in the constructor and never null after it; callers use them instead of
   * searching the view tree.
   */
  @NonNull
  public final TextView tvAmz;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  /**
   * The current coupon, or null until setBean runs; getBean returns it unchanged.
   */
  @Bindable
  protected CouponInfo mBean;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected ItemCameraShareCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmz,
      TextView tvCode,
      TextView tvCopy,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmz = tvAmz;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind. The text changes on that
   * pass, not inside this call.
   */
  public abstract void setBean(@Nullable CouponInfo bean);

  @Nullable
  public CouponInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCameraShareCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new row is not
    // added to it.
    return ViewDataBinding.<ItemCameraShareCouponBinding>inflateInternal(inflater, R.layout.item_camera_share_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemCameraShareCouponBinding>inflateInternal(inflater, R.layout.item_camera_share_coupon, null, false, component);
  }

  public static ItemCameraShareCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_camera_share_coupon.
    return (ItemCameraShareCouponBinding)bind(component, view, R.layout.item_camera_share_coupon);
  }
}
