/*
 * Gives typed access to the data plan subscription screen, with three views exposed as fields and
 * two binding variables, a ProxyClick handler and a DataPlanSubViewModel. The static inflate and
 * bind methods create or attach an instance for R.layout.activity_data_plan_sub. The variable
 * setters are abstract. ActivityDataPlanSubBindingImpl stores each value and schedules a rebind,
 * so callers set variables through the setters and not the fields.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity;
import com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanSubViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class ActivityDataPlanSubBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final TextView tvPlanTerm;

  /**
   * The handler whose methods the layout's clickable views call. The getter returns it as stored,
   * and it may be null.
   */
  @Bindable
  protected DataPlanSubActivity.ProxyClick mClick;

  /**
   * The source of the values shown on screen. It stays null until setViewmodel is called, and
   * until then the views show defaults.
   */
  @Bindable
  protected DataPlanSubViewModel mViewmodel;

  /**
   * The view arguments are resolved before this runs. _localFieldCount is how many observable
   * fields the subclass can register.
   */
  protected ActivityDataPlanSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RectangleIndicator indicator, TextView tvPlanTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.tvPlanTerm = tvPlanTerm;
  }

  /**
   * Assigning mClick directly would skip the dirty marking and rebind, so callers must use this
   * setter.
   */
  public abstract void setClick(@Nullable DataPlanSubActivity.ProxyClick click);

  @Nullable
  public DataPlanSubActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable DataPlanSubViewModel viewmodel);

  @Nullable
  public DataPlanSubViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDataPlanSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false gives a detached view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityDataPlanSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataPlanSubBinding>inflateInternal(inflater, R.layout.activity_data_plan_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataPlanSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataPlanSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataPlanSubBinding>inflateInternal(inflater, R.layout.activity_data_plan_sub, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_data_plan_sub, rather than
   * inflating a new one.
   */
  public static ActivityDataPlanSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is activity_data_plan_sub.
   */
  @Deprecated
  public static ActivityDataPlanSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataPlanSubBinding)bind(component, view, R.layout.activity_data_plan_sub);
  }
}
