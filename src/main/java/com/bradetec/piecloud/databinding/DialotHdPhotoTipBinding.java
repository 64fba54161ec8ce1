/*
 * Declares the nine views of the dialot_hd_photo_tip layout as public final fields, including the
 * two LinearLayout groups for photo and video with their price and balance texts. It offers static
 * factories that either inflate that layout or bind an already inflated root. The factories
 * without a component pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads hand off to ViewDataBinding, which returns the concrete subclass with every
 * field set through the protected constructor.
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

public abstract class DialotHdPhotoTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHdPhoto;

  @NonNull
  public final LinearLayout llHdVideo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPhotoBalance;

  @NonNull
  public final TextView tvPhotoPrice;

  @NonNull
  public final TextView tvVideoBalance;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * Views arrive already cast, in alphabetical field order rather than layout order;
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   */
  protected DialotHdPhotoTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llHdPhoto,
      LinearLayout llHdVideo,
      TextView tvBuy,
      TextView tvClose,
      TextView tvPhotoBalance,
      TextView tvPhotoPrice,
      TextView tvVideoBalance,
      TextView tvVideoPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llHdPhoto = llHdPhoto;
    this.llHdVideo = llHdVideo;
    this.tvBuy = tvBuy;
    this.tvClose = tvClose;
    this.tvPhotoBalance = tvPhotoBalance;
    this.tvPhotoPrice = tvPhotoPrice;
    this.tvVideoBalance = tvVideoBalance;
    this.tvVideoPrice = tvVideoPrice;
  }

  @NonNull
  public static DialotHdPhotoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialotHdPhotoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; ViewDataBinding picks the matching binding
    // subclass for it.
    return ViewDataBinding.<DialotHdPhotoTipBinding>inflateInternal(inflater, R.layout.dialot_hd_photo_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialotHdPhotoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialotHdPhotoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<DialotHdPhotoTipBinding>inflateInternal(inflater, R.layout.dialot_hd_photo_tip, null, false, component);
  }

  public static DialotHdPhotoTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialotHdPhotoTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialot_hd_photo_tip layout; the cast assumes the
    // binding found for it is of this type.
    return (DialotHdPhotoTipBinding)bind(component, view, R.layout.dialot_hd_photo_tip);
  }
}
