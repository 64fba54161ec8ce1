/*
 * Gives callers typed, non-null access to an EditText and three TextViews of the
 * dialog_picture_feedback layout, covering input, a label, cancel and confirm. It can be created
 * by inflating that layout or by binding a view that already holds it. Each overload without a
 * component argument fetches DataBindingUtil's default component and calls the matching deprecated
 * overload, which alone supplies the layout id. The class holds no state beyond the four final
 * view references set in the constructor.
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

public abstract class DialogPictureFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes one EditText and three TextViews. Among the three TextViews only argument position
   * distinguishes them, so they must arrive in the order tv, tvCancel, tvConfirm.
   */
  protected DialogPictureFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, TextView tv, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPictureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPictureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPictureFeedbackBinding>inflateInternal(inflater, R.layout.dialog_picture_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPictureFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPictureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPictureFeedbackBinding>inflateInternal(inflater, R.layout.dialog_picture_feedback, null, false, component);
  }

  public static DialogPictureFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPictureFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to dialog_picture_feedback.
    return (DialogPictureFeedbackBinding)bind(component, view, R.layout.dialog_picture_feedback);
  }
}
