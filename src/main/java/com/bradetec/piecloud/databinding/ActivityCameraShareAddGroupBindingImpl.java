/*
 * Binds the add-group screen with two-way text binding and an error-tip toggle. Typing in the edit
 * text writes the view model's group name through a text watcher. Changes to the group name or the
 * error flag set dirty bits, and executeBindings pushes them into the edit text and into the
 * visibility of a second text view. Both directions compare before writing, which stops them from
 * feeding each other endlessly.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.BR;

public class ActivityCameraShareAddGroupBindingImpl extends ActivityCameraShareAddGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, the three views in bindings are the ones mapBindings finds by their
    // binding tags, at indices 0 to 2.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Dirty bits: 0x1 group name (slot 0), 0x2 error flag (slot 1), 0x4 view model, 0x8 full rebind;
   * the constructor's invalidateAll leaves just 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraShareAddGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCameraShareAddGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.et.setTag(null);
    setRootTag(root);
    this.et.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override
      public void afterTextChanged(android.text.Editable s) {
        // The typed text goes back into viewmodel.groupName.
        com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel vm = mViewmodel;
        // The equality test ends the loop: when executeBindings calls setText this watcher fires,
        // and since the text already matches the group name nothing is written back.
        if (vm != null && !s.toString().equals(vm.getGroupName().get())) {
          vm.getGroupName().set(s.toString());
        }
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.viewmodel == variableId) {
      setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel viewmodel = mViewmodel;
    java.lang.String groupName = null;
    // Mask 0xd is 0x1 | 0x4 | 0x8, so the text path runs on a group-name change, a new view model
    // or a full rebind; a lone error-flag change (0x2) skips it.
    if ((dirtyFlags & 0xdL) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField groupNameField = viewmodel != null ? viewmodel.getGroupName() : null;
      updateRegistration(0, groupNameField);
      if (groupNameField != null) {
        groupName = groupNameField.get();
      }
    }
    boolean isShowErrorTip = false;
    // Mask 0xe is 0x2 | 0x4 | 0x8, the same rule for the error flag; a lone group-name change
    // (0x1) skips it.
    if ((dirtyFlags & 0xeL) != 0) {
      me.hgj.jetpackmvvm.callback.databind.BooleanObservableField isShowErrorTipField = viewmodel != null ? viewmodel.isShowErrorTip() : null;
      updateRegistration(1, isShowErrorTipField);
      if (isShowErrorTipField != null) {
        isShowErrorTip = isShowErrorTipField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Skipping equal text keeps setText from resetting the edit text the user is typing in on
      // every keystroke that reaches the view model.
      if (!android.text.TextUtils.equals(this.et.getText(), groupName)) {
        this.et.setText(groupName);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // False, including when the view model or flag is missing, hides the tip with GONE so it
      // takes no space.
      this.mboundView2.setVisibility(isShowErrorTip ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
