/*
 * Exposes the Switch btnSwitch from the activity_camera_share_group_setting layout to the code
 * that drives this screen. Both inflate overloads go through inflateInternal with the default
 * binding component and create the view tree and the binding together. bind instead attaches a
 * binding to a tree that was inflated elsewhere. btnSwitch is assigned once, in the constructor.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

/** Binding for activity_camera_share_group_setting: btnSwitch turns sharing with the group on or off. */
public abstract class ActivityCameraShareGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch btnSwitch;

  protected ActivityCameraShareGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch btnSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
  }

  @NonNull
  public static ActivityCameraShareGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareGroupSettingBinding>inflateInternal(inflater, R.layout.activity_camera_share_group_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareGroupSettingBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing root, checked against this layout id; the
    // result is cast to this type.
    return (ActivityCameraShareGroupSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_group_setting);
  }
}
