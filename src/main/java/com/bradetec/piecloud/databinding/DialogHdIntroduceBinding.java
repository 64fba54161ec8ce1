/*
 * Holds typed references to the tvConfirm and tvNo views of the dialog_hd_introduce layout, with
 * static helpers to inflate that layout or bind an existing view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_hd_introduce, and every bind overload
 * reaches ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

public abstract class DialogHdIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNo;

  protected DialogHdIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm,
      TextView tvNo) {
    // The base class receives the root and field count before both final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvNo = tvNo;
  }

  @NonNull
  public static DialogHdIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false takes only layout parameters from root.
    return ViewDataBinding.<DialogHdIntroduceBinding>inflateInternal(inflater, R.layout.dialog_hd_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHdIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHdIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag give a detached view.
    return ViewDataBinding.<DialogHdIntroduceBinding>inflateInternal(inflater, R.layout.dialog_hd_introduce, null, false, component);
  }

  public static DialogHdIntroduceBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHdIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_hd_introduce.
    return (DialogHdIntroduceBinding)bind(component, view, R.layout.dialog_hd_introduce);
  }
}
