/*
 * Abstract view binding for activity_camera_share_faq_detail that exposes only its RecyclerView
 * and has no bindable variables. The static inflate and bind methods get the concrete subclass
 * from ViewDataBinding using the layout id and default component.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;

/** Binding for activity_camera_share_faq_detail: the FAQ entry list. */
public abstract class ActivityCameraShareFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActivityCameraShareFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityCameraShareFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the new view is added to root; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityCameraShareFaqDetailBinding>inflateInternal(inflater, R.layout.activity_camera_share_faq_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraShareFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraShareFaqDetailBinding bind(@NonNull View view) {
    // Casts the result, so the view must be the root of an inflated
    // activity_camera_share_faq_detail layout.
    return (ActivityCameraShareFaqDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_share_faq_detail);
  }
}
