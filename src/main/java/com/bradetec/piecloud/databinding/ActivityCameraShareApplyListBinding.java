/*
 * Exposes the activity_camera_share_apply_list layout through a typed object with one public
 * RecyclerView field and no binding variables. The static inflate and bind factories create it,
 * and anything shown in the list must be supplied through rv directly.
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

/** Binding for activity_camera_share_apply_list: the list of applications. */
public abstract class ActivityCameraShareApplyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActivityCameraShareApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityCameraShareApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareApplyListBinding>inflateInternal(inflater, R.layout.activity_camera_share_apply_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root view goes.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareApplyListBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (ActivityCameraShareApplyListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_apply_list);
  }
}
