/*
 * Exposes the activity_add_camera_select_type layout through a typed object with two public view
 * fields, a click-handler variable, and static factories. The factories either inflate the layout
 * or attach to a view already inflated from it. The concrete subclass supplies setClick and the
 * binding work, so callers go through inflate or bind and then hand in a ProxyClick.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.activity.AddCameraSelectTypeActivity;

public abstract class ActivityAddCameraSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlTip;

  @Bindable
  protected AddCameraSelectTypeActivity.ProxyClick mClick;

  protected ActivityAddCameraSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      RelativeLayout rlTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlTip = rlTip;
  }

  public abstract void setClick(@Nullable AddCameraSelectTypeActivity.ProxyClick click);

  @Nullable
  public AddCameraSelectTypeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddCameraSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddCameraSelectTypeBinding>inflateInternal(inflater, R.layout.activity_add_camera_select_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCameraSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new view is not attached anywhere and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityAddCameraSelectTypeBinding bind(@NonNull View view) {
    return (ActivityAddCameraSelectTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_camera_select_type);
  }
}
