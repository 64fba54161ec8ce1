/*
 * Keeps one text view of the cloud-file screen in step with the view model's time text.
 * setViewmodel and changes to the watched time field set dirty bits and request a rebind.
 * executeBindings then reads the field, registers it in slot 0 and writes its value to the text
 * view. The refresh container, list and frame are only captured by id for callers to use.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ActivityCameraCloudFileBindingImpl extends ActivityCameraCloudFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.flOperation, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Dirty bits: 0x1 is the time field in watch slot 0, 0x2 the view model variable, 0x4 a full
   * rebind; the constructor's invalidateAll replaces the all-ones start with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraCloudFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCameraCloudFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of watch slots, matching the single slot 0 registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.CameraCloudFileViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.CameraCloudFileViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    com.bradetec.piecloud.mvvm.viewmodel.state.CameraCloudFileViewModel viewmodel = mViewmodel;
    java.lang.String timeText = null;
    // Mask 0x7 covers all three bits, so any change re-reads the field; for example a time-field
    // change alone gives 0x1, and 0x1 & 0x7 is non-zero. Registering on each pass moves the watch
    // to the current view model's field.
    if ((dirtyFlags & 0x7L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField timeTextField = viewmodel != null ? viewmodel.getTimeText() : null;
      updateRegistration(0, timeTextField);
      if (timeTextField != null) {
        // A null view model or field leaves timeText null, and that null is written to the text
        // view as is.
        timeText = timeTextField.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeText);
    }
  }
}
