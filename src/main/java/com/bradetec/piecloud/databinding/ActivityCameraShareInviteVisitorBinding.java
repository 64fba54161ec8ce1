/*
 * Exposes three views of the activity_camera_share_invite_visitor layout: the group TextView
 * tvGroup, the ImageView ivCode and the TextView btnEmail. Static inflate builds the tree and the
 * binding through inflateInternal, and bind wraps an already inflated tree. The concrete subclass
 * passes the three views to the constructor, which stores them in final fields.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

/** Binding for activity_camera_share_invite_visitor: the group, its QR code and the email invite. */
public abstract class ActivityCameraShareInviteVisitorBinding extends ViewDataBinding {
  /**
   * A TextView that acts as a button; no listener is set here, so the screen code attaches one.
   */
  @NonNull
  public final TextView btnEmail;

  /**
   * Receives its image from the screen code, since the layout binds nothing to it.
   */
  @NonNull
  public final ImageView ivCode;

  /**
   * Text is not bound by an expression, so it is filled in directly by whoever holds the binding.
   */
  @NonNull
  public final TextView tvGroup;

  protected ActivityCameraShareInviteVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmail,
      ImageView ivCode,
      TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.ivCode = ivCode;
    this.tvGroup = tvGroup;
  }

  @NonNull
  public static ActivityCameraShareInviteVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareInviteVisitorBinding>inflateInternal(inflater, R.layout.activity_camera_share_invite_visitor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareInviteVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareInviteVisitorBinding bind(@NonNull View view) {
    return (ActivityCameraShareInviteVisitorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_invite_visitor);
  }
}
