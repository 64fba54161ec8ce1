/*
 * Declares the seven views of the dialog_welfare_old_user layout as public final fields and offers
 * static factories that either inflate that layout or bind an already inflated root. Each factory
 * without a component passes DataBindingUtil's default component on to its deprecated counterpart.
 * Those counterparts hand off to ViewDataBinding, which returns the concrete subclass with the
 * fields filled through the protected constructor.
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

public abstract class DialogWelfareOldUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Receives views already located and cast by the subclass, in field order; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected DialogWelfareOldUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivInfo,
      TextView tv,
      TextView tvBalance,
      TextView tvContent,
      TextView tvLater,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.tv = tv;
    this.tvBalance = tvBalance;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogWelfareOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used only for layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareOldUserBinding>inflateInternal(inflater, R.layout.dialog_welfare_old_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareOldUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached and its root layout parameters are not
    // resolved against one.
    return ViewDataBinding.<DialogWelfareOldUserBinding>inflateInternal(inflater, R.layout.dialog_welfare_old_user, null, false, component);
  }

  public static DialogWelfareOldUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareOldUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_welfare_old_user layout; the cast assumes
    // the binding found for it is of this type.
    return (DialogWelfareOldUserBinding)bind(component, view, R.layout.dialog_welfare_old_user);
  }
}
