/*
 * Binds activity_camera_share. It shows the view model's group count as text in one TextView and
 * routes clicks on two other TextViews to the ProxyClick variable. Setting either variable, or a
 * change in the watched count field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the bits and updates only the views whose bits are set.
 * Clicks go through two OnClickListener objects carrying ids 1 and 2, which
 * _internalCallbackOnClick switches on.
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

public class ActivityCameraShareBindingImpl extends ActivityCameraShareBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id take indices 4 to 6. The root at 0 and the three tag-bound TextViews at 1
    // to 3 come first, which is why mapBindings gets an array of 7.
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.lcv, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * Bits: 0x1 is the group count field, 0x2 is click, 0x4 is viewmdel, and 0x8 is a full
   * invalidation from invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCameraShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 holds the group count field registered
    // in executeBindings.
    super(bindingComponent, root, 1
        , (com.youth.banner.Banner) bindings[4]
        , (com.bradetec.piecloud.customview.LabelCountView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // These are created once and attached only on a full invalidation; each carries the id that
    // _internalCallbackOnClick switches on.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, but both masks in executeBindings (0xd and 0x8) include it, so every view
      // is bound.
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
      setClick((com.bradetec.piecloud.mvvm.ui.activity.CameraShareActivity.ProxyClick) variable);
      return true;
    }
    if (BR.viewmdel == variableId) {
      setViewmdel((com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareViewModel) variable);
      return true;
    }
    return false;
  }

  public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.activity.CameraShareActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, so no view is rebound; the new handler is simply
      // read at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setViewmdel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareViewModel Viewmdel) {
    this.mViewmdel = Viewmdel;
    synchronized(this) {
      // 0x4 falls inside mask 0xd, so a new view model re-registers its count field and refreshes
      // the text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewmdel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th watched field of the view model and sets dirty bit 1 << n.
    if (fieldId == BR._all) {
      synchronized(this) {
        // With slot 0 this sets 0x1, which falls inside mask 0xd, so the next pass rereads the
        // count.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // A change reported for any property id other than BR._all is ignored and requests no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The whole pass works from this one reference to the view model.
    com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareViewModel viewmdel = mViewmdel;
    // Stays 0 when the view model or its count field is null, so the text then shows 0.
    int groupCount = 0;
    if ((dirtyFlags & 0xdL) != 0) {
      me.hgj.jetpackmvvm.callback.databind.IntObservableField groupCountField = viewmdel != null ? viewmdel.getGroupCount() : null;
      // Registering in slot 0 moves the listener to the current field and drops the previous one;
      // passing null only unregisters. This is what keeps slot 0 of onFieldChange tied to the
      // count.
      updateRegistration(0, groupCountField);
      if (groupCountField != null) {
        groupCount = groupCountField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: a count of 3 sets the text to "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.valueOf(groupCount));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Listeners are attached only on a full invalidation, because they read mClick at click time
      // and never need rebinding.
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.bradetec.piecloud.mvvm.ui.activity.CameraShareActivity.ProxyClick click = mClick;
    // With no ProxyClick set, the click is dropped.
    if (click == null) {
      return;
    }
    switch (sourceId) {
      // Id 1 comes from mCallback1 on mboundView2 and id 2 from mCallback2 on mboundView3; any
      // other id does nothing.
      case 1:
        click.toShareSetting();
        break;
      case 2:
        click.crateGroup();
        break;
    }
  }
}
