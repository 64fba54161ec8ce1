/*
 * Fills the data-plan confirmation screen from a DataPlanConfirmViewModel and routes its two
 * buttons to a ProxyClick handler. Each of eight observable fields on the model owns one listener
 * slot and one dirty bit. A change sets its bit, requestRebind schedules executeBindings, and that
 * pass rereads only the fields whose own bit, the model bit or the full-invalidation bit is set,
 * then pushes them into the TextViews. Click listeners are attached once and look up the current
 * handler when tapped.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.BR;
import com.bradetec.piecloud.generated.callback.OnClickListener;

public class ActivityDataPlanConfirmBindingImpl extends ActivityDataPlanConfirmBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nothing is looked up by id; mapBindings finds all nine views through their binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  /**
   * Confirm button: shows btnText, is enabled by isEnable and calls onConfirm.
   */
  @NonNull
  private final android.widget.TextView mboundView7;
  /**
   * Cancel button, wired to onCancel; it has no bound text.
   */
  @NonNull
  private final android.widget.TextView mboundView8;
  /**
   * mCallback1 and mCallback2 carry source ids 1 and 2, the ids _internalCallbackOnClick switches
   * on.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * Bits 0x1 to 0x80 mark field slots 0 to 7 in the order read by executeBindings; 0x100 marks the
   * click handler, 0x200 the view model and 0x400 full invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDataPlanConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityDataPlanConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 must match slots 0 to 7 used by updateRegistration in executeBindings.
    super(bindingComponent, root, 8);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Built once here and attached in the first executeBindings, which runs with 0x400 set.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is in every mask, so a full invalidation rereads all eight values and reattaches
      // both listeners.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.click == variableId) {
      setClick((com.bradetec.piecloud.mvvm.ui.activity.DataPlanConfirmActivity.ProxyClick) variable);
      return true;
    }
    if (BR.viewmodel == variableId) {
      setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanConfirmViewModel) variable);
      return true;
    }
    return false;
  }

  public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.activity.DataPlanConfirmActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x100 is in no mask, so a new handler changes no view; mClick is read when a button is
      // tapped.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanConfirmViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x200 is in every field mask, so a new model rereads all eight fields and moves every
      // listener slot to that model's fields.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th watched field of the view model and sets dirty bit 1 << n.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Property ids other than BR._all are ignored, and false asks the base class for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanConfirmViewModel viewmodel = mViewmodel;
    java.lang.String cameraName = null;
    // 0x601 = 0x400 | 0x200 | 0x1, so cameraName is reread on full invalidation, a new model or a
    // change in slot 0.
    if ((dirtyFlags & 0x601L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField cameraNameField = viewmodel != null ? viewmodel.getCameraName() : null;
      // Moves slot 0's listener onto the current field, or removes it when the model is null, so
      // later sets reach onFieldChange as slot 0.
      updateRegistration(0, cameraNameField);
      if (cameraNameField != null) {
        cameraName = cameraNameField.get();
      }
    }
    java.lang.String currentPlan = null;
    if ((dirtyFlags & 0x602L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField currentPlanField = viewmodel != null ? viewmodel.getCurrentPlan() : null;
      updateRegistration(1, currentPlanField);
      if (currentPlanField != null) {
        currentPlan = currentPlanField.get();
      }
    }
    java.lang.String currentEndTime = null;
    // If currentEndTime changes, slot 2 sets bit 0x4; 0x4 & 0x604 is nonzero while every other
    // field mask gives 0, so only this value and mboundView3 are refreshed.
    if ((dirtyFlags & 0x604L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField currentEndTimeField = viewmodel != null ? viewmodel.getCurrentEndTime() : null;
      updateRegistration(2, currentEndTimeField);
      if (currentEndTimeField != null) {
        currentEndTime = currentEndTimeField.get();
      }
    }
    java.lang.String selectTextPlan = null;
    if ((dirtyFlags & 0x608L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField selectTextPlanField = viewmodel != null ? viewmodel.getSelectTextPlan() : null;
      updateRegistration(3, selectTextPlanField);
      if (selectTextPlanField != null) {
        selectTextPlan = selectTextPlanField.get();
      }
    }
    java.lang.String selectStartTime = null;
    if ((dirtyFlags & 0x610L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField selectStartTimeField = viewmodel != null ? viewmodel.getSelectStartTime() : null;
      updateRegistration(4, selectStartTimeField);
      if (selectStartTimeField != null) {
        selectStartTime = selectStartTimeField.get();
      }
    }
    java.lang.String selectEndTime = null;
    if ((dirtyFlags & 0x620L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField selectEndTimeField = viewmodel != null ? viewmodel.getSelectEndTime() : null;
      updateRegistration(5, selectEndTimeField);
      if (selectEndTimeField != null) {
        selectEndTime = selectEndTimeField.get();
      }
    }
    java.lang.String btnText = null;
    if ((dirtyFlags & 0x640L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField btnTextField = viewmodel != null ? viewmodel.getBtnText() : null;
      updateRegistration(6, btnTextField);
      if (btnTextField != null) {
        btnText = btnTextField.get();
      }
    }
    // A null model or field leaves isEnable false, so the confirm button stays disabled.
    boolean isEnable = false;
    if ((dirtyFlags & 0x680L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.BooleanObservableField isEnableField = viewmodel != null ? viewmodel.isEnable() : null;
      updateRegistration(7, isEnableField);
      if (isEnableField != null) {
        isEnable = isEnableField.get();
      }
    }
    // Views are written only after every value is read; with a null model the strings stay null
    // and the TextViews show nothing.
    if ((dirtyFlags & 0x601L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cameraName);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentPlan);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentEndTime);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, selectTextPlan);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectStartTime);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, selectEndTime);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, btnText);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      this.mboundView7.setEnabled(isEnable);
    }
    // Only full invalidation attaches the listeners, and they never need replacing because each
    // forwards to whatever handler is current.
    if ((dirtyFlags & 0x400L) != 0) {
      this.mboundView7.setOnClickListener(mCallback1);
      this.mboundView8.setOnClickListener(mCallback2);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.bradetec.piecloud.mvvm.ui.activity.DataPlanConfirmActivity.ProxyClick click = mClick;
    // With no handler set, a tap does nothing.
    if (click == null) {
      return;
    }
    // Id 1 is the confirm button (mboundView7) and id 2 the cancel button (mboundView8), as
    // attached in executeBindings.
    switch (sourceId) {
      case 1:
        click.onConfirm();
        break;
      case 2:
        click.onCancel();
        break;
    }
  }
}
