/*
 * Connects the map fragment layout to a click handler. The constructor maps the switch button by
 * id and two image views by slot, creates click callbacks numbered 1 and 2, and requests a full
 * rebind. The first executeBindings after that attaches the callbacks. Each tap then goes through
 * _internalCallbackOnClick, which reads the current handler every time, so replacing it with
 * setClick needs no listener change.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class FragmentMapBindingImpl extends FragmentMapBinding implements com.bradetec.piecloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msb, 3);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots. The switch button sits at 3 through the id map, and the images at 1 and
        // 2 are filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradetec.piecloud.customview.MapSwitchButton) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(null);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 leads
        // to move2Location and 2 to refreshLocation.
        mCallback1 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 2);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.click returns false. The value is cast without a check, so a value
        // of another type throws ClassCastException.
        if (BR.click == variableId) {
            setClick((com.bradetec.piecloud.mvvm.ui.fragment.MapFragment.Proxy) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.fragment.MapFragment.Proxy click) {
        this.mClick = click;
        synchronized(this) {
            // Sets only the click bit, which executeBindings ignores, because the listeners call
            // back into this binding instead of holding the handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
        // True only after invalidateAll. For example, flags of 0x1 from setClick alone give 0x1 &
        // 0x2 = 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.bradetec.piecloud.mvvm.ui.fragment.MapFragment.Proxy click = mClick;
        // A tap that comes before any handler is set, or after it is set to null, is dropped.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                click.move2Location(callbackArg_0);
                break;
            case 2:
                click.refreshLocation(callbackArg_0);
                break;
        }
    }
    // dirty flags: one bit per variable in declaration order, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
