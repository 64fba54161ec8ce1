/*
 * Turns an inflated filter dialog into a set of 21 typed view references and binds no data to
 * them. The static table gives each view id a slot, mapBindings fills a 22-slot array from the
 * view tree, and the private constructor casts each slot and passes the views to the parent
 * grouped as ImageViews, then LinearLayouts, then TextViews. invalidateAll, hasPendingBindings and
 * executeBindings share one bitmask guarded by the object's lock and do no other work.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;

public class DialogSelectAiCloudFilterBindingImpl extends DialogSelectAiCloudFilterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the top row (tvCancel, ivCleanAll, tvConfirm). From slot 4 on, the ids
        // come in groups of three: a LinearLayout, a TextView and an ImageView. For example,
        // llTime is slot 7, tvTime slot 8 and ivTimeClean slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.ivCleanAll, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.llCamera, 4);
        sViewsWithIds.put(R.id.tvCamera, 5);
        sViewsWithIds.put(R.id.ivCamera, 6);
        sViewsWithIds.put(R.id.llTime, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.ivTimeClean, 9);
        sViewsWithIds.put(R.id.llAi, 10);
        sViewsWithIds.put(R.id.tvAi, 11);
        sViewsWithIds.put(R.id.ivAiClean, 12);
        sViewsWithIds.put(R.id.llMyTags, 13);
        sViewsWithIds.put(R.id.tvTags, 14);
        sViewsWithIds.put(R.id.ivTagClean, 15);
        sViewsWithIds.put(R.id.llAdvise, 16);
        sViewsWithIds.put(R.id.tvAdvise, 17);
        sViewsWithIds.put(R.id.ivAdviseClean, 18);
        sViewsWithIds.put(R.id.llAlbum, 19);
        sViewsWithIds.put(R.id.tvAlbum, 20);
        sViewsWithIds.put(R.id.ivAlbumClean, 21);
    }

    public DialogSelectAiCloudFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots hold the indices 0 to 21, because ivAlbumClean uses slot 21; slot 0 is
        // not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private DialogSelectAiCloudFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven ImageViews come first (slots 18, 12, 21, 6, 2, 15, 9), then six LinearLayouts (16,
        // 10, 19, 4, 13, 7), then eight TextViews (17, 11, 20, 5, 1, 3, 14, 8). For example,
        // ivCleanAll from slot 2 is the fifth view argument. The casts must match the widget types
        // in the table's groups, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 0x1 marks a full rebind as pending.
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
        // This returns false for every id because the dialog has no variables.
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
            // Zeroing under the lock ends the pending state; the copied flags are not used.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x1 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
