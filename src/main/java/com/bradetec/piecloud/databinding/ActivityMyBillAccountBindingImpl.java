/*
 * Binds activity_my_bill_account so that two text views show as selected according to the view
 * model's current-type field and send their clicks to the activity's click proxy. A variable
 * setter or a change in the watched field raises a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then re-reads the field, re-registers the watch and updates the selection.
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
import com.bradetec.piecloud.generated.callback.OnClickListener;

public class ActivityMyBillAccountBindingImpl extends ActivityMyBillAccountBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the pager has an id. Slots 1 and 2 are the text views found by their binding tags, and
    // the 4 below is the total slot count.
    sViewsWithIds.put(R.id.vp, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyBillAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMyBillAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 match the cases of the switch in _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit layout: 0x1 is the current-type field, 0x2 the click proxy, 0x4 the view model and 0x8
      // a full rebind.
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
    if (BR.click == variableId) {
      setClick((com.bradetec.piecloud.mvvm.ui.activity.MyBillAccountActivity.ProxyClick) variable);
      return true;
    }
    if (BR.viewmodel == variableId) {
      setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.MyBillAccountViewModel) variable);
      return true;
    }
    return false;
  }

  public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.activity.MyBillAccountActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.MyBillAccountViewModel Viewmodel) {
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
        // Only whole-object notifications count here; any other property id returns false and
        // leaves the flags unchanged.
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
    com.bradetec.piecloud.mvvm.viewmodel.state.MyBillAccountViewModel viewmodel = mViewmodel;
    int mCurrentType = 0;
    // 0xd combines the field, view-model and full-rebind bits, so a click-only change (0x2) skips
    // this block. For example, setViewmodel leaves 0x4, 0x4 & 0xd = 4, and the field is re-read.
    if ((dirtyFlags & 0xdL) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField mCurrentTypeField = viewmodel != null ? viewmodel.getMCurrentType() : null;
      // Moves the watch onto the current model's field, or drops it when the model or the field is
      // null.
      updateRegistration(0, mCurrentTypeField);
      if (mCurrentTypeField != null) {
        mCurrentType = mCurrentTypeField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Value 0, which is also what results when no model or field exists, selects the first text
      // view and 1 selects the second. Any other value, such as 2, selects neither.
      this.mboundView1.setSelected(mCurrentType == 0);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView2.setSelected(mCurrentType == 1);
    }
    // The listeners never change, so they are set only when the full-rebind bit 0x8 is present.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  /**
   * The proxy is read now rather than at bind time, so a later setClick takes effect without a
   * rebind. If there is no proxy, the click does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.bradetec.piecloud.mvvm.ui.activity.MyBillAccountActivity.ProxyClick click = mClick;
    if (click == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        click.recharge();
        break;
      case 2:
        click.deduction();
        break;
    }
  }
}
