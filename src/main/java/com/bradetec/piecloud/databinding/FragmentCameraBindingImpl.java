/*
 * Binds the camera screen layout to a CameraViewModel and a CameraFragment.ProxyClick handler,
 * keeping view visibility, two text colors and an unread-count label in step with three observable
 * values of the viewmodel. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * recomputes only the values whose inputs changed, and writes them to the views. Twelve click
 * listeners, each built with its own source id, all route into _internalCallbackOnClick, which
 * reads the current handler at tap time and calls the matching action. The constructor ends with
 * invalidateAll so the first bind attaches the listeners and fills every view.
 */
package com.bradetec.piecloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

/**
 * Implements the callback Listener interface so the shared OnClickListener objects can call back
 * into this binding with a source id instead of carrying handler logic themselves.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding implements com.bradetec.piecloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 15–19 of the bindings
     * array, after the expression-bound slots 0–14; the constructor reads them back, for example
     * R.id.rv lands in bindings[18].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMessage, 15);
        sViewsWithIds.put(R.id.iv1, 16);
        sViewsWithIds.put(R.id.smartRefreshLayout, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.rlTip, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * These views are not exposed as public fields, so only this class reaches them; the
     * constructor fills them from bindings[3], [5], [6] and [7], and mboundView14 from
     * bindings[14].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback forwards to _internalCallbackOnClick with the id it was built with; the number
     * in the field name is not that id, for example mCallback34 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots: mapBindings fills 0–14 from the views found in the layout and 15–19
        // through sViewsWithIds, and the private constructor then unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0, 1 and 2 that
        // executeBindings registers for notifyCount, mAdapterData and currentCameraType and that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the views carried for lookup by mapBindings, now that the references are
        // held in fields.
        this.btnAddCamera.setTag(null);
        this.btnAddShareCamera.setTag(null);
        this.iv.setTag(null);
        this.iv2.setTag(null);
        this.layoutGo.setTag(null);
        this.ll.setTag(null);
        this.llUpdateTip.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCamera.setTag(null);
        this.tvMessageCount.setTag(null);
        this.tvWatchParty.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback39 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 10);
        mCallback42 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 9);
        mCallback36 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 11);
        mCallback37 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 12);
        mCallback40 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.bradetec.piecloud.generated.callback.OnClickListener(this, 8);
        // Sets the full-rebind bit and schedules the first bind, which attaches the click
        // listeners and computes every view value.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags because 0x40 is part of every mask tested in
     * executeBindings, so it alone already forces every section to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare, so a caller
     * can tell the variable was ignored; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.s == variableId) {
            setS((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setS(@Nullable String S) {
        this.mS = S;
    }
    /**
     * The new handler takes effect at the next tap, because _internalCallbackOnClick reads mClick
     * when the click happens rather than at bind time.
     */
    public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every value mask, so the next bind rereads all three fields and moves the
     * observers to the new viewmodel's objects; a null viewmodel reads as count 0, empty list and
     * type 0, which hides the count label, shows layoutGo and hides btnAddCamera.
     */
    public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.CameraViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings; returning true makes the base class schedule a rebind, while false lets the
     * event pass without one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNotifyCount((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelMAdapterData((androidx.lifecycle.MutableLiveData<java.util.List<com.bradetec.piecloud.mvvm.data.model.bean.CameraBean>>) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentCameraType((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id is
     * ignored.
     */
    private boolean onChangeViewmodelNotifyCount(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewmodelNotifyCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule for the list LiveData in slot 1, marking bit 0x2.
     */
    private boolean onChangeViewmodelMAdapterData(androidx.lifecycle.MutableLiveData<java.util.List<com.bradetec.piecloud.mvvm.data.model.bean.CameraBean>> ViewmodelMAdapterData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewmodelCurrentCameraType(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewmodelCurrentCameraType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Works in three stages: compute values for each section whose mask meets the flag snapshot,
     * compute the combined type-and-list visibilities, then write to the views under the same
     * masks used to compute them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a change that arrives during this
        // bind sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewmodelNotifyCountGet = null;
        boolean viewmodelNotifyCountGetCountEqualsZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelNotifyCountGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentCameraTypeGet = 0;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewmodelNotifyCount = null;
        java.lang.String viewmodelNotifyCountGetCountString = null;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewmodelCurrentCameraType = null;
        java.lang.Integer viewmodelCurrentCameraTypeGet = null;
        boolean viewmodelCurrentCameraTypeGetThree = false;
        boolean viewmodelCurrentCameraTypeGetTwo = false;
        boolean viewmodelCurrentCameraTypeGetThreeAndSizeInt0 = false;
        boolean viewmodelCurrentCameraTypeGetTwoAndSizeInt0 = false;
        int viewmodelMAdapterDataValueSize = 0;
        boolean viewmodelMAdapterDataValueSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bradetec.piecloud.mvvm.data.model.bean.CameraBean>> viewmodelMAdapterData = null;
        java.util.List<com.bradetec.piecloud.mvvm.data.model.bean.CameraBean> viewmodelMAdapterDataValue = null;
        // Read once into locals so the whole pass uses one handler and one viewmodel even if a
        // setter runs meanwhile.
        com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment.ProxyClick click = mClick;
        com.bradetec.piecloud.mvvm.viewmodel.state.CameraViewModel viewmodel = mViewmodel;
        int layoutGoVisibility = 0;
        int btnAddCameraVisibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int tvCameraTextColor = 0;
        int tvWatchPartyTextColor = 0;
        int viewmodelNotifyCountGetCountEqualsZeroViewGONEViewVISIBLE = 0;

        // 0x67 covers the three observed fields plus the viewmodel and full-rebind bits; a change
        // to only the click handler (0x10) skips all value work.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.notifyCount
                        viewmodelNotifyCount = viewmodel.getNotifyCount();
                    }
                    // Re-registers slot 0 on the current field object, so a later set() on it
                    // reaches onFieldChange with id 0; passing null drops the registration.
                    updateRegistration(0, viewmodelNotifyCount);


                    // safeUnbox turns a null Integer into 0, so a missing viewmodel or field reads
                    // as a count of 0.
                    if (viewmodelNotifyCount != null) {
                        // read viewmodel.notifyCount.get()
                        viewmodelNotifyCountGet = viewmodelNotifyCount.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.notifyCount.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelNotifyCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotifyCountGet);
                    // read java.lang.String.valueOf(viewmodel.notifyCount.get())
                    viewmodelNotifyCountGetCountString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewmodelNotifyCountGet);
                    // read viewmodel.notifyCount.get() == 0
                    viewmodelNotifyCountGetCountEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxViewmodelNotifyCountGet) == (0);
                // Example: a count of 5 yields the text "5" and VISIBLE; a count of 0 yields "0"
                // and GONE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelNotifyCountGetCountEqualsZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewmodel.notifyCount.get() == 0 ? View.GONE : View.VISIBLE
                    viewmodelNotifyCountGetCountEqualsZeroViewGONEViewVISIBLE = ((viewmodelNotifyCountGetCountEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mAdapterData
                        viewmodelMAdapterData = viewmodel.getMAdapterData();
                    }
                    // LiveData uses its own registration call in slot 1, and its changes are
                    // delivered only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(1, viewmodelMAdapterData);


                    if (viewmodelMAdapterData != null) {
                        // read viewmodel.mAdapterData.getValue()
                        viewmodelMAdapterDataValue = viewmodelMAdapterData.getValue();
                    }


                    // A null list and an empty list both give size 0, so layoutGo is shown in
                    // either case; with 3 cameras it is hidden.
                    if (viewmodelMAdapterDataValue != null) {
                        // read viewmodel.mAdapterData.getValue().size()
                        viewmodelMAdapterDataValueSize = viewmodelMAdapterDataValue.size();
                    }


                    // read viewmodel.mAdapterData.getValue().size() > 0
                    viewmodelMAdapterDataValueSizeInt0 = (viewmodelMAdapterDataValueSize) > (0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelMAdapterDataValueSizeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.mAdapterData.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    layoutGoVisibility = ((viewmodelMAdapterDataValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentCameraType
                        viewmodelCurrentCameraType = viewmodel.getCurrentCameraType();
                    }
                    updateRegistration(2, viewmodelCurrentCameraType);


                    // An unset type unboxes to 0, which matches neither 2 nor 3.
                    if (viewmodelCurrentCameraType != null) {
                        // read viewmodel.currentCameraType.get()
                        viewmodelCurrentCameraTypeGet = viewmodelCurrentCameraType.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentCameraType.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentCameraTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentCameraTypeGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentCameraType.get()) == 3
                    viewmodelCurrentCameraTypeGetThree = (androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentCameraTypeGet) == (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentCameraType.get()) == 2
                    viewmodelCurrentCameraTypeGetTwo = (androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentCameraTypeGet) == (2);
                if((dirtyFlags & 0x66L) != 0) {
                    // Bit 0x100000 marks type 3 and 0x1000000 further down marks type 2; together
                    // they form mask 0x1100000, which decides whether the list size is read for
                    // the combined visibilities.
                    if(viewmodelCurrentCameraTypeGetThree) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Guarded by 0x64 because these colors and btnAddCamera depend only on the type
                // and the viewmodel, not on the list.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelCurrentCameraTypeGetTwo) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewmodelCurrentCameraTypeGetTwo) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: type 2 shows btnAddCamera, colors tvCamera with text_color_two and
                // tvWatchParty with text_color_third; any other type, 3 included, hides the button
                // and swaps the two colors.
                if((dirtyFlags & 0x64L) != 0) {

                    // read viewmodel.currentCameraType.get() == 2 ? R.color.text_color_two : R.color.text_color_third
                    tvCameraTextColor = ((viewmodelCurrentCameraTypeGetTwo) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvCamera, R.color.text_color_two)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvCamera, R.color.text_color_third)));
                    // read viewmodel.currentCameraType.get() == 2 ? View.VISIBLE : View.GONE
                    btnAddCameraVisibility = ((viewmodelCurrentCameraTypeGetTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.currentCameraType.get() == 2 ? R.color.text_color_third : R.color.text_color_two
                    tvWatchPartyTextColor = ((viewmodelCurrentCameraTypeGetTwo) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvWatchParty, R.color.text_color_third)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvWatchParty, R.color.text_color_two)));
                }
            }
        }

        // the adapter data is only read here when the camera type needs it and it was not read above
        if ((dirtyFlags & 0x1100000L) != 0) {

                // Without this read, a change of only the type would compute the combined
                // visibilities with the size flag still false and hide both mboundView6 and
                // mboundView7.
                if (viewmodel != null) {
                    // read viewmodel.mAdapterData
                    viewmodelMAdapterData = viewmodel.getMAdapterData();
                }
                updateLiveDataRegistration(1, viewmodelMAdapterData);


                if (viewmodelMAdapterData != null) {
                    // read viewmodel.mAdapterData.getValue()
                    viewmodelMAdapterDataValue = viewmodelMAdapterData.getValue();
                }


                if (viewmodelMAdapterDataValue != null) {
                    // read viewmodel.mAdapterData.getValue().size()
                    viewmodelMAdapterDataValueSize = viewmodelMAdapterDataValue.size();
                }


                // read viewmodel.mAdapterData.getValue().size() > 0
                viewmodelMAdapterDataValueSizeInt0 = (viewmodelMAdapterDataValueSize) > (0);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewmodelMAdapterDataValueSizeInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Example: type 3 with 2 cameras shows mboundView7 and hides mboundView6, type 2 with 2
        // cameras does the reverse, and an empty list or type 1 hides both.
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewmodel.currentCameraType.get() == 3 ? viewmodel.mAdapterData.getValue().size() > 0 : false
                viewmodelCurrentCameraTypeGetThreeAndSizeInt0 = ((viewmodelCurrentCameraTypeGetThree) ? (viewmodelMAdapterDataValueSizeInt0) : (false));
                // read viewmodel.currentCameraType.get() == 2 ? viewmodel.mAdapterData.getValue().size() > 0 : false
                viewmodelCurrentCameraTypeGetTwoAndSizeInt0 = ((viewmodelCurrentCameraTypeGetTwo) ? (viewmodelMAdapterDataValueSizeInt0) : (false));
            if((dirtyFlags & 0x66L) != 0) {
                if(viewmodelCurrentCameraTypeGetThreeAndSizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x66L) != 0) {
                if(viewmodelCurrentCameraTypeGetTwoAndSizeInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                mboundView7Visibility = ((viewmodelCurrentCameraTypeGetThreeAndSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView6Visibility = ((viewmodelCurrentCameraTypeGetTwoAndSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write is guarded by the mask that computed its value; the locals default to 0,
        // which is View.VISIBLE and a transparent color, so widening a guard without widening its
        // compute block would apply those defaults.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnAddCamera.setVisibility(btnAddCameraVisibility);
            this.tvCamera.setTextColor(tvCameraTextColor);
            this.tvWatchParty.setTextColor(tvWatchPartyTextColor);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // Listeners are attached only on a full rebind; the callback objects never change and look
        // up mClick at tap time, so setClick needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddCamera.setOnClickListener(mCallback42);
            this.btnAddShareCamera.setOnClickListener(mCallback43);
            this.iv.setOnClickListener(mCallback44);
            this.iv2.setOnClickListener(mCallback41);
            this.llUpdateTip.setOnClickListener(mCallback40);
            this.mboundView14.setOnClickListener(mCallback45);
            this.mboundView3.setOnClickListener(mCallback36);
            this.mboundView5.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
            this.tvCamera.setOnClickListener(mCallback34);
            this.tvWatchParty.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutGo.setVisibility(layoutGoVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinds that leave the count alone do not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCount, viewmodelNotifyCountGetCountString);
            this.tvMessageCount.setVisibility(viewmodelNotifyCountGetCountEqualsZeroViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.bradetec.piecloud.mvvm.ui.fragment.CameraFragment.ProxyClick click = mClick;



        // sourceId values: 1 tvCamera, 2 tvWatchParty, 3 mboundView3, 4 mboundView5, 5
        // mboundView6, 6 mboundView7, 7 llUpdateTip, 8 iv2, 9 btnAddCamera, 10 btnAddShareCamera,
        // 11 iv, 12 mboundView14; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A tap before setClick, or after the handler is set to null, is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectCamera();
                }
                break;
            }
            // Ids 6 and 10 both call toAddShareCamera, from mboundView7 and btnAddShareCamera.
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAddShareCamera();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectWatchParty();
                }
                break;
            }
            case 10: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAddShareCamera();
                }
                break;
            }
            // Ids 9 and 5 both call toAddCamera, from btnAddCamera and mboundView6.
            case 9: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAddCamera();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toNotification();
                }
                break;
            }
            case 11: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.hideAD();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toMail();
                }
                break;
            }
            case 12: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toContactCustomer();
                }
                break;
            }
            // Ids 7 and 8 come from llUpdateTip and iv2: one calls toUpdate, the other
            // closeUpdateTip.
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toUpdate();
                }
                break;
            }
            case 8: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.closeUpdateTip();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAddCamera();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 notifyCount, 0x2 mAdapterData, 0x4 currentCameraType,
    // 0x10 click, 0x20 viewmodel, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
