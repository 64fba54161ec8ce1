/*
 * Abstract view binding for activity_camera_share_faq with no public view fields and one bindable
 * ProxyClick from CameraShareFaqActivity. The concrete subclass implements the setter to mark
 * dirty bits and request a rebind. The static inflate and bind methods get that subclass from
 * ViewDataBinding using the layout id and default component.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareFaqActivity;

public abstract class ActivityCameraShareFaqBinding extends ViewDataBinding {
  @Bindable
  protected CameraShareFaqActivity.ProxyClick mClick;

  protected ActivityCameraShareFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable CameraShareFaqActivity.ProxyClick click);

  @Nullable
  public CameraShareFaqActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCameraShareFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCameraShareFaqBinding>inflateInternal(inflater, R.layout.activity_camera_share_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareFaqBinding bind(@NonNull View view) {
    // Needs the root view of an inflated activity_camera_share_faq layout.
    return (ActivityCameraShareFaqBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_faq);
  }
}
