/*
 * Exposes the close image and the confirm, go and time texts of the dialog_hd_success layout as
 * final, non-null fields, and creates that wrapper from a LayoutInflater or from an existing view.
 * The inflate and bind overloads without a component argument look up the default component from
 * DataBindingUtil and forward to the overloads that take one. Only those overloads name the layout
 * id, so changing the layout means changing both inflateInternal calls and the bind call.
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

public abstract class DialogHdSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTime;

  /**
   * All four views are passed in already found, and the constructor only stores them, so it does
   * no lookup of its own.
   */
  protected DialogHdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvConfirm, TextView tvGo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvGo = tvGo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogHdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach choice unchanged. A null root with attachToRoot true
    // has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHdSuccessBinding>inflateInternal(inflater, R.layout.dialog_hd_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters the XML expects from a parent are not applied
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHdSuccessBinding>inflateInternal(inflater, R.layout.dialog_hd_success, null, false, component);
  }

  public static DialogHdSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHdSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is the ViewDataBinding helper for an already inflated tree,
    // and the result is cast to this type.
    return (DialogHdSuccessBinding)bind(component, view, R.layout.dialog_hd_success);
  }
}
