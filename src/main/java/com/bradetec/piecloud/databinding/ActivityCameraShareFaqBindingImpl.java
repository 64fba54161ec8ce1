/*
 * Binds activity_camera_share_faq. Four TextViews each get a click listener that forwards to one
 * ProxyClick method: inviteCode, inviteEmail, addCode or addEmail. No view is looked up by id and
 * no field is observed. The dirty bits only record setClick and invalidateAll, and executeBindings
 * attaches the listeners on a full invalidation. Each listener carries an id from 1 to 4, which
 * _internalCallbackOnClick uses to choose the method.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.generated.callback.OnClickListener;

import com.bradetec.piecloud.BR;

public class ActivityCameraShareFaqBindingImpl extends ActivityCameraShareFaqBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is found by id, so mapBindings fills all five slots from the root and the four
    // TextViews.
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
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  /**
   * 0x1 records setClick and 0x2 records a full invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraShareFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCameraShareFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No public view fields and no observed local fields are passed up.
    super(bindingComponent, root, 0);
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
    setRootTag(root);
    // Listener id n is attached to mboundViewn, so the order here matches the switch cases below.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor's call leaves only 0x2, which is the bit executeBindings tests.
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
      setClick((com.bradetec.piecloud.mvvm.ui.activity.CameraShareFaqActivity.ProxyClick) variable);
      return true;
    }
    return false;
  }

  public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.activity.CameraShareFaqActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // executeBindings never tests this bit, so a new click handler takes effect at the next
      // click without rebinding.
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
    // Attaching only here means the listeners are set once per full invalidation, never on a click
    // change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.bradetec.piecloud.mvvm.ui.activity.CameraShareFaqActivity.ProxyClick click = mClick;
    // Ignores the click when no ProxyClick has been set.
    if (click == null) {
      return;
    }
    switch (sourceId) {
      // Example: a tap on mboundView3 arrives with id 3 and calls addCode; an id outside 1 to 4
      // does nothing.
      case 1:
        click.inviteCode();
        break;
      case 2:
        click.inviteEmail();
        break;
      case 3:
        click.addCode();
        break;
      case 4:
        click.addEmail();
        break;
    }
  }
}
