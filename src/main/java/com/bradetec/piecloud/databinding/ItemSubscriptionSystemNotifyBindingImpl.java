/*
 * Shows a QueryNotiByTypeBean as a notification row: point name in tvTitle, summary in tvContent
 * and creation time in tvTime. Two image views and the root LinearLayout are resolved and handed
 * to the parent, but get nothing from the item. setItem sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the instance lock and writes the three texts when the
 * item bit or the full-rebind bit 0x2 is set.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemSubscriptionSystemNotifyBindingImpl extends ItemSubscriptionSystemNotifyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5 in this order. Slot 0 is the root, which is also passed on as the
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRound, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
    }

    public ItemSubscriptionSystemNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSubscriptionSystemNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 5, 1, 0, 3, 4, 2 to match the parent constructor's parameter order.
        // The root in slot 0 is cast to LinearLayout, so the layout's root element must be one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning only bit 0x2 schedules a full rewrite of all three texts.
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
            setItem((com.bradetec.piecloud.entity.QueryNotiByTypeBean) variable);
        }
        else {
            // Any id other than item yields false and no change.
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.bradetec.piecloud.entity.QueryNotiByTypeBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed without discarding bits already pending.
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
            // Reading and zeroing under one lock keeps an item set during the pass queued for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.entity.QueryNotiByTypeBean item = mItem;
        // 0x3 is the item bit plus the full-rebind bit. With a null item, all three texts are set
        // to null and so cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getPointName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item != null ? item.getSummary() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getCreateTime() : null);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
