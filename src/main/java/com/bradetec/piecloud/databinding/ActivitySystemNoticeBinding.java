/*
 * Exposes the notice layout's RecyclerView rv and static ways to get a binding for it, all through
 * the default binding component. inflate creates the view tree, and bind wraps an existing one.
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

/** Binding for activity_system_notice: system notices. */
public abstract class ActivitySystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Only subclasses call this, passing rv already located in the inflated tree.
   */
  protected ActivitySystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given and attachToRoot is false, LayoutInflater uses root only for the layout
    // parameters of the new view.
    return ViewDataBinding.<ActivitySystemNoticeBinding>inflateInternal(inflater, R.layout.activity_system_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySystemNoticeBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_system_notice.
    return (ActivitySystemNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_system_notice);
  }
}
