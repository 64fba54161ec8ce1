/*
 * Exposes the RecyclerView rv of the activity_camera_share_invite_record layout. The static
 * inflate methods create the views and the binding in one step. bind attaches a binding to an
 * existing tree. In both cases rv is handed to the constructor and kept as a final field.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;

/** Binding for activity_camera_share_invite_record: sent invitations. */
public abstract class ActivityCameraShareInviteRecordBinding extends ViewDataBinding {
  /**
   * Points at the list for this inflation only; a new inflate yields a new RecyclerView and a new
   * binding.
   */
  @NonNull
  public final RecyclerView rv;

  protected ActivityCameraShareInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityCameraShareInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareInviteRecordBinding>inflateInternal(inflater, R.layout.activity_camera_share_invite_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareInviteRecordBinding bind(@NonNull View view) {
    return (ActivityCameraShareInviteRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_invite_record);
  }
}
