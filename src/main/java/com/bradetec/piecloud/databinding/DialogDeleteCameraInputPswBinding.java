/*
 * Holds typed references to the views of the dialog_delete_camera_input_psw layout: the EditText
 * etPsw plus ivClose, tvCancel, tvConfirm and tvName. It also offers static ways to inflate that
 * layout or bind an existing view. Each inflate path ends in ViewDataBinding.inflateInternal with
 * the layout id, and each bind path ends in ViewDataBinding.bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass passes the five views
 * into the protected constructor.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

public abstract class DialogDeleteCameraInputPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  protected DialogDeleteCameraInputPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPsw,
      ImageView ivClose,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvName) {
    // The root and local field count go to the base class before the five final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    // etPsw is an EditText, so callers can read or change its text directly through this field.
    this.etPsw = etPsw;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogDeleteCameraInputPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteCameraInputPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return ViewDataBinding.<DialogDeleteCameraInputPswBinding>inflateInternal(inflater, R.layout.dialog_delete_camera_input_psw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteCameraInputPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteCameraInputPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached view tree.
    return ViewDataBinding.<DialogDeleteCameraInputPswBinding>inflateInternal(inflater, R.layout.dialog_delete_camera_input_psw, null, false, component);
  }

  public static DialogDeleteCameraInputPswBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteCameraInputPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast assumes that the view
    // belongs to dialog_delete_camera_input_psw.
    return (DialogDeleteCameraInputPswBinding)bind(component, view, R.layout.dialog_delete_camera_input_psw);
  }
}
