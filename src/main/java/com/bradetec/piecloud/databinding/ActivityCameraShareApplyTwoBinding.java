/*
 * Exposes the activity_camera_share_apply_two layout through a typed object with a single Switch
 * as btnSwitch and no binding variables. Static inflate and bind factories create it or attach it
 * to a view already inflated from that layout.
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

public abstract class ActivityCameraShareApplyTwoBinding extends ViewDataBinding {
  @NonNull
  public final Switch btnSwitch;

  protected ActivityCameraShareApplyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch btnSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
  }

  @NonNull
  public static ActivityCameraShareApplyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraShareApplyTwoBinding>inflateInternal(inflater, R.layout.activity_camera_share_apply_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareApplyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareApplyTwoBinding bind(@NonNull View view) {
    // Looks up the binding for a view from this layout and casts it to this type.
    return (ActivityCameraShareApplyTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_apply_two);
  }
}
