/*
 * Exposes the activity_camera_share_add_group layout through a typed object with its edit text
 * field and a CameraShareAddGroupViewModel variable. Callers inflate or bind it, then set the view
 * model, and the subclass keeps the field's text and the view model's group name in step both
 * ways.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel;

public abstract class ActivityCameraShareAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @Bindable
  protected CameraShareAddGroupViewModel mViewmodel;

  protected ActivityCameraShareAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
  }

  public abstract void setViewmodel(@Nullable CameraShareAddGroupViewModel viewmodel);

  @Nullable
  public CameraShareAddGroupViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCameraShareAddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareAddGroupBinding>inflateInternal(inflater, R.layout.activity_camera_share_add_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareAddGroupBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the base result is cast to this type.
    return (ActivityCameraShareAddGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_add_group);
  }
}
