/*
 * Declares typed view fields for R.layout.dialog_welfare_failure (one ImageView and one TextView)
 * and static factories that inflate that layout or wrap an inflated root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated ones that call
 * ViewDataBinding with the layout id and return this abstract type.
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

public abstract class DialogWelfareFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Stores the two views a subclass found; no lookup happens here.
   */
  protected DialogWelfareFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvUpdate = tvUpdate;
  }

  /**
   * With attachToRoot false, root supplies layout params but does not receive the view.
   */
  @NonNull
  public static DialogWelfareFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareFailureBinding>inflateInternal(inflater, R.layout.dialog_welfare_failure, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static DialogWelfareFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareFailureBinding>inflateInternal(inflater, R.layout.dialog_welfare_failure, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_welfare_failure.
   */
  public static DialogWelfareFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareFailureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelfareFailureBinding)bind(component, view, R.layout.dialog_welfare_failure);
  }
}
