/*
 * Declares the binding type for the item_bill_account_deduction layout. Its three text views for
 * title, time and amount are public fields. It declares no bindable variables, so callers fill the
 * text views directly. The static inflate and bind overloads all resolve to inflateInternal or
 * bind with this layout, using the default component when none is given.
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

public abstract class ItemBillAccountDeductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The int tells ViewDataBinding how many observable local fields to track. The subclass passes
   * 0.
   */
  protected ItemBillAccountDeductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component. The parent and attach flag go straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillAccountDeductionBinding>inflateInternal(inflater, R.layout.item_bill_account_deduction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillAccountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the item gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemBillAccountDeductionBinding>inflateInternal(inflater, R.layout.item_bill_account_deduction, null, false, component);
  }

  public static ItemBillAccountDeductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillAccountDeductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_bill_account_deduction layout.
    return (ItemBillAccountDeductionBinding)bind(component, view, R.layout.item_bill_account_deduction);
  }
}
