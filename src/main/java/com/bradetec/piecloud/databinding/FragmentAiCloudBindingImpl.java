/*
 * Binds a ProxyClick handler and an AiCloudViewModel to the fragment's views: the view model's
 * time text fills tvTime, its filter count fills tvFilterCount, and five views forward clicks to
 * ProxyClick methods. Setters and observed-field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, then refreshes only the views whose
 * mask overlaps them. Click listeners are fixed objects attached on a full rebind, and each click
 * reads mClick at that moment, so replacing the handler needs no rebind.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class FragmentAiCloudBindingImpl extends FragmentAiCloudBinding implements com.bradetec.piecloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 16; slots 1 to 5 belong to the views that carry
        // bindings (tvGallery, mboundView2, ivChange, ivEdit and mboundView5), which mapBindings
        // finds by their tags instead.
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.tvFilterCount, 7);
        sViewsWithIds.put(R.id.llTip, 8);
        sViewsWithIds.put(R.id.tvTip1, 9);
        sViewsWithIds.put(R.id.tvTip2, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(R.id.rvGrid, 13);
        sViewsWithIds.put(R.id.rvLinear, 14);
        sViewsWithIds.put(R.id.llEmpty, 15);
        sViewsWithIds.put(R.id.flOperation, 16);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public FragmentAiCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentAiCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, used by updateRegistration as 0 for the time
        // text and 1 for the filter count.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // These two views have no public field, so they are kept here; clearing their tags, like
        // those of the other bound views below, removes the markers mapBindings matched on.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGallery.setTag(null);
        this.ivChange.setTag(null);
        this.ivEdit.setTag(null);
        root.setTag(null);
        // Each listener carries a source id from 1 to 5 and reports back to this binding, whose
        // _internalCallbackOnClick switches on that id.
        mCallback1 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 5);
        // Stores this binding on the root before the first pass is requested, so the view can be
        // mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is the full-rebind bit and is in every mask executeBindings tests, so the
            // first pass sets both texts and attaches all five listeners.
            mDirtyFlags = 0x10L;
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
        // Only the click and viewmodel ids are taken, and the value is cast to the setter's type,
        // so a value of the wrong type fails the cast; any other id returns false so the caller
        // knows it was not accepted.
        if (BR.click == variableId) {
            setClick((com.bradetec.piecloud.mvvm.ui.fragment.AiCloudFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.AiCloudViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.fragment.AiCloudFragment.ProxyClick click) {
        // Bit 0x1 is in none of executeBindings' masks, so a new handler rebinds nothing; clicks
        // still reach it because _internalCallbackOnClick reads mClick each time.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.AiCloudViewModel viewmodel) {
        // Bit 0x2 is in both the 0x16 and 0x1a masks, so a new view model makes the next pass
        // re-read and re-register both of its observed fields.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other property id is ignored and
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Shifts past the two variable bits: localFieldId 0 (time text) sets 1L << 2 = 0x4,
            // and localFieldId 1 (filter count) sets 1L << 3 = 0x8.
            mDirtyFlags |= 1L << (2 + localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.StringObservableField o0 = null;
        // 0x16 combines viewmodel (0x2), time text (0x4) and full rebind (0x10); with a null view
        // model o0 stays null and tvTime is set to null.
        if ((dirtyFlags & 0x16L) != 0) {
            if (mViewmodel != null) {
                o0 = mViewmodel.getTimeText();
            }
            // Registering slot 0 with the current field, or with null to drop the old one, makes
            // later changes of that field come back through onFieldChange with localFieldId 0.
            updateRegistration(0, o0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, o0 != null ? o0.get() : null);
        }
        // 0x1a combines viewmodel (0x2), filter count (0x8) and full rebind (0x10);
        // updateRegistration(1, o1) below ties this field to localFieldId 1.
        if ((dirtyFlags & 0x1aL) != 0) {
            me.hgj.jetpackmvvm.callback.databind.IntObservableField o1 = mViewmodel != null ? mViewmodel.getFilterCount() : null;
            updateRegistration(1, o1);
            // A count above zero is shown as its digits and anything else as an empty string, so 3
            // shows "3" while 0 or a missing view model leaves the view blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterCount, o1 != null && o1.get() > 0 ? String.valueOf(o1.get()) : "");
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvGallery.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.ivChange.setOnClickListener(mCallback3);
            this.ivEdit.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mClick is read once so the whole dispatch uses one handler; with no handler set the
        // click is dropped, and an id outside 1 to 5 matches no case and does nothing.
        com.bradetec.piecloud.mvvm.ui.fragment.AiCloudFragment.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch (sourceId) {
            // Ids match the listeners built in the constructor: 1 is tvGallery, 2 mboundView2, 3
            // ivChange, 4 ivEdit and 5 mboundView5.
            case 1:
                click.selectGallery();
                break;
            case 2:
                click.onFilterClick();
                break;
            case 3:
                click.onChangeClick();
                break;
            case 4:
                click.onEditClick();
                break;
            case 5:
                click.toAddCamera();
                break;
        }
    }
    // dirty flags: one bit per variable in declaration order, then one per observed field (timeText, filterCount), then 0x10 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
