/*
 * Gives typed access to the six views of the activity_hd_balance layout: one image and five text
 * views. It declares no binding variables, so callers fill these views directly through the public
 * fields. The static inflate methods create a new view tree, and bind attaches to one that already
 * exists.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;

public abstract class ActivityHdBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPhotoBalance;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * The views are resolved before this runs and stored as final fields, so they are fixed for this
   * binding's lifetime.
   */
  protected ActivityHdBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv, TextView tvBalance, TextView tvPhotoBalance, TextView tvPicCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvBalance = tvBalance;
    this.tvPhotoBalance = tvPhotoBalance;
    this.tvPicCount = tvPicCount;
    this.tvPrice = tvPrice;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHdBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHdBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHdBalanceBinding>inflateInternal(inflater, R.layout.activity_hd_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHdBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHdBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated tree is returned detached.
    return ViewDataBinding.<ActivityHdBalanceBinding>inflateInternal(inflater, R.layout.activity_hd_balance, null, false, component);
  }

  public static ActivityHdBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHdBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hd_balance.
    return (ActivityHdBalanceBinding)bind(component, view, R.layout.activity_hd_balance);
  }
}
