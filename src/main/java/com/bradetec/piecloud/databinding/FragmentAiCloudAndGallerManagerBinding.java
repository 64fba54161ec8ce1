/*
 * Declares the single ViewPager2 of the fragment_ai_cloud_and_galler_manager layout and offers
 * static factories that either inflate that layout or bind an already inflated root. The factories
 * without a component pass DataBindingUtil's default component on to the deprecated overloads, and
 * those hand off to ViewDataBinding, which returns the concrete subclass with vp set through the
 * protected constructor.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.bradetec.piecloud.R;

public abstract class FragmentAiCloudAndGallerManagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp;

  /**
   * vp arrives already cast by the subclass; _localFieldCount sizes the observed-field table, and
   * the subclass passes 0.
   */
  protected FragmentAiCloudAndGallerManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }

  @NonNull
  public static FragmentAiCloudAndGallerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCloudAndGallerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCloudAndGallerManagerBinding>inflateInternal(inflater, R.layout.fragment_ai_cloud_and_galler_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCloudAndGallerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCloudAndGallerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached and its root layout parameters are not
    // resolved against one.
    return ViewDataBinding.<FragmentAiCloudAndGallerManagerBinding>inflateInternal(inflater, R.layout.fragment_ai_cloud_and_galler_manager, null, false, component);
  }

  public static FragmentAiCloudAndGallerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCloudAndGallerManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ai_cloud_and_galler_manager layout; the cast assumes
    // the binding found for it is of this type.
    return (FragmentAiCloudAndGallerManagerBinding)bind(component, view, R.layout.fragment_ai_cloud_and_galler_manager);
  }
}
