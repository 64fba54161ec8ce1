/*
 * Declares five text views and one bindable variable, an Apply entry nested in
 * CameraShareApplyListResp, for the item_camera_share_apply layout. It adds static factories that
 * inflate that layout or attach to an existing view through ViewDataBinding and return the
 * concrete binding cast to this type. setItem is abstract; the concrete class stores the entry and
 * refreshes the texts.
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
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareApplyListResp;

public abstract class ItemCameraShareApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @Bindable
  protected CameraShareApplyListResp.Apply mItem;

  /**
   * The view parameters follow the field order, alphabetical by name. All five are TextViews, so a
   * swapped pair would still compile.
   */
  protected ItemCameraShareApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv,
      TextView tvApprove,
      TextView tvEmail,
      TextView tvName,
      TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvApprove = tvApprove;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
  }

  /**
   * Implementations should store the entry in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable CameraShareApplyListResp.Apply item);

  @Nullable
  public CameraShareApplyListResp.Apply getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCameraShareApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_camera_share_apply, optionally attaches it to root, and returns its binding.
    return ViewDataBinding.<ItemCameraShareApplyBinding>inflateInternal(inflater, R.layout.item_camera_share_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraShareApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so root layout params are not resolved against a parent.
    return ViewDataBinding.<ItemCameraShareApplyBinding>inflateInternal(inflater, R.layout.item_camera_share_apply, null, false, component);
  }

  public static ItemCameraShareApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_camera_share_apply layout; the base result is cast to
    // this type.
    return (ItemCameraShareApplyBinding)bind(component, view, R.layout.item_camera_share_apply);
  }
}
