/*
 * Declares the binding type for the item_ai_cloud_grid layout. It exposes the picture and
 * selection image views and holds two bindable variables: an edit flag and the UserDeviceImage to
 * show. The static inflate overloads build the layout through inflateInternal, and bind attaches
 * to an existing view. Subclasses implement the setters that mark a variable dirty and schedule a
 * rebind.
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

public abstract class ItemAiCloudGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView select;

  /**
   * A boxed Boolean, so it can be null as well as true or false. The getter returns it as stored.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * The image record for this item. The subclass loads its URL into iv when it changes.
   */
  @Bindable
  protected UserDeviceImage mBean;

  protected ItemAiCloudGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemAiCloudGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component. The parent and attach flag go straight to the
    // inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCloudGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCloudGridBinding>inflateInternal(inflater, R.layout.item_ai_cloud_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCloudGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCloudGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the item is created detached.
    return ViewDataBinding.<ItemAiCloudGridBinding>inflateInternal(inflater, R.layout.item_ai_cloud_grid, null, false, component);
  }

  public static ItemAiCloudGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCloudGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_ai_cloud_grid layout.
    return (ItemAiCloudGridBinding)bind(component, view, R.layout.item_ai_cloud_grid);
  }
}
