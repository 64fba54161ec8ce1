/*
 * Base binding for activity_select_language that exposes its ImageView and RecyclerView as final
 * fields, set once by the concrete constructor. inflate builds the views from that layout, and
 * bind attaches a binding to an existing view of it.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradetec.piecloud.R;

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView rv;

  /**
   * The image comes before the list in the argument order, so the subclass must pass its slots in
   * that order.
   */
  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.rv = rv;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned view.
   */
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    return (ActivitySelectLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_language);
  }
}
