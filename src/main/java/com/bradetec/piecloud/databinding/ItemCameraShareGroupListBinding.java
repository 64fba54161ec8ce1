/*
 * Declares the device row binding for item_camera_share_group_list: one TextView, a bindable
 * Device, and static factories that inflate that layout or bind to an existing view. The subclass
 * passes in the view and implements setBean.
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
import com.bradetec.piecloud.mvvm.data.model.bean.Device;

public abstract class ItemCameraShareGroupListBinding extends ViewDataBinding {
  /**
   * The one view this binding exposes; final and set in the constructor.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Current device, null until setBean runs; getBean returns it as is.
   */
  @Bindable
  protected Device mBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ItemCameraShareGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations schedule the text update rather than applying it here.
   */
  public abstract void setBean(@Nullable Device bean);

  @Nullable
  public Device getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCameraShareGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ItemCameraShareGroupListBinding>inflateInternal(inflater, R.layout.item_camera_share_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraShareGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the row with no parent, detached.
    return ViewDataBinding.<ItemCameraShareGroupListBinding>inflateInternal(inflater, R.layout.item_camera_share_group_list, null, false, component);
  }

  public static ItemCameraShareGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_camera_share_group_list.
    return (ItemCameraShareGroupListBinding)bind(component, view, R.layout.item_camera_share_group_list);
  }
}
