/*
 * Exposes the RecyclerView rv of the activity_camera_share_my_apply layout. inflate builds the
 * views and the binding together through inflateInternal with the default component. bind wraps a
 * tree that is already inflated. The concrete subclass passes rv to the constructor, which stores
 * it in a final field.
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

/** Binding for activity_camera_share_my_apply: my applications. */
public abstract class ActivityCameraShareMyApplyBinding extends ViewDataBinding {
  /**
   * Final reference into this inflation; any adapter or layout manager is set on it by the screen
   * code.
   */
  @NonNull
  public final RecyclerView rv;

  protected ActivityCameraShareMyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityCameraShareMyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareMyApplyBinding>inflateInternal(inflater, R.layout.activity_camera_share_my_apply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareMyApplyBinding bind(@NonNull View view) {
    return (ActivityCameraShareMyApplyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_my_apply);
  }
}
