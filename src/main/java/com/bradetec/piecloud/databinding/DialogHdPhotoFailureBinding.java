/*
 * Holds typed references to the ivClose, tvConfirm and tvMsg views of the dialog_hd_photo_failure
 * layout, plus static helpers that inflate that layout or bind an existing view. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.dialog_hd_photo_failure, and the
 * bind overloads end in ViewDataBinding.bind with the same id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the three views through the
 * protected constructor.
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

public abstract class DialogHdPhotoFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  protected DialogHdPhotoFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvConfirm,
      TextView tvMsg) {
    // The base class takes the root and field count first; each view is then stored once in a
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogHdPhotoFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdPhotoFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogHdPhotoFailureBinding>inflateInternal(inflater, R.layout.dialog_hd_photo_failure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHdPhotoFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdPhotoFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the view starts detached.
    return ViewDataBinding.<DialogHdPhotoFailureBinding>inflateInternal(inflater, R.layout.dialog_hd_photo_failure, null, false, component);
  }

  public static DialogHdPhotoFailureBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHdPhotoFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to dialog_hd_photo_failure.
    return (DialogHdPhotoFailureBinding)bind(component, view, R.layout.dialog_hd_photo_failure);
  }
}
