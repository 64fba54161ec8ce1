/*
 * Wraps the dialog_multi_select_album layout: a create-album row, a RecyclerView named rv, and
 * cancel and confirm texts. Code gets these as typed fields instead of finding views by id. Either
 * inflate creates the view tree from the layout id, or bind attaches to an existing tree. The
 * overloads without a component fill in DataBindingUtil's default before delegating. Because the
 * class is abstract, inflate and bind are the only way to obtain one, and the resulting object
 * keeps the same four views for its whole life.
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

public abstract class DialogMultiSelectAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameter order is llCreateAlbum, rv, tvCancel, tvConfirm. The two TextView arguments share a
   * type, so swapping them still compiles but wires cancel and confirm the wrong way round.
   */
  protected DialogMultiSelectAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCreateAlbum, RecyclerView rv, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateAlbum = llCreateAlbum;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogMultiSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root contributes only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiSelectAlbumBinding>inflateInternal(inflater, R.layout.dialog_multi_select_album, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false: the returned view tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMultiSelectAlbumBinding>inflateInternal(inflater, R.layout.dialog_multi_select_album, null, false, component);
  }

  public static DialogMultiSelectAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiSelectAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tree came from dialog_multi_select_album; the returned object is cast
    // to this binding type.
    return (DialogMultiSelectAlbumBinding)bind(component, view, R.layout.dialog_multi_select_album);
  }
}
