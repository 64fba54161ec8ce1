/*
 * Holds typed references to a LinearLayout, a RecyclerView and two TextViews of an inflated
 * tag-selection dialog, and binds no data. The public constructor hands the static id table to
 * mapBindings. The private constructor casts the resulting slots in the parent's argument order,
 * and the other overrides track a pending flag under the object's lock.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;

public class DialogSelectAdviseTagBindingImpl extends DialogSelectAdviseTagBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table maps tvCancel to 1, tvConfirm to 2, llCreateAlbum to 3 and rv to 4; the
        // constructor passes slots 3 and 4 before slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.llCreateAlbum, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public DialogSelectAdviseTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots fit the indices 0 to 4, and slot 0 goes unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSelectAdviseTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tag is reset to null before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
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
        // This returns false for every id, since the class defines no variables.
        return false;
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
            // The flags are zeroed with nothing applied to the views, leaving hasPendingBindings
            // false until invalidateAll is called.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x1 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
