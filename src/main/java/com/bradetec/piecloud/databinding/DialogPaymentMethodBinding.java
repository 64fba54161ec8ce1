/*
 * Provides typed access to eight views of the dialog_payment_method layout: three images, a
 * LinearLayout, a RelativeLayout and three texts. It creates that access object either by
 * inflating the layout or by binding an existing view. The one- and three-argument inflate and the
 * one-argument bind supply DataBindingUtil's default component. They then call the deprecated
 * overloads, which pass R.layout.dialog_payment_method to ViewDataBinding. Field types are fixed
 * here, so code that uses the views must treat each one as its declared widget class.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;

public abstract class DialogPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Declared as a LinearLayout despite its prefix. Code using it as a RelativeLayout would fail
   * the cast.
   */
  @NonNull
  public final LinearLayout rlBalance;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvPrice;

  /**
   * Eight positional view arguments, three of them ImageView and three TextView. Arguments of the
   * same type can be swapped without a compile error, which would silently bind the wrong view to
   * a field.
   */
  protected DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv3, ImageView ivClose, ImageView ivInfo, LinearLayout rlBalance,
      RelativeLayout rlGoogle, TextView tvBalance, TextView tvBalanceTip, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.rlBalance = rlBalance;
    this.rlGoogle = rlGoogle;
    this.tvBalance = tvBalance;
    this.tvBalanceTip = tvBalanceTip;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless view tree by passing a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, null, false, component);
  }

  public static DialogPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from dialog_payment_method; the result is cast to
    // this type.
    return (DialogPaymentMethodBinding)bind(component, view, R.layout.dialog_payment_method);
  }
}
