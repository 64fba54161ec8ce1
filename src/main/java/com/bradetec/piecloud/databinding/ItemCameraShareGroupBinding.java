/*
 * Declares the device-group row binding for item_camera_share_group: an ImageView and two
 * TextViews, a bindable DeviceGroupVOS, and static factories that inflate the layout or bind to an
 * existing view. The subclass supplies the views and implements setBean.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS;

public abstract class ItemCameraShareGroupBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the fields are final and annotated non-null.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  /**
   * Current group, null until setBean runs; getBean returns it unchanged.
   */
  @Bindable
  protected DeviceGroupVOS mBean;

  /**
   * The three views arrive already resolved, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemCameraShareGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore,
      TextView tvInvite,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  /**
   * Implementations mark the binding dirty and schedule a rebind; the text does not change within
   * this call.
   */
  public abstract void setBean(@Nullable DeviceGroupVOS bean);

  @Nullable
  public DeviceGroupVOS getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCameraShareGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<ItemCameraShareGroupBinding>inflateInternal(inflater, R.layout.item_camera_share_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row has no parent layout parameters.
    return ViewDataBinding.<ItemCameraShareGroupBinding>inflateInternal(inflater, R.layout.item_camera_share_group, null, false, component);
  }

  public static ItemCameraShareGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_camera_share_group; the result is cast to this type.
    return (ItemCameraShareGroupBinding)bind(component, view, R.layout.item_camera_share_group);
  }
}
