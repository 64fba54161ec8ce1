/*
 * Gives typed access to the ivClose and tvConfirm views of the dialog_data_plan_check_failure
 * layout, and provides the static entry points that create or find this binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each passing that layout's resource id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes the view
 * references through the protected constructor.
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

public abstract class DialogDataPlanCheckFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  protected DialogDataPlanCheckFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvConfirm) {
    // The base class receives the root and local field count before the views are stored; the
    // fields are final, so each view is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogDataPlanCheckFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataPlanCheckFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogDataPlanCheckFailureBinding>inflateInternal(inflater, R.layout.dialog_data_plan_check_failure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataPlanCheckFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the parentless form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataPlanCheckFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the view is not attached anywhere.
    return ViewDataBinding.<DialogDataPlanCheckFailureBinding>inflateInternal(inflater, R.layout.dialog_data_plan_check_failure, null, false, component);
  }

  public static DialogDataPlanCheckFailureBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataPlanCheckFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout; the cast assumes the view
    // came from dialog_data_plan_check_failure.
    return (DialogDataPlanCheckFailureBinding)bind(component, view, R.layout.dialog_data_plan_check_failure);
  }
}
