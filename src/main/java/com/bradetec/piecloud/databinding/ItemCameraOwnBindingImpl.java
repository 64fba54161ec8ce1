/*
 * Binds a camera record and an integer flag to the camera-owned row. From the record it sets the
 * name, photo count and last-image time as text, and uses a custom adapter to draw the last
 * picture plus battery, signal and SD-card state into three views that have no id. It also shows
 * or hides the online-tip and update rows from the record, and the add-camera tip from the flag.
 * Setters set a dirty bit and ask for a rebind. executeBindings takes and clears the bits under
 * lock and refreshes only the view groups whose mask matches.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemCameraOwnBindingImpl extends ItemCameraOwnBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 31. Slots 32 to 34 are views found through their binding tags
        // instead of ids, and slot 0 is the root.
        sViewsWithIds.put(R.id.cameraName, 1);
        sViewsWithIds.put(R.id.cameraMap, 2);
        sViewsWithIds.put(R.id.cameraShare, 3);
        sViewsWithIds.put(R.id.cameraMore, 4);
        sViewsWithIds.put(R.id.cameraPicture, 5);
        sViewsWithIds.put(R.id.cameraGetPicure, 6);
        sViewsWithIds.put(R.id.cameraPictureNumber, 7);
        sViewsWithIds.put(R.id.cameraHomeTime, 8);
        sViewsWithIds.put(R.id.llInfo, 9);
        sViewsWithIds.put(R.id.tvDataPlanDay, 10);
        sViewsWithIds.put(R.id.tvPictureCount, 11);
        sViewsWithIds.put(R.id.tvWatchPart, 12);
        sViewsWithIds.put(R.id.ivPlanChange, 13);
        sViewsWithIds.put(R.id.tvBuyPlan, 14);
        sViewsWithIds.put(R.id.tvGo, 15);
        sViewsWithIds.put(R.id.llFreePlanTip, 16);
        sViewsWithIds.put(R.id.tvFreePlanTitle, 17);
        sViewsWithIds.put(R.id.tvNoNeed, 18);
        sViewsWithIds.put(R.id.tvGo2, 19);
        sViewsWithIds.put(R.id.llAddCameraTip, 20);
        sViewsWithIds.put(R.id.tvAddCameraTip, 21);
        sViewsWithIds.put(R.id.llOnlineTip, 22);
        sViewsWithIds.put(R.id.ivCloseOnlineTip, 23);
        sViewsWithIds.put(R.id.llFreeTip, 24);
        sViewsWithIds.put(R.id.tvFreeContent, 25);
        sViewsWithIds.put(R.id.tvCancel, 26);
        sViewsWithIds.put(R.id.tvConfirm, 27);
        sViewsWithIds.put(R.id.llUpdate, 28);
        sViewsWithIds.put(R.id.tvContactCustomer, 29);
        sViewsWithIds.put(R.id.ivClose, 30);
        sViewsWithIds.put(R.id.cameraTipView, 31);
    }

    public ItemCameraOwnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root, plus 31 views with ids, plus 3 tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ItemCameraOwnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument, cameraGetPicure, comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.bradetec.piecloud.customview.CameraTipView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        root.setTag(null);
        // These three text views have no public field, so this class keeps them for the adapter
        // calls in executeBindings.
        mboundView32 = (android.widget.TextView) bindings[32];
        mboundView33 = (android.widget.TextView) bindings[33];
        mboundView34 = (android.widget.TextView) bindings[34];
        // Their tags were only needed for mapBindings to find them; clearing them frees the tags
        // for other use.
        mboundView32.setTag(null);
        mboundView33.setTag(null);
        mboundView34.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks, 0x5 and 0x6, so the first pass updates every bound
            // view.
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
        // Dispatches on the variable id to the matching typed setter; a value of the wrong type
        // makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.bradetec.piecloud.mvvm.data.model.bean.CameraBean) variable);
        }
        else if (BR.showNoTipDid == variableId) {
            setShowNoTipDid((java.lang.Integer) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.CameraBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setShowNoTipDid(@Nullable java.lang.Integer showNoTipDid) {
        this.mShowNoTipDid = showNoTipDid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showNoTipDid);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.mvvm.data.model.bean.CameraBean item = mItem;
        // The mask is the item bit 0x1 plus the full-rebind bit 0x4. For example, setShowNoTipDid
        // alone sets 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes null text, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraName, item != null ? item.getPointname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraPictureNumber, item != null ? item.getPhotoNumString() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraHomeTime, item != null ? item.getCameraLastImageTime() : null);
            // The adapters run only for a non-null item; with null, the picture and the three
            // status views keep their last content.
            if (item != null) {
                me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.cameraLastUrl(this.cameraPicture, item);
                me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.cameraBattery2(mboundView32, item);
                me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.cameraSignal2(mboundView33, item);
                me.hgj.jetpackmvvm.demo.data.bindadapter.CustomBindAdapter.INSTANCE.getSdCardInfo2(mboundView34, item);
            }
            // Shown only when the record says so; a null item hides the row.
            this.llOnlineTip.setVisibility(item != null && item.isShowOnlineTip() ? View.VISIBLE : View.GONE);
            // Any non-zero camVersion shows the update row.
            this.llUpdate.setVisibility(item != null && item.getCamVersion() != 0 ? View.VISIBLE : View.GONE);
        }
        java.lang.Integer showNoTipDid = mShowNoTipDid;
        if ((dirtyFlags & 0x6L) != 0) {
            // The null check comes before the unboxing in ==, so null cannot throw. For example, 1
            // gives VISIBLE, while 0, 2 or null give GONE.
            this.llAddCameraTip.setVisibility(showNoTipDid != null && showNoTipDid == 1 ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x4 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.TextView mboundView32, mboundView33, mboundView34;
}
