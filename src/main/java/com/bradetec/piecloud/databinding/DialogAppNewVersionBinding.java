/*
 * Holds the new-version dialog's close icon, content text and update button, and offers static
 * factories that inflate dialog_app_new_version or bind an existing view. The overloads without a
 * component argument fill in DataBindingUtil's default component. They then forward to the
 * component-taking versions, which call inflateInternal or bind with the layout id.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

public abstract class DialogAppNewVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The subclass passes the three views it found in the inflated tree, along with its count of
   * observed fields.
   */
  protected DialogAppNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvContent,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogAppNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppNewVersionBinding>inflateInternal(inflater, R.layout.dialog_app_new_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left unattached.
    return ViewDataBinding.<DialogAppNewVersionBinding>inflateInternal(inflater, R.layout.dialog_app_new_version, null, false, component);
  }

  public static DialogAppNewVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds and casts the binding for view, so view must come from dialog_app_new_version.
    return (DialogAppNewVersionBinding)bind(component, view, R.layout.dialog_app_new_version);
  }
}
