/*
 * Holds typed references to four views of the dialog_hd_photo_pay_success layout: a close image
 * and confirm, picture-count and video-count texts. It builds that object either by inflating the
 * layout or by wrapping an already inflated view. Each short overload only adds the default
 * component from DataBindingUtil, then hands off to an overload that passes the layout id to
 * ViewDataBinding. The four fields are final and set once, so a binding always points at the views
 * of the single layout instance it was made for.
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

public abstract class DialogHdPhotoPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Protected on an abstract class, so callers get instances only through inflate or bind.
   * _localFieldCount goes straight to ViewDataBinding, and each view argument must already be
   * resolved from the inflated tree.
   */
  protected DialogHdPhotoPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvConfirm, TextView tvPicCount, TextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvPicCount = tvPicCount;
    this.tvVideoCount = tvVideoCount;
  }

  @NonNull
  public static DialogHdPhotoPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the new view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdPhotoPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHdPhotoPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_hd_photo_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHdPhotoPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdPhotoPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHdPhotoPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_hd_photo_pay_success, null, false, component);
  }

  public static DialogHdPhotoPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHdPhotoPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_hd_photo_pay_success.
    return (DialogHdPhotoPaySuccessBinding)bind(component, view, R.layout.dialog_hd_photo_pay_success);
  }
}
