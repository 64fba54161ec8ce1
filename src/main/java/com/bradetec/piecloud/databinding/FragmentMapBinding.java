/*
 * Declares the binding type for the fragment_map layout. It exposes the switch button view and
 * holds a click handler of type MapFragment.Proxy. Every inflate overload ends in inflateInternal
 * with that layout, and bind casts the result of attaching to an existing view. A subclass
 * supplies the setter that stores the handler and schedules a rebind.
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
import com.bradetec.piecloud.customview.MapSwitchButton;
import com.bradetec.piecloud.mvvm.ui.fragment.MapFragment;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final MapSwitchButton msb;

  /**
   * Handler whose methods the subclass calls when either bound image is tapped. getClick returns
   * it as last set, which may be null.
   */
  @Bindable
  protected MapFragment.Proxy mClick;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapSwitchButton msb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msb = msb;
  }

  /**
   * Implementations store the value, mark its dirty bit, notify observers of BR.click and request
   * a rebind.
   */
  public abstract void setClick(@Nullable MapFragment.Proxy click);

  @Nullable
  public MapFragment.Proxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one. The parent and attach
    // flag go straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree stays detached and gets
    // no layout params from a container.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_map layout.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
