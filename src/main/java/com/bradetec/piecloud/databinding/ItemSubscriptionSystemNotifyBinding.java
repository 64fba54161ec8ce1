/*
 * Abstract data binding for the item_subscription_system_notify layout. It exposes two ImageViews,
 * a LinearLayout and three TextViews as public fields, plus one bindable QueryNotiByTypeBean. Its
 * static factories either inflate the layout or attach to a view already inflated from it. A
 * subclass implements setItem to store the notification and schedule the views to refresh.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.QueryNotiByTypeBean;

public abstract class ItemSubscriptionSystemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the notification last passed to setItem. getItem returns this same reference, null until
   * the first call.
   */
  @Bindable
  protected QueryNotiByTypeBean mItem;

  /**
   * The base constructor receives the six views in alphabetical order of their field names, and
   * each is stored once in its final field.
   */
  protected ItemSubscriptionSystemNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivRound, LinearLayout ll,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivRound = ivRound;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable QueryNotiByTypeBean item);

  @Nullable
  public QueryNotiByTypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionSystemNotifyBinding>inflateInternal(inflater, R.layout.item_subscription_system_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ItemSubscriptionSystemNotifyBinding>inflateInternal(inflater, R.layout.item_subscription_system_notify, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionSystemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionSystemNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from item_subscription_system_notify for this cast to
    // hold.
    return (ItemSubscriptionSystemNotifyBinding)bind(component, view, R.layout.item_subscription_system_notify);
  }
}
