/*
 * Gives typed access to the two Switch views of the activity_camera_share_setting layout. No
 * variables are declared, so callers read and set the switches directly. The inflate overloads and
 * bind create the binding through ViewDataBinding with the default binding component.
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

public abstract class ActivityCameraShareSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch tgMonthly;

  @NonNull
  public final Switch tgShare;

  /**
   * Takes tgMonthly before tgShare; the subclass passes slot 2 and then slot 1 to match this
   * order.
   */
  protected ActivityCameraShareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch tgMonthly,
      Switch tgShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tgMonthly = tgMonthly;
    this.tgShare = tgShare;
  }

  @NonNull
  public static ActivityCameraShareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareSettingBinding>inflateInternal(inflater, R.layout.activity_camera_share_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not yet placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareSettingBinding bind(@NonNull View view) {
    return (ActivityCameraShareSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_setting);
  }
}
