/*
 * Binds a CouponInfo to the coupon row. The constructor resolves four id-tagged TextViews from the
 * root. setBean stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings copies
 * the name and code into their views. mDirtyFlags, guarded by synchronized(this), is the only
 * state shared between the setter and the binding pass.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemCameraShareCouponBindingImpl extends ItemCameraShareCouponBinding {

    /**
     * Slots 1 to 4, one per TextView, in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvCode, 2);
        sViewsWithIds.put(R.id.tvCopy, 3);
        sViewsWithIds.put(R.id.tvAmz, 4);
    }

    public ItemCameraShareCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, so the highest index, 4, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCameraShareCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds tvAmz, slot 2 tvCode, slot 3 tvCopy and slot 1 tvName, matching
        // sViewsWithIds. The argument order is the superclass constructor's.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are set even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, and it alone passes the 0x3 test below.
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
        // Only BR.bean is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((com.bradetec.piecloud.mvvm.data.model.bean.CouponInfo) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.CouponInfo bean) {
        // The field is written before the dirty bit, so the next pass reads this bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setBean call during the pass
            // leaves bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.mvvm.data.model.bean.CouponInfo bean = mBean;
        // Example: setBean after the first pass leaves 0x1, and 0x1 & 0x3 = 0x1, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean writes null, clearing both texts. tvCopy and tvAmz are never written in
            // this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, bean != null ? bean.getCode() : null);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
