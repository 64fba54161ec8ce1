/*
 * Binds a DeviceGroupVOS to the group row. The constructor resolves three id-tagged views. setBean
 * stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings writes the group
 * name. Only tvName is driven by data; tvInvite and ivMore are just exposed as fields.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemCameraShareGroupBindingImpl extends ItemCameraShareGroupBinding {

    /**
     * Slots 1 to 3, one per view, in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvInvite, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
    }

    public ItemCameraShareGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, so index 3 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCameraShareGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivMore, slot 2 tvInvite and slot 1 tvName, as mapped above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so tvName is set even if no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; 0x2 & 0x3 is nonzero, so the name is written.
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
        // Returns false for any id other than BR.bean; a wrong type fails the cast.
        if (BR.bean == variableId) {
            setBean((com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS bean) {
        // The bean is stored before the flag is raised, so the pass reads the new value.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so concurrent setBean calls are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.mvvm.data.model.bean.DeviceGroupVOS bean = mBean;
        // Runs on a bean change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean clears the name by writing null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getGroupName() : null);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
