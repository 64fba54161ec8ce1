/*
 * Declares the fourteen views of the fragment_ai_cloud layout and two bindable variables, a
 * ProxyClick handler and an AiCloudViewModel. Static factories either inflate that layout or bind
 * an existing root. The variables live in protected fields that the getters read, while setting
 * them is left to the subclass, which also marks the binding dirty and requests a rebind.
 * Factories without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which hand off to ViewDataBinding.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.fragment.AiCloudFragment;
import com.bradetec.piecloud.mvvm.viewmodel.state.AiCloudViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAiCloudBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOperation;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvLinear;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @Bindable
  protected AiCloudFragment.ProxyClick mClick;

  /**
   * Null until set; while it is null, the subclass binds tvTime to null and tvFilterCount to an
   * empty string.
   */
  @Bindable
  protected AiCloudViewModel mViewmodel;

  /**
   * Views arrive already cast, in field order; _localFieldCount sizes the base class's table of
   * observed fields, and the subclass passes 2.
   */
  protected FragmentAiCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOperation,
      ImageView ivChange,
      ImageView ivEdit,
      LinearLayout llContent,
      LinearLayout llEmpty,
      LinearLayout llTip,
      RecyclerView rvGrid,
      RecyclerView rvLinear,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvFilterCount,
      TextView tvGallery,
      TextView tvTime,
      TextView tvTip1,
      TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOperation = flOperation;
    this.ivChange = ivChange;
    this.ivEdit = ivEdit;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTip = llTip;
    this.rvGrid = rvGrid;
    this.rvLinear = rvLinear;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilterCount = tvFilterCount;
    this.tvGallery = tvGallery;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * The implementation stores the handler, sets its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable AiCloudFragment.ProxyClick click);

  @Nullable
  public AiCloudFragment.ProxyClick getClick() {
    // Returns the stored field as is, which may be null.
    return mClick;
  }

  /**
   * Null is accepted and blanks the view-model-driven texts on the next pass.
   */
  public abstract void setViewmodel(@Nullable AiCloudViewModel viewmodel);

  @Nullable
  public AiCloudViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAiCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCloudBinding>inflateInternal(inflater, R.layout.fragment_ai_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and its layout parameters are not
    // resolved against one.
    return ViewDataBinding.<FragmentAiCloudBinding>inflateInternal(inflater, R.layout.fragment_ai_cloud, null, false, component);
  }

  public static FragmentAiCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ai_cloud layout; the cast assumes the binding
    // returned for it is of this type.
    return (FragmentAiCloudBinding)bind(component, view, R.layout.fragment_ai_cloud);
  }
}
