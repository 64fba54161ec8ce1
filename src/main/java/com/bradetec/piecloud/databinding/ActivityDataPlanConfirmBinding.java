/*
 * Declares the binding for activity_data_plan_confirm, which exposes no views and holds two
 * variables. One is a ProxyClick handler for the page's buttons, the other a
 * DataPlanConfirmViewModel whose fields fill its texts. The subclass implements both setters, each
 * storing the value and scheduling a rebind. The getters return the last value set, or null.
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
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanConfirmActivity;
import com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanConfirmViewModel;

public abstract class ActivityDataPlanConfirmBinding extends ViewDataBinding {
  /**
   * The subclass reads this at click time, so a handler set later takes effect without a rebind.
   */
  @Bindable
  protected DataPlanConfirmActivity.ProxyClick mClick;

  @Bindable
  protected DataPlanConfirmViewModel mViewmodel;

  /**
   * No view fields are passed because every view this layout binds is held privately by the
   * subclass.
   */
  protected ActivityDataPlanConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable DataPlanConfirmActivity.ProxyClick click);

  @Nullable
  public DataPlanConfirmActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable DataPlanConfirmViewModel viewmodel);

  @Nullable
  public DataPlanConfirmViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDataPlanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDataPlanConfirmBinding>inflateInternal(inflater, R.layout.activity_data_plan_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataPlanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDataPlanConfirmBinding bind(@NonNull View view) {
    return (ActivityDataPlanConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_data_plan_confirm);
  }
}
