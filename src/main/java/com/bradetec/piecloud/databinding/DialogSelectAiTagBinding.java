/*
 * Declares typed access to the dialog_select_ai_tag layout: a row llCreateAlbum, a RecyclerView
 * rv, and cancel and confirm texts. It is obtained by inflating the layout or binding an existing
 * view. The simple overloads supply DataBindingUtil's default component and forward to the
 * overloads that give ViewDataBinding the layout id. DialogSelectAiTagBindingImpl extends this
 * class, finds the four views through its id table and passes them to the protected constructor.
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

public abstract class DialogSelectAiTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The four views arrive in the order llCreateAlbum, rv, tvCancel, tvConfirm, and
   * DialogSelectAiTagBindingImpl pulls them from array slots 3, 4, 2 and 1.
   */
  protected DialogSelectAiTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCreateAlbum, RecyclerView rv, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateAlbum = llCreateAlbum;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSelectAiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root is a layout-parameter source unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAiTagBinding>inflateInternal(inflater, R.layout.dialog_select_ai_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAiTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAiTagBinding>inflateInternal(inflater, R.layout.dialog_select_ai_tag, null, false, component);
  }

  public static DialogSelectAiTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAiTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_select_ai_tag, since the result is cast to this
    // type.
    return (DialogSelectAiTagBinding)bind(component, view, R.layout.dialog_select_ai_tag);
  }
}
