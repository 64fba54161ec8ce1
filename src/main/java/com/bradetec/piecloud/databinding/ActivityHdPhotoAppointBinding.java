/*
 * Declares the binding for the activity_hd_photo_appoint layout, exposing its list and refresh
 * container as public fields that are set once in the constructor. Callers get an instance through
 * inflate or bind, and both go through the default binding component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding for activity_hd_photo_appoint: pending HD requests. */
public abstract class ActivityHdPhotoAppointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected ActivityHdPhotoAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Inflates the layout and returns its binding. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityHdPhotoAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHdPhotoAppointBinding>inflateInternal(inflater, R.layout.activity_hd_photo_appoint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHdPhotoAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_hd_photo_appoint, and the cast assumes that
   * layout.
   */
  public static ActivityHdPhotoAppointBinding bind(@NonNull View view) {
    return (ActivityHdPhotoAppointBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hd_photo_appoint);
  }
}
