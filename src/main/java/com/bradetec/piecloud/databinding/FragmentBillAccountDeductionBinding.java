/*
 * Declares the RecyclerView rv and TextView tvTotal of the fragment_bill_account_deduction layout,
 * with static factories that either inflate that layout or bind an already inflated root. The
 * factories without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads hand off to ViewDataBinding, which returns the concrete subclass with
 * both fields set through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;

public abstract class FragmentBillAccountDeductionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTotal;

  /**
   * Both views arrive already located and cast by the subclass, in field order; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentBillAccountDeductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillAccountDeductionBinding>inflateInternal(inflater, R.layout.fragment_bill_account_deduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached and its root layout parameters are not
    // resolved against one.
    return ViewDataBinding.<FragmentBillAccountDeductionBinding>inflateInternal(inflater, R.layout.fragment_bill_account_deduction, null, false, component);
  }

  public static FragmentBillAccountDeductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillAccountDeductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bill_account_deduction layout; the cast
    // assumes the binding found for it is of this type.
    return (FragmentBillAccountDeductionBinding)bind(component, view, R.layout.fragment_bill_account_deduction);
  }
}
