/*
 * Binding type for the activity_hd_photo layout that holds its SmartRefreshLayout and
 * RecyclerView, both assigned once by the subclass constructor. inflate creates the views and the
 * binding together, while bind wraps a view hierarchy that already exists.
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

/** Binding for activity_hd_photo: HD photos with pull to refresh. */
public abstract class ActivityHdPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected ActivityHdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The layout id decides which layout is inflated. root may be null, in which case no layout
   * parameters come from a parent.
   */
  @NonNull
  public static ActivityHdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHdPhotoBinding>inflateInternal(inflater, R.layout.activity_hd_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand that passes no parent and no attachment.
   */
  @NonNull
  public static ActivityHdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component, the same one that inflate passes.
   */
  public static ActivityHdPhotoBinding bind(@NonNull View view) {
    return (ActivityHdPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hd_photo);
  }
}
