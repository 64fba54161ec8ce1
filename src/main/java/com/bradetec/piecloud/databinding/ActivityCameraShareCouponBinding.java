/*
 * Abstract view binding for activity_camera_share_coupon that exposes a TabLayout and a
 * RecyclerView and has no bindable variables, so callers set up both views directly. The static
 * inflate and bind methods pass the layout id and default component to ViewDataBinding, which
 * returns the concrete subclass.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCameraShareCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tb;

  protected ActivityCameraShareCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TabLayout tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tb = tb;
  }

  @NonNull
  public static ActivityCameraShareCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityCameraShareCouponBinding>inflateInternal(inflater, R.layout.activity_camera_share_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the root view.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareCouponBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_camera_share_coupon layout for the cast to
    // hold.
    return (ActivityCameraShareCouponBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_coupon);
  }
}
