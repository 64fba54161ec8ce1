/*
 * Base binding for activity_my_bill_account that exposes the ViewPager2 and holds two bindable
 * variables: a click proxy from the activity and the view model. The setters are abstract so the
 * concrete binding can raise dirty flags and schedule a rebind, while the getters just return the
 * stored references.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.activity.MyBillAccountActivity;
import com.bradetec.piecloud.mvvm.viewmodel.state.MyBillAccountViewModel;

public abstract class ActivityMyBillAccountBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp;

  /**
   * The concrete binding reads this at click time, so null silences both clickable text views.
   */
  @Bindable
  protected MyBillAccountActivity.ProxyClick mClick;

  /**
   * Supplies the current-type field that decides which text view is shown as selected.
   */
  @Bindable
  protected MyBillAccountViewModel mViewmodel;

  protected ActivityMyBillAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }

  public abstract void setClick(@Nullable MyBillAccountActivity.ProxyClick click);

  @Nullable
  public MyBillAccountActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable MyBillAccountViewModel viewmodel);

  @Nullable
  public MyBillAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyBillAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyBillAccountBinding>inflateInternal(inflater, R.layout.activity_my_bill_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMyBillAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyBillAccountBinding bind(@NonNull View view) {
    return (ActivityMyBillAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_bill_account);
  }
}
