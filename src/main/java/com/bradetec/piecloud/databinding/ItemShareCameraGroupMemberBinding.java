/*
 * Abstract data binding for the item_share_camera_group_member layout. It exposes the ivMore
 * ImageView and a bindable CameraShareGroupMember under the variable name item. Its static
 * factories inflate that layout or attach to a view already inflated from it. The subclass's
 * setItem stores the member and schedules the views to refresh from it.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember;

public abstract class ItemShareCameraGroupMemberBinding extends ViewDataBinding {
  /**
   * This is the only view made public, so callers use it directly, for example to attach
   * listeners. Binding never writes to it.
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * Set by the subclass's setItem. Null until then, and getItem returns this same reference.
   */
  @Bindable
  protected CameraShareGroupMember mItem;

  protected ItemShareCameraGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
  }

  public abstract void setItem(@Nullable CameraShareGroupMember item);

  @Nullable
  public CameraShareGroupMember getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShareCameraGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCameraGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareCameraGroupMemberBinding>inflateInternal(inflater, R.layout.item_share_camera_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCameraGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCameraGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<ItemShareCameraGroupMemberBinding>inflateInternal(inflater, R.layout.item_share_camera_group_member, null, false, component);
  }

  @NonNull
  public static ItemShareCameraGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCameraGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from item_share_camera_group_member for the cast to
    // succeed.
    return (ItemShareCameraGroupMemberBinding)bind(component, view, R.layout.item_share_camera_group_member);
  }
}
