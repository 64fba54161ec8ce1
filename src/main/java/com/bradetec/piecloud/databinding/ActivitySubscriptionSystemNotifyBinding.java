/*
 * Declares the public handle to the notify layout's RecyclerView rv and static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory uses the
 * default binding component, and the concrete subclass supplies the view.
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

/** Binding for activity_subscription_system_notify: plan notices. */
public abstract class ActivitySubscriptionSystemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Only subclasses call this, passing rv already found in the inflated tree.
   */
  protected ActivitySubscriptionSystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivitySubscriptionSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySubscriptionSystemNotifyBinding>inflateInternal(inflater, R.layout.activity_subscription_system_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the new root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySubscriptionSystemNotifyBinding bind(@NonNull View view) {
    // Builds the binding for a view inflated from this layout through the default component and
    // casts it.
    return (ActivitySubscriptionSystemNotifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscription_system_notify);
  }
}
