/*
 * Connects the file operation layout to a FileOperationViewModel and a ProxyClick handler. The
 * dirty bits are 0x1 for the view model and 0x2 for the handler, then 0x4, 0x8 and 0x10 for the
 * three observable fields, with 0x20 for a full rebind. executeBindings re-reads the title text
 * and the bottom and edit bar flags when the view model or the matching field changes, and it
 * re-registers each field so later changes come back through onFieldChange. On a full rebind it
 * also attaches eight listeners, and each one reports its number to _internalCallbackOnClick,
 * which calls the matching handler method.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class FragmentFileOperationBindingImpl extends FragmentFileOperationBinding implements com.bradetec.piecloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 come from ids. Slots 1 to 5 have no entry here: mapBindings fills them,
        // and the constructor clears their tags.
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.ivHd, 8);
        sViewsWithIds.put(R.id.ivLabel, 9);
        sViewsWithIds.put(R.id.llEdit, 10);
        sViewsWithIds.put(R.id.tvPicSelect, 11);
        sViewsWithIds.put(R.id.tvVideoSelect, 12);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Each listener carries a fixed source number from 1 to 8 and calls back into
     * _internalCallbackOnClick with it.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public FragmentFileOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentFileOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3 because executeBindings registers three observable fields, at
        // positions 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 1, 2, 3 and 5 are kept privately because they only receive click listeners. Slot 4
        // is tvMsg.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMsg.setTag(null);
        root.setTag(null);
        // The listeners are created before invalidateAll, so the first full pass can attach them.
        mCallback1 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit. It sits above the two variable bits and the three field
            // bits.
            mDirtyFlags = 0x20L;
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException when it
        // is cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.FileOperationViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.bradetec.piecloud.fragment.FileOperationFragment.ProxyClick) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.FileOperationViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of the masks 0x25, 0x29 and 0x31. A new view model therefore
            // re-reads all three fields and moves their registrations to the new objects.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public void setClick(@Nullable com.bradetec.piecloud.fragment.FileOperationFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x2 appears in no mask tested by executeBindings. The listeners read mClick only
            // when tapped, so a new handler applies from the next tap without redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications for the whole object (BR._all) mark a field dirty. Changes reported
        // for a single property return false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // The field bits start at 0x4. For example, localFieldId 1, the bottom-edit flag,
            // gives 1 << 3 = 0x8, which is part of the 0x29 mask.
            mDirtyFlags |= 1L << (2 + localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.StringObservableField o0 = null;
        // 0x25 is the full bit 0x20, the title field bit 0x4 and the view model bit 0x1.
        if ((dirtyFlags & 0x25L) != 0) {
            if (mViewmodel != null) {
                o0 = mViewmodel.getTitleText();
            }
            // When the view model is null, registering null drops any listener on the old title
            // field.
            updateRegistration(0, o0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, o0 != null ? o0.get() : null);
        }
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField o1 = null;
        // 0x29 is the full bit 0x20, the bottom-edit field bit 0x8 and the view model bit 0x1.
        if ((dirtyFlags & 0x29L) != 0) {
            if (mViewmodel != null) {
                o1 = mViewmodel.isBottomEditShow();
            }
            updateRegistration(1, o1);
            // safeUnbox turns a null Boolean into false, so a missing field or value hides the
            // bottom bar.
            this.llBottom.setVisibility(o1 != null && safeUnbox(o1.get()) ? View.VISIBLE : View.GONE);
        }
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField o2 = null;
        // 0x31 is the full bit 0x20, the edit-mode field bit 0x10 and the view model bit 0x1.
        if ((dirtyFlags & 0x31L) != 0) {
            if (mViewmodel != null) {
                o2 = mViewmodel.isEditModel();
            }
            updateRegistration(2, o2);
            // The edit bar is shown only while isEditModel holds true. Otherwise it is GONE and
            // takes no space.
            this.llEdit.setVisibility(o2 != null && safeUnbox(o2.get()) ? View.VISIBLE : View.GONE);
        }
        // The listeners never change, so they are attached only on a full rebind, never on a
        // variable or field change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.ivDelete.setOnClickListener(mCallback3);
            this.ivHd.setOnClickListener(mCallback4);
            this.ivLabel.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
            this.tvMsg.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mClick is read once per tap. With no handler set, the tap is dropped.
        com.bradetec.piecloud.fragment.FileOperationFragment.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch (sourceId) {
            // The source numbers follow the listener order: 1 share and 2 download on the first
            // two bound views, 3 delete, 4 HD, 5 mark, 6 cancel on slot 3, 7 title on tvMsg, and 8
            // confirm on slot 5.
            case 1:
                click.onShare(callbackArg_0);
                break;
            case 2:
                click.onDownload(callbackArg_0);
                break;
            case 3:
                click.onDelete(callbackArg_0);
                break;
            case 4:
                click.onHd(callbackArg_0);
                break;
            case 5:
                click.onMark(callbackArg_0);
                break;
            case 6:
                click.onCancel(callbackArg_0);
                break;
            case 7:
                click.onTitle(callbackArg_0);
                break;
            case 8:
                click.onConfirm(callbackArg_0);
                break;
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x20 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
