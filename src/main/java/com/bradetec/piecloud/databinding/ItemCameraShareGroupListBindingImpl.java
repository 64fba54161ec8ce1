/*
 * Binds a Device to a one-line row. The constructor resolves the tvName view, and setBean stores
 * the device, sets dirty bit 0x1 and schedules a rebind. executeBindings writes the device's point
 * name. mDirtyFlags, locked on this, carries pending work from the setter to the pass.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemCameraShareGroupListBindingImpl extends ItemCameraShareGroupListBinding {

    /**
     * A single id, R.id.tvName, mapped to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
    }

    public ItemCameraShareGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, so index 1 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemCameraShareGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        // Raises the full-rebind bit so the first pass writes tvName even with a null device.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, and it passes the 0x3 mask below.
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
        // Only BR.bean is accepted; other ids return false.
        if (BR.bean == variableId) {
            setBean((com.bradetec.piecloud.mvvm.data.model.bean.Device) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.Device bean) {
        // The field is stored before the dirty bit so the pass sees it.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together keeps a concurrent setBean for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.mvvm.data.model.bean.Device bean = mBean;
        // Example: after setBean, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the text is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null device the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getPointname() : null);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
