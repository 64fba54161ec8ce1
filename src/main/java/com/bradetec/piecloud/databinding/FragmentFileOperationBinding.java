/*
 * Declares the typed handle for the file operation layout. It exposes the delete, HD and label
 * actions, the bottom and edit bars, the message text and the photo and video selectors. It also
 * declares two bindable variables: a FileOperationViewModel and a FileOperationFragment.ProxyClick
 * handler. Their setters are abstract and their getters return the stored fields. The static
 * inflate and bind overloads create or attach the binding for R.layout.fragment_file_operation,
 * and they use DataBindingUtil's default component when none is given.
 */
package com.bradetec.piecloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.fragment.FileOperationFragment;
import com.bradetec.piecloud.mvvm.viewmodel.state.FileOperationViewModel;

public abstract class FragmentFileOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivHd;

  @NonNull
  public final TextView ivLabel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPicSelect;

  @NonNull
  public final TextView tvVideoSelect;

  /**
   * The field is null until setViewmodel runs. The concrete binding reads its observable fields
   * from here.
   */
  @Bindable
  protected FileOperationViewModel mViewmodel;

  /**
   * This handler receives the taps from the layout's action views. While it is null, taps are
   * ignored.
   */
  @Bindable
  protected FileOperationFragment.ProxyClick mClick;

  /**
   * The views arrive already located by the concrete subclass. _localFieldCount is the number of
   * observable fields ViewDataBinding may register for them.
   */
  protected FragmentFileOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDelete,
      TextView ivHd,
      TextView ivLabel,
      LinearLayout llBottom,
      LinearLayout llEdit,
      TextView tvMsg,
      TextView tvPicSelect,
      TextView tvVideoSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHd = ivHd;
    this.ivLabel = ivLabel;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.tvMsg = tvMsg;
    this.tvPicSelect = tvPicSelect;
    this.tvVideoSelect = tvVideoSelect;
  }

  /**
   * The subclass implements the setter so that it can mark the view model as changed and schedule
   * a rebind.
   */
  public abstract void setViewmodel(@Nullable FileOperationViewModel viewmodel);

  @Nullable
  public FileOperationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The concrete setter stores the handler. getClick returns the last one stored, or null.
   */
  public abstract void setClick(@Nullable FileOperationFragment.ProxyClick click);

  @Nullable
  public FileOperationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFileOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_file_operation through inflateInternal, with the caller's parent
    // and attach choice.
    return ViewDataBinding.<FragmentFileOperationBinding>inflateInternal(inflater, R.layout.fragment_file_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and the view is not attached, so the caller places the root view itself.
    return ViewDataBinding.<FragmentFileOperationBinding>inflateInternal(inflater, R.layout.fragment_file_operation, null, false, component);
  }

  public static FragmentFileOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view. The cast assumes the view came
    // from this layout.
    return (FragmentFileOperationBinding)bind(component, view, R.layout.fragment_file_operation);
  }
}
