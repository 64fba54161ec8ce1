/*
 * Connects an inflated view tree to the fields of DialogSelectCloudFilterBinding. The public
 * constructor has mapBindings place each view listed in sViewsWithIds into a 13-slot array, and
 * the private constructor casts those slots into the superclass. The layout has no variables, so a
 * rebind only clears mDirtyFlags, and hasPendingBindings reports whether that has happened yet.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;

public class DialogSelectCloudFilterBindingImpl extends DialogSelectCloudFilterBinding {

    /**
     * Maps each view id to its array slot; slots 1 to 12 are used.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.ivCleanAll, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.llTime, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.ivTimeClean, 6);
        sViewsWithIds.put(R.id.llMyTags, 7);
        sViewsWithIds.put(R.id.tvTags, 8);
        sViewsWithIds.put(R.id.ivTagClean, 9);
        sViewsWithIds.put(R.id.llAdvise, 10);
        sViewsWithIds.put(R.id.tvAdvise, 11);
        sViewsWithIds.put(R.id.ivAdviseClean, 12);
    }

    public DialogSelectCloudFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 13 is one past the highest slot, 12, and slot 0 is never read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogSelectCloudFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is
        // bindings[12], the view under R.id.ivAdviseClean, and the next is bindings[2], from
        // R.id.ivCleanAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root tag, then setRootTag stores this binding on root so that
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock that invalidateAll uses; there are no expressions
     * to evaluate, so clearing them is the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x1 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
