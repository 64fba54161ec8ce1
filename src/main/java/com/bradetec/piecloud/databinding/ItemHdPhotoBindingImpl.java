/*
 * Loads the image's URL into iv through CustomBindAdapter.netSrc. Each setter sets its own dirty
 * bit and requests a rebind: 0x1 for the edit flag, 0x2 for the bean. executeBindings clears the
 * flags under the instance lock and calls netSrc only when the bean bit or the full-rebind bit 0x4
 * is set and a bean is present.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemHdPhotoBindingImpl extends ItemHdPhotoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv takes slot 1 and select slot 2. The root keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.select, 2);
    }

    public ItemHdPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemHdPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is 0x4 here because the two variables already use 0x1 and 0x2.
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
        // Dispatches by variable id to the matching setter. An id that matches neither returns
        // false.
        if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.bradetec.piecloud.entity.UserDeviceImage) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setIsEdit(@Nullable java.lang.Boolean isEdit) {
        this.mIsEdit = isEdit;
        synchronized(this) {
            // Bit 0x1 records a change to the edit flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    public void setBean(@Nullable com.bradetec.piecloud.entity.UserDeviceImage bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x2 records a change to the bean, ORed in so other pending bits survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Snapshot and reset under the lock, so setter calls during the pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.entity.UserDeviceImage bean = mBean;
        // 0x6 is the bean bit 0x2 plus the full-rebind bit 0x4. For example, flags 0x2 after
        // setBean pass the test, and so do flags 0x4 after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            // netSrc is called only with a non-null bean, so bean.getUrl() is never invoked on
            // null.
            if (bean != null) me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.netSrc(this.iv, bean.getUrl());
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x4 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
