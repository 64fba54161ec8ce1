/*
 * Holds the two text views of the item_camera_share_polite layout and one CameraShareBannerBean
 * variable. A subclass decides, through the abstract setBean, how that bean reaches the views. The
 * inflate overloads create the view tree from the layout resource, and the bind overloads wrap an
 * existing tree. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones. The view references arrive already resolved in the
 * constructor and never change afterwards.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.data.model.bean.CameraShareBannerBean;

public abstract class ItemCameraSharePoliteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bean last stored by setBean, or null before any call. getBean returns it without reading
   * the views.
   */
  @Bindable
  protected CameraShareBannerBean mBean;

  protected ItemCameraSharePoliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable CameraShareBannerBean bean);

  @Nullable
  public CameraShareBannerBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the new tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static ItemCameraSharePoliteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraSharePoliteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSharePoliteBinding>inflateInternal(inflater, R.layout.item_camera_share_polite, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is unattached and any layout parameters resolved
   * against a parent are absent.
   */
  @NonNull
  public static ItemCameraSharePoliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraSharePoliteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSharePoliteBinding>inflateInternal(inflater, R.layout.item_camera_share_polite, null, false, component);
  }

  /**
   * Wraps a view that already came from item_camera_share_polite, casting the result to this
   * binding type.
   */
  public static ItemCameraSharePoliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraSharePoliteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraSharePoliteBinding)bind(component, view, R.layout.item_camera_share_polite);
  }
}
