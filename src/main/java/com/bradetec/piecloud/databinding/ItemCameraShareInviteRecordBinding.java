/*
 * Declares the invite-record row binding for item_camera_share_invite_record: three TextViews, a
 * bindable CameraShareInviteResp, and static factories that inflate the layout or bind to an
 * existing view. The subclass passes in the views and implements setItem.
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
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp;

public abstract class ItemCameraShareInviteRecordBinding extends ViewDataBinding {
  /**
   * Final fields, each assigned once in the constructor.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Current record, null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected CameraShareInviteResp mItem;

  /**
   * The views arrive already resolved; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemCameraShareInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmail,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations mark the binding dirty and schedule a rebind; the texts change on that pass.
   */
  public abstract void setItem(@Nullable CameraShareInviteResp item);

  @Nullable
  public CameraShareInviteResp getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCameraShareInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added.
    return ViewDataBinding.<ItemCameraShareInviteRecordBinding>inflateInternal(inflater, R.layout.item_camera_share_invite_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraShareInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is created detached.
    return ViewDataBinding.<ItemCameraShareInviteRecordBinding>inflateInternal(inflater, R.layout.item_camera_share_invite_record, null, false, component);
  }

  public static ItemCameraShareInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_camera_share_invite_record for the cast to hold.
    return (ItemCameraShareInviteRecordBinding)bind(component, view, R.layout.item_camera_share_invite_record);
  }
}
