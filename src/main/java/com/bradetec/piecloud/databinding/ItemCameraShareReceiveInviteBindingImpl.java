/*
 * Fills tvName, tvEmail and tvTime from the invite's point name, master email and creation time.
 * tvApprove and tvRefuse are resolved for callers but receive no text from the item. setItem sets
 * dirty bit 0x1 and requests a rebind. executeBindings clears the flags under the instance lock
 * and rewrites the three texts when the item bit or the full-rebind bit 0x2 is set, writing null
 * for each when the item is null.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemCameraShareReceiveInviteBindingImpl extends ItemCameraShareReceiveInviteBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5 in the order the views are listed. Slot 0 is reserved for the
        // root by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvEmail, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvRefuse, 4);
        sViewsWithIds.put(R.id.tvApprove, 5);
    }

    public ItemCameraShareReceiveInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCameraShareReceiveInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in the order tvApprove, tvEmail, tvName, tvRefuse, tvTime, so
        // the slots are read as 5, 2, 1, 4, 3. Reordering either list without the other would hand
        // the wrong view to a field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the root's tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with only the full-rebind bit, which executeBindings treats as
            // "rewrite everything".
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
        if (BR.item == variableId) {
            setItem((com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so callers can tell the variable
            // was ignored.
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. ORing keeps a full rebind that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot-and-clear under the lock, so a setItem during the pass leaves its bit set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.mvvm.data.model.bean.CameraShareInviteResp item = mItem;
        // 0x3 equals item bit 0x1 plus full-rebind bit 0x2. If either is set, all three texts are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getPointName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, item != null ? item.getMasterEmail() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getCreateTime() : null);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
