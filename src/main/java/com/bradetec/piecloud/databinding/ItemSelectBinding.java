/*
 * Abstract data binding for the item_select layout. It exposes the layout's select ImageView, root
 * RelativeLayout and TextView as public fields, plus one bindable MultiSelectEntity. The static
 * factories inflate the layout or wrap a view already inflated from it. The subclass's setBean
 * stores the entity and schedules the views to refresh from it.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.mvvm.data.model.bean.MultiSelectEntity;

public abstract class ItemSelectBinding extends ViewDataBinding {
  /**
   * These three views are set once in the constructor. Code can change them directly, but the next
   * binding pass rewrites the icon's visibility and the text.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

  /**
   * Null until setBean runs. getBean hands back this same reference.
   */
  @Bindable
  protected MultiSelectEntity mBean;

  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, RelativeLayout rl, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rl = rl;
    this.tv = tv;
  }

  public abstract void setBean(@Nullable MultiSelectEntity bean);

  @Nullable
  public MultiSelectEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes get no parent to resolve against,
    // and the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_select for this cast to succeed.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
