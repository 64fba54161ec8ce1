/*
 * Exposes three RecyclerViews of the activity_camera_share_notification layout, rv, rvSubscription
 * and rvSystem. It also holds the layout's two variables, a ProxyClick handler and a
 * CameraShareNotificationViewModel. The screen sets both through the abstract setters, and the
 * subclass then marks the binding dirty and rebinds. inflate and bind create or attach the binding
 * as for other layouts.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareNotificationActivity;
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareNotificationViewModel;

/**
 * Abstract parent whose fields keep the views and variables. The concrete subclass decides how
 * variable changes reach the views.
 */
public abstract class ActivityCameraShareNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final RecyclerView rvSystem;

  /**
   * Holds the tap handler; the subclass reads it each time a row is tapped, and does nothing while
   * it is null.
   */
  @Bindable
  protected CameraShareNotificationActivity.ProxyClick mClick;

  /**
   * Source of every count and visibility shown on the screen. While it is null the views fall back
   * to zero, false or null values.
   */
  @Bindable
  protected CameraShareNotificationViewModel mViewmodel;

  protected ActivityCameraShareNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      RecyclerView rvSubscription,
      RecyclerView rvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvSubscription = rvSubscription;
    this.rvSystem = rvSystem;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setClick(@Nullable CameraShareNotificationActivity.ProxyClick click);

  @Nullable
  public CameraShareNotificationActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Replacing the view model makes the subclass re-read and re-observe all of its watched fields.
   */
  public abstract void setViewmodel(@Nullable CameraShareNotificationViewModel viewmodel);

  @Nullable
  public CameraShareNotificationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCameraShareNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Layout id and the default component select the concrete binding that inflateInternal
    // returns.
    return ViewDataBinding.<ActivityCameraShareNotificationBinding>inflateInternal(inflater, R.layout.activity_camera_share_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareNotificationBinding bind(@NonNull View view) {
    return (ActivityCameraShareNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_notification);
  }
}
