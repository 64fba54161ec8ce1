/*
 * Provides the plan-change failure dialog's close icon, confirm text and message text, with static
 * factories for dialog_data_plan_change_failure. The short inflate and bind overloads fill in
 * DataBindingUtil's default component. They then forward to the component-taking overloads, which
 * call inflateInternal or bind with the layout id.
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

public abstract class DialogDataPlanChangeFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters come in the order ivClose, tvConfirm, tvMsg, which differs from the slot order in
   * the subclass's id map.
   */
  protected DialogDataPlanChangeFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvConfirm,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogDataPlanChangeFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataPlanChangeFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters for the inflated
    // view.
    return ViewDataBinding.<DialogDataPlanChangeFailureBinding>inflateInternal(inflater, R.layout.dialog_data_plan_change_failure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataPlanChangeFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataPlanChangeFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DialogDataPlanChangeFailureBinding>inflateInternal(inflater, R.layout.dialog_data_plan_change_failure, null, false, component);
  }

  public static DialogDataPlanChangeFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataPlanChangeFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for view, so view must be inflated from this dialog's layout.
    return (DialogDataPlanChangeFailureBinding)bind(component, view, R.layout.dialog_data_plan_change_failure);
  }
}
