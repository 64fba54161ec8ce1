/*
 * Declares typed view fields for R.layout.dialog_set_tag (three LinearLayouts and four TextViews)
 * and static factories that inflate that layout or wrap an inflated root. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding with the layout id and return this abstract type.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

public abstract class DialogSetTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdvise;

  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final LinearLayout llMyTags;

  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTags;

  /**
   * Takes three LinearLayouts, then four TextViews, each group in name order. The compiler treats
   * same-typed arguments as interchangeable, so callers must keep this order exactly.
   */
  protected DialogSetTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdvise,
      LinearLayout llCreateAlbum,
      LinearLayout llMyTags,
      TextView tvAdvise,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdvise = llAdvise;
    this.llCreateAlbum = llCreateAlbum;
    this.llMyTags = llMyTags;
    this.tvAdvise = tvAdvise;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTags = tvTags;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static DialogSetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetTagBinding>inflateInternal(inflater, R.layout.dialog_set_tag, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and layout params that need one are not
   * applied.
   */
  @NonNull
  public static DialogSetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSetTagBinding>inflateInternal(inflater, R.layout.dialog_set_tag, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_set_tag.
   */
  public static DialogSetTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetTagBinding)bind(component, view, R.layout.dialog_set_tag);
  }
}
