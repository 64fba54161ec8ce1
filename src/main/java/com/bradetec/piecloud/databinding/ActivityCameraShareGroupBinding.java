/*
 * Abstract view binding for activity_camera_share_group that exposes only a RecyclerView and has
 * no bindable variables, so callers fill the list directly. The static inflate and bind methods
 * get the concrete subclass through ViewDataBinding with the layout id and default component.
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

/** Binding for activity_camera_share_group: my shared devices. */
public abstract class ActivityCameraShareGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActivityCameraShareGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityCameraShareGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityCameraShareGroupBinding>inflateInternal(inflater, R.layout.activity_camera_share_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root view for the caller to attach.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareGroupBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_camera_share_group layout, or the cast
    // fails.
    return (ActivityCameraShareGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_group);
  }
}
