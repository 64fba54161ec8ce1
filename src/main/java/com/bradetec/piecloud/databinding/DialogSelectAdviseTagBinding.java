/*
 * Binds the dialog_select_advise_tag layout to four typed fields: a row called llCreateAlbum, a
 * RecyclerView rv, and cancel and confirm texts. Instances come only from the static inflate and
 * bind methods, since the class is abstract. The variants without a component resolve
 * DataBindingUtil's default component and delegate to the variants that take one. Those variants
 * give the layout id to ViewDataBinding, which inflates the layout or reuses an existing view.
 * After construction the fields never change.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetec.piecloud.R;

public abstract class DialogSelectAdviseTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores views that were already found in the layout. tvCancel and tvConfirm share a type, so
   * only their position separates them.
   */
  protected DialogSelectAdviseTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCreateAlbum, RecyclerView rv, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateAlbum = llCreateAlbum;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSelectAdviseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root affects only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAdviseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAdviseTagBinding>inflateInternal(inflater, R.layout.dialog_select_advise_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAdviseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the returned root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAdviseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAdviseTagBinding>inflateInternal(inflater, R.layout.dialog_select_advise_tag, null, false, component);
  }

  public static DialogSelectAdviseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAdviseTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from dialog_select_advise_tag before casting the result.
    return (DialogSelectAdviseTagBinding)bind(component, view, R.layout.dialog_select_advise_tag);
  }
}
