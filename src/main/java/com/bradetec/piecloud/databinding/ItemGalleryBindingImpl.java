/*
 * Shows a gallery entry: its name in tvName, its picture count in a third text view without an id,
 * and its image path passed to CustomBindAdapter.gallerySrc for iv. setItem sets dirty bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the instance lock and applies all
 * three bindings when the item bit or the full-rebind bit 0x2 is set.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only iv and tvName have ids and use slots 1 and 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    /**
     * The count text view. It has no id, so it is reached only through its slot, and it is kept
     * private rather than exposed on the parent.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots although only two ids are listed, because slot 3 holds the count text view
        // found without an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the tag that located this view in the layout, as is done for the root below.
        this.mboundView3.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Forces a full rebind by leaving only bit 0x2 set.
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
            setItem((com.bradetec.piecloud.entity.HxgalleryType) variable);
        }
        else {
            // Unknown variable ids report false and change nothing.
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.bradetec.piecloud.entity.HxgalleryType item) {
        this.mItem = item;
        synchronized(this) {
            // ORing keeps pending bits, so several setItem calls before the pass cost one rebind.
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
            // Taking and clearing the flags under the lock keeps a concurrent setItem from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.entity.HxgalleryType item = mItem;
        // 0x3 joins the item bit and the full-rebind bit. For example, id 7 with pictureNumber 12
        // shows "12", id 0 also shows its count, and id -1 writes null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
            // Local albums show their count; the HD albums (negative ids) are kept on the server and show none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null && item.getId() >= 0 ? String.valueOf(item.getPictureNumber()) : null);
            // A null item or a null image path is turned into an empty string, so gallerySrc never
            // receives null.
            me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.gallerySrc(this.iv, item != null && item.getImagePath() != null ? item.getImagePath() : "");
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
