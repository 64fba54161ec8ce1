/*
 * Abstract view binding for activity_camera_share that exposes the Banner, LabelCountView and
 * RecyclerView as public fields. It also holds two bindable variables: a
 * CameraShareActivity.ProxyClick and a CameraShareViewModel. The static inflate and bind methods
 * pass the layout id and the default component to ViewDataBinding, which returns the concrete
 * subclass. The setters are left abstract so that the subclass can mark dirty bits and schedule a
 * rebind when a variable changes.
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
import com.bradetec.piecloud.customview.LabelCountView;
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareActivity;
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareViewModel;
import com.youth.banner.Banner;

public abstract class ActivityCameraShareBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LabelCountView lcv;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected CameraShareActivity.ProxyClick mClick;

  @Bindable
  protected CameraShareViewModel mViewmdel;

  protected ActivityCameraShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LabelCountView lcv,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.lcv = lcv;
    this.rv = rv;
  }

  public abstract void setClick(@Nullable CameraShareActivity.ProxyClick click);

  @Nullable
  public CameraShareActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmdel(@Nullable CameraShareViewModel viewmdel);

  @Nullable
  public CameraShareViewModel getViewmdel() {
    return mViewmdel;
  }

  @NonNull
  public static ActivityCameraShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<ActivityCameraShareBinding>inflateInternal(inflater, R.layout.activity_camera_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_camera_share layout; the cast relies on
    // that layout id resolving to this class.
    return (ActivityCameraShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share);
  }
}
