/*
 * Drives the notification screen. It turns count and flag fields of the view model into text and
 * visibility, and routes taps on seven rows to the click handler. Setting the view model or the
 * handler, or a change in any of nine watched fields, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots the bits, re-reads and re-registers only the affected fields, and
 * updates only the views tied to those bits. The seven click listeners are built once in the
 * constructor and attached on the full pass.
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

public class ActivityCameraShareNotificationBindingImpl extends ActivityCameraShareNotificationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only rv is located by id, at slot 17. Slots 1 to 16 hold views that carry expressions, which
    // is why the array passed to mapBindings has 18 entries.
    sViewsWithIds.put(R.id.rv, 17);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * LinearLayouts 1, 3, 5, 7, 9, 11 and 14 receive click listeners. TextViews 2, 4, 6, 8, 12 and
   * 15 show counts and hide when the count is not positive, and 10 shows the coupon string.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
  /**
   * Seven final listeners, each built with this binding and a source id from 1 to 7. Those are the
   * same ids that _internalCallbackOnClick switches on.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback7;
  /**
   * Bits 0 to 8 (0x1 to 0x100) mark watched view-model fields by registration slot. 0x200 marks
   * the click handler, 0x400 the view model and 0x800 a full invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraShareNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityCameraShareNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the local field count, one slot for each watched field from 0 to 8. The lists come from
    // slots 17, 16 and 13, in the parent's order rv, rvSubscription, rvSystem.
    super(bindingComponent, root, 9
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    // These two lists carry visibility expressions, so their tags are cleared like the other bound
    // views; rv is located by id alone.
    this.rvSubscription.setTag(null);
    this.rvSystem.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    mCallback6 = new OnClickListener(this, 6);
    mCallback7 = new OnClickListener(this, 7);
    // Runs after the callbacks are created, because the 0x800 pass it schedules is the one that
    // attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-invalidation bit. Every mask in executeBindings includes 0x800, so the
      // next pass recomputes every value and attaches the listeners.
      mDirtyFlags = 0x800L;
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
    // Accepts the two declared variables by BR id and returns true, which lets generic callers set
    // them. Any other id returns false.
    if (BR.click == variableId) {
      setClick((com.bradetec.piecloud.mvvm.ui.activity.CameraShareNotificationActivity.ProxyClick) variable);
      return true;
    }
    if (BR.viewmodel == variableId) {
      setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareNotificationViewModel) variable);
      return true;
    }
    return false;
  }

  public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.activity.CameraShareNotificationActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // No mask in executeBindings includes 0x200, so a new handler updates no view. Taps read
      // mClick when they happen, so the new handler takes effect on the next tap.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareNotificationViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x400 is part of every field mask. A new view model therefore makes the next pass re-read
      // and re-register all nine fields, which moves the observers off the old model's fields.
      mDirtyFlags |= 0x400L;
    }
    // Notifies observers of this binding itself; scheduling the view update is done separately by
    // requestRebind.
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th watched field of the view model and sets dirty bit 1 << n.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Example: a change in the sub count, slot 8, sets 1L << 8 = 0x100, which the 0xd00 mask
        // in executeBindings catches.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Other field ids are ignored; returning false leaves the flags untouched and no rebind
    // follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing under the lock means a change that arrives while views are updating sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses the same reference even if setViewmodel is
    // called during it.
    com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareNotificationViewModel viewmodel = mViewmodel;
    // The defaults 0, false and null are what the views show when the view model or the field is
    // null.
    int receiveApplyCount = 0;
    // 0xc01 is 0x800 | 0x400 | 0x1: the count is recomputed on a full pass, on a new view model,
    // or on a change in slot 0.
    if ((dirtyFlags & 0xc01L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField receiveApplyCountField = viewmodel != null ? viewmodel.getReceiveApplyCount() : null;
      // Registering a null field still matters, because it drops the observer left on the previous
      // model's field in slot 0.
      updateRegistration(0, receiveApplyCountField);
      if (receiveApplyCountField != null) {
        receiveApplyCount = receiveApplyCountField.get();
      }
    }
    int inviteCount = 0;
    if ((dirtyFlags & 0xc02L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField inviteCountField = viewmodel != null ? viewmodel.getInviteCount() : null;
      updateRegistration(1, inviteCountField);
      if (inviteCountField != null) {
        inviteCount = inviteCountField.get();
      }
    }
    int myApplyCount = 0;
    if ((dirtyFlags & 0xc04L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField myApplyCountField = viewmodel != null ? viewmodel.getMyApplyCount() : null;
      updateRegistration(2, myApplyCountField);
      if (myApplyCountField != null) {
        myApplyCount = myApplyCountField.get();
      }
    }
    int otherCount = 0;
    if ((dirtyFlags & 0xc08L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField otherCountField = viewmodel != null ? viewmodel.getOtherCount() : null;
      updateRegistration(3, otherCountField);
      if (otherCountField != null) {
        otherCount = otherCountField.get();
      }
    }
    java.lang.String newCouponCount = null;
    if ((dirtyFlags & 0xc10L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField newCouponCountField = viewmodel != null ? viewmodel.getNewCouponCount() : null;
      updateRegistration(4, newCouponCountField);
      if (newCouponCountField != null) {
        newCouponCount = newCouponCountField.get();
      }
    }
    boolean isShowSystem = false;
    if ((dirtyFlags & 0xc20L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.BooleanObservableField isShowSystemField = viewmodel != null ? viewmodel.isShowSystem() : null;
      updateRegistration(5, isShowSystemField);
      if (isShowSystemField != null) {
        isShowSystem = isShowSystemField.get();
      }
    }
    int sysCount = 0;
    if ((dirtyFlags & 0xc40L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField sysCountField = viewmodel != null ? viewmodel.getSysCount() : null;
      updateRegistration(6, sysCountField);
      if (sysCountField != null) {
        sysCount = sysCountField.get();
      }
    }
    boolean isShowSub = false;
    if ((dirtyFlags & 0xc80L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.BooleanObservableField isShowSubField = viewmodel != null ? viewmodel.isShowSub() : null;
      updateRegistration(7, isShowSubField);
      if (isShowSubField != null) {
        isShowSub = isShowSubField.get();
      }
    }
    int subCount = 0;
    // 0xd00 is 0x800 | 0x400 | 0x100; 0x100 is the ninth bit, belonging to slot 8.
    if ((dirtyFlags & 0xd00L) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField subCountField = viewmodel != null ? viewmodel.getSubCount() : null;
      updateRegistration(8, subCountField);
      if (subCountField != null) {
        subCount = subCountField.get();
      }
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      // Example: receiveApplyCount 3 gives the text "3" and VISIBLE. A count of 0 still sets "0",
      // but the view is GONE, and so is any negative count.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(receiveApplyCount));
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      this.mboundView2.setVisibility(receiveApplyCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.valueOf(inviteCount));
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      this.mboundView4.setVisibility(inviteCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.valueOf(myApplyCount));
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      this.mboundView6.setVisibility(myApplyCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, java.lang.String.valueOf(otherCount));
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      this.mboundView8.setVisibility(otherCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      // The coupon string is set as it is, with no visibility rule, so a null view model or field
      // leaves it null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, newCouponCount);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      // isShowSystem drives both this row and rvSystem below under the same mask, so the two
      // appear or hide together.
      this.mboundView11.setVisibility(isShowSystem ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, java.lang.String.valueOf(sysCount));
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      this.mboundView12.setVisibility(sysCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      this.rvSystem.setVisibility(isShowSystem ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      // isShowSub drives this row and rvSubscription under mask 0xc80, so they appear or hide
      // together.
      this.mboundView14.setVisibility(isShowSub ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, java.lang.String.valueOf(subCount));
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      this.mboundView15.setVisibility(subCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      this.rvSubscription.setVisibility(isShowSub ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // The listeners depend on no variable, so they are attached only on a full pass, which the
    // constructor's invalidateAll triggers.
    if ((dirtyFlags & 0x800L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
      this.mboundView7.setOnClickListener(mCallback4);
      this.mboundView9.setOnClickListener(mCallback5);
      this.mboundView11.setOnClickListener(mCallback6);
      this.mboundView14.setOnClickListener(mCallback7);
    }
  }

  /**
   * Common entry for the seven listeners; sourceId says which row was tapped.
   */
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Read at tap time, so a handler set after the views were bound is still used; with no handler
    // the tap does nothing.
    com.bradetec.piecloud.mvvm.ui.activity.CameraShareNotificationActivity.ProxyClick click = mClick;
    if (click == null) {
      return;
    }
    // Ids follow the listener order: 1 is row 1 (toApplyList), 2 is row 3 (toReceiveInvite), 3 is
    // row 5 (toMyApply), 4 is row 7 (toOther), 5 is row 9 (toAllCoupon), 6 is row 11 (toSystem)
    // and 7 is row 14 (toSub). An unknown id does nothing.
    switch (sourceId) {
      case 1:
        click.toApplyList();
        break;
      case 2:
        click.toReceiveInvite();
        break;
      case 3:
        click.toMyApply();
        break;
      case 4:
        click.toOther();
        break;
      case 5:
        click.toAllCoupon();
        break;
      case 6:
        click.toSystem();
        break;
      case 7:
        click.toSub();
        break;
    }
  }
}
