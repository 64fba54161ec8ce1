/*
 * Binds activity_camera_share_code by attaching click listeners to two TextViews and forwarding
 * each click to the ProxyClick variable as shareCode or saveCode. No data is displayed and no
 * field is observed. The only binding work is attaching the listeners once after a full
 * invalidation. The dirty bits record whether setClick or invalidateAll has run, and
 * executeBindings consumes them.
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

public class ActivityCameraShareCodeBindingImpl extends ActivityCameraShareCodeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id take indices 3 to 6, and the tag-bound click TextViews take 1 and 2, so
    // the array size is 7.
    sViewsWithIds.put(R.id.ll, 3);
    sViewsWithIds.put(R.id.tv_user, 4);
    sViewsWithIds.put(R.id.tv_camera_name, 5);
    sViewsWithIds.put(R.id.iv_code, 6);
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
  /**
   * Bit 0x1 marks a new click variable and 0x2 a full invalidation; executeBindings reads only
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraShareCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCameraShareCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has anything to record.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 select shareCode and saveCode in _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
      setClick((com.bradetec.piecloud.mvvm.ui.activity.CameraShareCodeActivity.ProxyClick) variable);
      return true;
    }
    return false;
  }

  public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.activity.CameraShareCodeActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // The pass this schedules changes no view, because the listeners look up mClick only when
      // clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs on the first pass after the constructor and after any later invalidateAll; changes to
    // click alone skip it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.bradetec.piecloud.mvvm.ui.activity.CameraShareCodeActivity.ProxyClick click = mClick;
    // A click before setClick, or after it is set to null, is ignored.
    if (click == null) {
      return;
    }
    switch (sourceId) {
      // Id 1 comes from mCallback1 on mboundView1 and id 2 from mCallback2 on mboundView2; other
      // ids fall through.
      case 1:
        click.shareCode();
        break;
      case 2:
        click.saveCode();
        break;
    }
  }
}
