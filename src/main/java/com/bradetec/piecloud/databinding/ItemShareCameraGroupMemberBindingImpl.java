/*
 * Concrete binding for item_share_camera_group_member. It writes the member's guest email into a
 * TextView. setItem or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock and, when bit 0x1 or 0x2 is present, reads the
 * email once and sets the text.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemShareCameraGroupMemberBindingImpl extends ItemShareCameraGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivMore has an id but no binding expression, so it is found by id and placed at index 2
        // of the mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemShareCameraGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root LinearLayout, 1 the email TextView and 2 the
        // ivMore found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareCameraGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Ensures the first pass runs and writes the text even before any member is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of "item"
        if (BR.item == variableId) {
            // The id matched here is BR.item, not bean. Other ids return false and leave the
            // binding unchanged.
            setItem((com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The member object is not observed, so a changed email shows only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a setItem during the pass schedules another
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemGuestEmail = null;
        com.bradetec.piecloud.mvvm.data.model.bean.CameraShareGroupMember item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves the email null, which clears the TextView.
                if (item != null) {
                    // read item.guestEmail
                    itemGuestEmail = item.getGuestEmail();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGuestEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
