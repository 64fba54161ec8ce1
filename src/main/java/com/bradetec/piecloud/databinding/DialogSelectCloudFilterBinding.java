/*
 * Declares twelve typed view fields for a cloud filter dialog and the static ways to obtain a
 * binding for R.layout.dialog_select_cloud_filter. The inflate and bind overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads.
 * Those call inflateInternal or ViewDataBinding's bind with this layout. The protected constructor
 * assigns every view exactly once, so each field stays fixed for the binding's lifetime.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

public abstract class DialogSelectCloudFilterBinding extends ViewDataBinding {
  /**
   * The fields are grouped by widget type: four ImageViews, then three LinearLayouts, then five
   * TextViews, and the constructor's parameters follow the same order.
   */
  @NonNull
  public final ImageView ivAdviseClean;

  @NonNull
  public final ImageView ivCleanAll;

  @NonNull
  public final ImageView ivTagClean;

  @NonNull
  public final ImageView ivTimeClean;

  @NonNull
  public final LinearLayout llAdvise;

  @NonNull
  public final LinearLayout llMyTags;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass must pass the views in this exact parameter order. Several parameters share a type,
   * so a swapped pair still compiles but wires the wrong view to a field.
   */
  protected DialogSelectCloudFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdviseClean,
      ImageView ivCleanAll,
      ImageView ivTagClean,
      ImageView ivTimeClean,
      LinearLayout llAdvise,
      LinearLayout llMyTags,
      LinearLayout llTime,
      TextView tvAdvise,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTags,
      TextView tvTime) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdviseClean = ivAdviseClean;
    this.ivCleanAll = ivCleanAll;
    this.ivTagClean = ivTagClean;
    this.ivTimeClean = ivTimeClean;
    this.llAdvise = llAdvise;
    this.llMyTags = llMyTags;
    this.llTime = llTime;
    this.tvAdvise = tvAdvise;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogSelectCloudFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCloudFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_cloud_filter into root when attachToRoot is
    // true and returns the binding typed as this class.
    return ViewDataBinding.<DialogSelectCloudFilterBinding>inflateInternal(inflater, R.layout.dialog_select_cloud_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCloudFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCloudFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for placing the returned
    // root view.
    return ViewDataBinding.<DialogSelectCloudFilterBinding>inflateInternal(inflater, R.layout.dialog_select_cloud_filter, null, false, component);
  }

  public static DialogSelectCloudFilterBinding bind(@NonNull View view) {
    // This delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCloudFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (DialogSelectCloudFilterBinding)bind(component, view, R.layout.dialog_select_cloud_filter);
  }
}
