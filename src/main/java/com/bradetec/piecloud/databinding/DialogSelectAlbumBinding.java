/*
 * Declares the typed view fields of the album-selection dialog and the static entry points that
 * produce a binding for it. The inflate overloads without a component argument delegate to the
 * deprecated overloads with DataBindingUtil's default component. Those call inflateInternal with
 * the layout R.layout.dialog_select_album, and the bind overloads follow the same two-step path
 * through ViewDataBinding's bind. Concrete subclasses supply the four views through the protected
 * constructor, and each field is final and stays fixed for the life of the binding.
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

public abstract class DialogSelectAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateAlbum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass in this package passes 0 for _localFieldCount and fills the four views from
   * mapBindings slots 3, 4, 1 and 2, in parameter order.
   */
  protected DialogSelectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCreateAlbum,
      RecyclerView rv,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateAlbum = llCreateAlbum;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed on, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAlbumBinding>inflateInternal(inflater, R.layout.dialog_select_album, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DialogSelectAlbumBinding>inflateInternal(inflater, R.layout.dialog_select_album, null, false, component);
  }

  public static DialogSelectAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is found for R.layout.dialog_select_album being this
    // type.
    return (DialogSelectAlbumBinding)bind(component, view, R.layout.dialog_select_album);
  }
}
