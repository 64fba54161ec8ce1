/*
 * Holds five text views from the item_camera_share_receive_invite layout and one
 * CameraShareInviteResp variable, with the abstract setItem leaving the view updates to a
 * subclass. Static inflate overloads create a new tree from the layout resource; bind overloads
 * wrap one that exists. Overloads lacking a component argument insert DataBindingUtil's default
 * component and call the deprecated versions. All view fields are final and filled from the
 * constructor arguments in one step, so a binding never points at a different view.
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

public abstract class ItemCameraShareReceiveInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  /**
   * Invite currently bound, or null. It is written by the subclass setter and read by getItem and
   * the binding pass.
   */
  @Bindable
  protected CameraShareInviteResp mItem;

  protected ItemCameraShareReceiveInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApprove,
      TextView tvEmail,
      TextView tvName,
      TextView tvRefuse,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApprove = tvApprove;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable CameraShareInviteResp item);

  @Nullable
  public CameraShareInviteResp getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the tree is added to root immediately. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemCameraShareReceiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareReceiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraShareReceiveInviteBinding>inflateInternal(inflater, R.layout.item_camera_share_receive_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static ItemCameraShareReceiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareReceiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraShareReceiveInviteBinding>inflateInternal(inflater, R.layout.item_camera_share_receive_invite, null, false, component);
  }

  /**
   * For a view already inflated from item_camera_share_receive_invite, returning it cast to this
   * binding type.
   */
  public static ItemCameraShareReceiveInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareReceiveInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraShareReceiveInviteBinding)bind(component, view, R.layout.item_camera_share_receive_invite);
  }
}
