/*
 * Exposes the album-creation dialog's text field et and its cancel and confirm texts, plus static
 * factories for dialog_create_album. Overloads without a component fill in DataBindingUtil's
 * default component. The component-taking overloads do the work through inflateInternal, or
 * through bind with the layout id.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;

public abstract class DialogCreateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the three views the subclass found; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected DialogCreateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters for the
    // new view.
    return ViewDataBinding.<DialogCreateAlbumBinding>inflateInternal(inflater, R.layout.dialog_create_album, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the new tree is returned unattached.
    return ViewDataBinding.<DialogCreateAlbumBinding>inflateInternal(inflater, R.layout.dialog_create_album, null, false, component);
  }

  public static DialogCreateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds and casts the binding for view, so view must be inflated from dialog_create_album.
    return (DialogCreateAlbumBinding)bind(component, view, R.layout.dialog_create_album);
  }
}
