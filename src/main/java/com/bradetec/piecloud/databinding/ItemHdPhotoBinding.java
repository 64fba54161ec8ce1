/*
 * Holds two image views from the item_hd_photo layout and two variables: a boxed Boolean edit flag
 * and a UserDeviceImage. A subclass applies them through the abstract setIsEdit and setBean. The
 * inflate overloads create the tree from the layout resource, and the bind overloads wrap one that
 * exists. Those without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Both image views are fixed at construction.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.UserDeviceImage;

public abstract class ItemHdPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView select;

  /**
   * A boxed Boolean, so it can be null as well as true or false. getIsEdit returns it as stored.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * The image last given to setBean, or null.
   */
  @Bindable
  protected UserDeviceImage mBean;

  protected ItemHdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.select = select;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setBean(@Nullable UserDeviceImage bean);

  @Nullable
  public UserDeviceImage getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemHdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHdPhotoBinding>inflateInternal(inflater, R.layout.item_hd_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned view.
   */
  @NonNull
  public static ItemHdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHdPhotoBinding>inflateInternal(inflater, R.layout.item_hd_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_hd_photo, cast to this binding type.
   */
  public static ItemHdPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHdPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHdPhotoBinding)bind(component, view, R.layout.item_hd_photo);
  }
}
