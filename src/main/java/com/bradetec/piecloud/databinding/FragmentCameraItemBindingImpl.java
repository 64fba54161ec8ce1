/*
 * Fills one camera list row from a CameraBean. Three variables each have a dirty bit: item 0x1, s
 * 0x2 and integral 0x4, and 0x8 requests a full rebind. A setter stores its value, sets its bit
 * under the lock, announces the property change and requests a rebind. executeBindings then takes
 * a snapshot of the flags and, when the item bit or the full bit is set, writes the item's name,
 * photo count, last image time, picture and share count. It also toggles the online tip and update
 * rows. No view in executeBindings reads s or integral.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class FragmentCameraItemBindingImpl extends FragmentCameraItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 20 and skip 13. The casts in the private constructor rely on
        // these slot numbers.
        sViewsWithIds.put(R.id.ivCameraType, 1);
        sViewsWithIds.put(R.id.cameraName, 2);
        sViewsWithIds.put(R.id.ivNew, 3);
        sViewsWithIds.put(R.id.cameraShare, 4);
        sViewsWithIds.put(R.id.cameraMore, 5);
        sViewsWithIds.put(R.id.cameraPicture, 6);
        sViewsWithIds.put(R.id.cameraPictureNumber, 7);
        sViewsWithIds.put(R.id.cameraHomeTime, 8);
        sViewsWithIds.put(R.id.cameraStauts, 9);
        sViewsWithIds.put(R.id.tvShareNum, 10);
        sViewsWithIds.put(R.id.llOnlineTip, 11);
        sViewsWithIds.put(R.id.ivCloseOnlineTip, 12);
        sViewsWithIds.put(R.id.tvFreeContent, 14);
        sViewsWithIds.put(R.id.tvCancel, 15);
        sViewsWithIds.put(R.id.tvConfirm, 16);
        sViewsWithIds.put(R.id.llUpdate, 17);
        sViewsWithIds.put(R.id.tvContactCustomer, 18);
        sViewsWithIds.put(R.id.ivClose, 19);
        sViewsWithIds.put(R.id.cameraTipView, 20);
    }
    /**
     * Kept as a private field so that executeBindings can set this row's visibility.
     */
    @NonNull
    private final android.widget.LinearLayout llUpdate;

    public FragmentCameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 21 covers the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentCameraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.bradetec.piecloud.customview.CameraTipView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 17 is llUpdate, the view whose visibility depends on the camera version.
        this.llUpdate = (android.widget.LinearLayout) bindings[17];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits just above the three variable bits. Every mask tested in executeBindings
            // includes it, so a full rebind refreshes every bound view.
            mDirtyFlags = 0x8L;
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
        // The value is cast to the variable's type, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false instead.
        if (BR.item == variableId) {
            setItem((com.bradetec.piecloud.mvvm.data.model.bean.CameraBean) variable);
        }
        else if (BR.s == variableId) {
            setS((java.lang.String) variable);
        }
        else if (BR.integral == variableId) {
            setIntegral((java.lang.Integer) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.CameraBean item) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also reads
        // the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setS(@Nullable java.lang.String s) {
        this.mS = s;
        synchronized(this) {
            // Sets bit 0x2. The only mask executeBindings tests is 0x9, so changing s alone
            // updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.s);
        super.requestRebind();
    }

    public void setIntegral(@Nullable java.lang.Integer integral) {
        this.mIntegral = integral;
        synchronized(this) {
            // Sets bit 0x4, which is also outside the 0x9 mask. The new value is stored and
            // announced but not drawn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.integral);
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
            // Taking the snapshot and clearing the flags under one lock means a setter that runs
            // during the pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass uses the same bean even if setItem is
        // called meanwhile.
        com.bradetec.piecloud.mvvm.data.model.bean.CameraBean item = mItem;
        // 0x9 is the item bit 0x1 together with the full bit 0x8. For example, flags of 0x1 after
        // setItem give 0x1 & 0x9 = 1 and the row refreshes, while flags of 0x2 after setS give 0,
        // so nothing is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraName, item != null ? item.getPointname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraPictureNumber, item != null ? item.getPhotoNumString() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraHomeTime, item != null ? item.getCameraLastImageTime() : null);
            // The picture adapter is only called for a non-null item. After the item becomes null,
            // the image keeps its last content.
            if (item != null) me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.cameraLastUrl(this.cameraPicture, item);
            // A null item, or one with isShowOnlineTip false, hides the tip row with GONE, so it
            // takes no space.
            this.llOnlineTip.setVisibility(item != null && item.isShowOnlineTip() ? View.VISIBLE : View.GONE);
            // The update row shows only when getCamVersion is non-zero. For example, version 0
            // gives GONE.
            this.llUpdate.setVisibility(item != null && item.getCamVersion() != 0 ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNum, item != null ? item.getShareNumString() : null);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x8 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
