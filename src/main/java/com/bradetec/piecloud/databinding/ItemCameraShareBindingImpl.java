/*
 * Binds the camera list row layout to a CameraBean named item and an Integer named integral. The
 * constructor resolves sixteen id-tagged views from the root and passes them to the base class.
 * Each setter stores its variable, sets a dirty bit and schedules a rebind. executeBindings later
 * copies item data into the views. mDirtyFlags is the shared state, guarded by synchronized(this):
 * invalidateAll sets 0x4, setItem ORs in 0x1 and setIntegral ORs in 0x2.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemCameraShareBindingImpl extends ItemCameraShareBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 1 to 16 are
     * used, one per view handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraName, 1);
        sViewsWithIds.put(R.id.cameraShare, 2);
        sViewsWithIds.put(R.id.cameraMore, 3);
        sViewsWithIds.put(R.id.cameraPicture, 4);
        sViewsWithIds.put(R.id.cameraPictureNumber, 5);
        sViewsWithIds.put(R.id.cameraHomeTime, 6);
        sViewsWithIds.put(R.id.llOnlineTip, 7);
        sViewsWithIds.put(R.id.ivCloseOnlineTip, 8);
        sViewsWithIds.put(R.id.llFreeTip, 9);
        sViewsWithIds.put(R.id.tvFreeContent, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
        sViewsWithIds.put(R.id.llUpdate, 13);
        sViewsWithIds.put(R.id.tvContactCustomer, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.cameraTipView, 16);
    }

    public ItemCameraShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, so the highest slot, 16, fits. The array is built before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemCameraShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot sViewsWithIds gave that id, e.g. slot 6 is R.id.cameraHomeTime
        // and slot 16 is R.id.cameraTipView. The arguments follow the superclass constructor's
        // order, not slot order, and 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.bradetec.piecloud.customview.CameraTipView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even while item is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 alone passes the 0x5 test in executeBindings
            // (0x5 = 0x1 | 0x4).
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
        // Only the item and integral ids are accepted; any other id returns false so the caller
        // knows the variable was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.bradetec.piecloud.mvvm.data.model.bean.CameraBean) variable);
        }
        else if (BR.integral == variableId) {
            setIntegral((java.lang.Integer) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.CameraBean item) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 also reads the
        // new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first; the views themselves change only when the scheduled pass
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIntegral(@Nullable java.lang.Integer integral) {
        this.mIntegral = integral;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.integral);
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass comes from the same item even if setItem runs
        // meanwhile.
        com.bradetec.piecloud.mvvm.data.model.bean.CameraBean item = mItem;
        // Example: right after the constructor dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the
        // views are filled.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraName, item != null ? item.getPointname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraPictureNumber, item != null ? item.getPhotoNumString() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraHomeTime, item != null ? item.getCameraLastImageTime() : null);
            // With a null item the image view is not touched and keeps whatever it showed before.
            if (item != null) me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.cameraLastUrl(this.cameraPicture, item);
            this.llOnlineTip.setVisibility(item != null && item.isShowOnlineTip() ? View.VISIBLE : View.GONE);
            // A camVersion of 0 gives GONE and a camVersion of 3 gives VISIBLE. A null item always
            // gives GONE.
            this.llUpdate.setVisibility(item != null && item.getCamVersion() != 0 ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x4 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
