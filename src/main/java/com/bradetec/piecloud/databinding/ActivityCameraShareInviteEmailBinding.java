/*
 * Exposes the EditText et and the TextView btnSend of the activity_camera_share_invite_email
 * layout. The static inflate methods build the view tree and the binding together through
 * inflateInternal. bind wraps a tree that is already inflated. The concrete subclass hands the two
 * views to the constructor, which stores them in final fields.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

/** Binding for activity_camera_share_invite_email: et takes the address, btnSend sends it. */
public abstract class ActivityCameraShareInviteEmailBinding extends ViewDataBinding {
  /**
   * A TextView used as a button; nothing here sets a click listener, so the screen code must
   * attach one.
   */
  @NonNull
  public final TextView btnSend;

  /**
   * Final reference into this inflation; text typed by the user is read straight from this view.
   */
  @NonNull
  public final EditText et;

  protected ActivityCameraShareInviteEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend,
      EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.et = et;
  }

  @NonNull
  public static ActivityCameraShareInviteEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareInviteEmailBinding>inflateInternal(inflater, R.layout.activity_camera_share_invite_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareInviteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned view is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareInviteEmailBinding bind(@NonNull View view) {
    return (ActivityCameraShareInviteEmailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_invite_email);
  }
}
