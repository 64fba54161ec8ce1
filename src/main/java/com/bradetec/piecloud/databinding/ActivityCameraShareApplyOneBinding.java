/*
 * Exposes the activity_camera_share_apply_one layout through a typed object with a RecyclerView
 * and a TextView named btnNext, plus static factories that inflate the layout or bind to a view
 * already inflated from it. No binding variables are declared, so callers work with both views
 * directly.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;

public abstract class ActivityCameraShareApplyOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView rv;

  protected ActivityCameraShareApplyOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rv = rv;
  }

  @NonNull
  public static ActivityCameraShareApplyOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareApplyOneBinding>inflateInternal(inflater, R.layout.activity_camera_share_apply_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareApplyOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareApplyOneBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityCameraShareApplyOneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_apply_one);
  }
}
