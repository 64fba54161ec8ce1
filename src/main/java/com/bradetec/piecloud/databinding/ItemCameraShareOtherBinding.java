/*
 * Holds typed references to the button and two text views of the item_camera_share_other layout,
 * plus one QueryNotiByTypeBean variable. How that variable reaches the views is left to a subclass
 * through the abstract setItem. The inflate overloads build a new view tree from the layout
 * resource, and the bind overloads wrap a view tree that already exists. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to its deprecated
 * twin. The constructor receives the views already resolved, so every view field is final and set
 * exactly once.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.QueryNotiByTypeBean;

public abstract class ItemCameraShareOtherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefill;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The currently bound item, null until a setter stores one. getItem only returns it and touches
   * no view.
   */
  @Bindable
  protected QueryNotiByTypeBean mItem;

  protected ItemCameraShareOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefill,
      TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefill = btnRefill;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable QueryNotiByTypeBean item);

  @Nullable
  public QueryNotiByTypeBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemCameraShareOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraShareOtherBinding>inflateInternal(inflater, R.layout.item_camera_share_other, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and must be
   * added to a container by the caller.
   */
  @NonNull
  public static ItemCameraShareOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraShareOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraShareOtherBinding>inflateInternal(inflater, R.layout.item_camera_share_other, null, false, component);
  }

  /**
   * For a view already inflated from item_camera_share_other. The result is cast to this binding
   * type.
   */
  public static ItemCameraShareOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraShareOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraShareOtherBinding)bind(component, view, R.layout.item_camera_share_other);
  }
}
