/*
 * Exposes the activity_camera_cloud_file layout through a typed object with a frame, a list and a
 * pull-to-refresh container as public fields, and holds a CameraCloudFileViewModel variable.
 * Callers create it through inflate or bind, then pass a view model to setViewmodel, which the
 * subclass implements so the time text follows the view model.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraCloudFileViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCameraCloudFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOperation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected CameraCloudFileViewModel mViewmodel;

  protected ActivityCameraCloudFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOperation,
      RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOperation = flOperation;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable CameraCloudFileViewModel viewmodel);

  @Nullable
  public CameraCloudFileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCameraCloudFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraCloudFileBinding>inflateInternal(inflater, R.layout.activity_camera_cloud_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraCloudFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraCloudFileBinding bind(@NonNull View view) {
    // Casts the base-class result for a view already inflated from this layout.
    return (ActivityCameraCloudFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_cloud_file);
  }
}
