/*
 * Declares typed view fields for R.layout.dialog_unlimit_data_plan (one ImageView and four
 * TextViews) and static factories that inflate that layout or wrap an inflated root. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding with the layout id and return this abstract type.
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

public abstract class DialogUnlimitDataPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The four TextView parameters follow ivClose in name order. The compiler cannot catch two of
   * them being swapped, so the subclass must match this order.
   */
  protected DialogUnlimitDataPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tv,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Default-component form; with attachToRoot false, the view gets root's layout params but is not
   * added.
   */
  @NonNull
  public static DialogUnlimitDataPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlimitDataPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlimitDataPlanBinding>inflateInternal(inflater, R.layout.dialog_unlimit_data_plan, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static DialogUnlimitDataPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlimitDataPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlimitDataPlanBinding>inflateInternal(inflater, R.layout.dialog_unlimit_data_plan, null, false, component);
  }

  /**
   * Casts the generic binding for view and dialog_unlimit_data_plan to this type; view must be
   * that layout's root.
   */
  public static DialogUnlimitDataPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlimitDataPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlimitDataPlanBinding)bind(component, view, R.layout.dialog_unlimit_data_plan);
  }
}
