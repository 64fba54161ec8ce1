/*
 * Exposes twenty-one views of the dialog_select_ai_cloud_filter layout as final fields: seven
 * ImageViews, six LinearLayouts and eight TextViews. It creates that holder by inflating the
 * layout or by binding a view already inflated from it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Only those
 * overloads name R.layout.dialog_select_ai_cloud_filter. The holder keeps no state besides the
 * view references, which are assigned once in the constructor.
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

public abstract class DialogSelectAiCloudFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdviseClean;

  @NonNull
  public final ImageView ivAiClean;

  @NonNull
  public final ImageView ivAlbumClean;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCleanAll;

  @NonNull
  public final ImageView ivTagClean;

  @NonNull
  public final ImageView ivTimeClean;

  @NonNull
  public final LinearLayout llAdvise;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llMyTags;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes twenty-one positional view arguments grouped by type: seven ImageViews, six
   * LinearLayouts, then eight TextViews, each group in name order. Any two arguments of the same
   * type can be swapped without a compile error. For example, exchanging ivAiClean and
   * ivAlbumClean would make each field point at the other image. When adding or removing a view,
   * the parameter list and the field assignments below must change in the same order.
   */
  protected DialogSelectAiCloudFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdviseClean, ImageView ivAiClean, ImageView ivAlbumClean,
      ImageView ivCamera, ImageView ivCleanAll, ImageView ivTagClean, ImageView ivTimeClean,
      LinearLayout llAdvise, LinearLayout llAi, LinearLayout llAlbum, LinearLayout llCamera,
      LinearLayout llMyTags, LinearLayout llTime, TextView tvAdvise, TextView tvAi,
      TextView tvAlbum, TextView tvCamera, TextView tvCancel, TextView tvConfirm, TextView tvTags,
      TextView tvTime) {
    // Passes the binding component, root and local field count on to ViewDataBinding before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument of the same name. None is checked for null here, so the
    // non-null promise on the fields depends on what the caller passes.
    this.ivAdviseClean = ivAdviseClean;
    this.ivAiClean = ivAiClean;
    this.ivAlbumClean = ivAlbumClean;
    this.ivCamera = ivCamera;
    this.ivCleanAll = ivCleanAll;
    this.ivTagClean = ivTagClean;
    this.ivTimeClean = ivTimeClean;
    this.llAdvise = llAdvise;
    this.llAi = llAi;
    this.llAlbum = llAlbum;
    this.llCamera = llCamera;
    this.llMyTags = llMyTags;
    this.llTime = llTime;
    this.tvAdvise = tvAdvise;
    this.tvAi = tvAi;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogSelectAiCloudFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAiCloudFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAiCloudFilterBinding>inflateInternal(inflater, R.layout.dialog_select_ai_cloud_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAiCloudFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, giving a parentless tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAiCloudFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The only inflate path without a root; both deprecated overloads end in inflateInternal with
    // the same layout id.
    return ViewDataBinding.<DialogSelectAiCloudFilterBinding>inflateInternal(inflater, R.layout.dialog_select_ai_cloud_filter, null, false, component);
  }

  public static DialogSelectAiCloudFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAiCloudFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from dialog_select_ai_cloud_filter; the result is cast to this
    // class.
    return (DialogSelectAiCloudFilterBinding)bind(component, view, R.layout.dialog_select_ai_cloud_filter);
  }
}
