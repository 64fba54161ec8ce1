/*
 * Abstract view binding for activity_camera_share_code that exposes the code ImageView, a
 * LinearLayout and two TextViews. It holds one bindable ProxyClick variable from
 * CameraShareCodeActivity. The inflate and bind methods pass the layout id and default component
 * to ViewDataBinding to get the concrete subclass, which implements setClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.ui.activity.CameraShareCodeActivity;

public abstract class ActivityCameraShareCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected CameraShareCodeActivity.ProxyClick mClick;

  protected ActivityCameraShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode,
      LinearLayout ll,
      TextView tvCameraName,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ll = ll;
    this.tvCameraName = tvCameraName;
    this.tvUser = tvUser;
  }

  public abstract void setClick(@Nullable CameraShareCodeActivity.ProxyClick click);

  @Nullable
  public CameraShareCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCameraShareCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the concrete subclass for activity_camera_share_code; root becomes the parent only
    // if attachToRoot is true.
    return ViewDataBinding.<ActivityCameraShareCodeBinding>inflateInternal(inflater, R.layout.activity_camera_share_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareCodeBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_camera_share_code layout, or the cast fails.
    return (ActivityCameraShareCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_code);
  }
}
