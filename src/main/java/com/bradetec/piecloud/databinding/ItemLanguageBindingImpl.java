/*
 * Concrete binding for item_language. It writes the bean's language into a TextView and shows the
 * ImageView only while the bean is selected. setBean and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and, if bit
 * 0x1 or 0x2 was set, reads the bean once and updates both views together.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.BR;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all three views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root RelativeLayout, 1 the TextView and 2 the ImageView. The count of 3
        // must match the tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        rl.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // on that view returns this same object.
        setRootTag(root);
        // Forces the first pass to write both views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x2 alone already makes
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setBean
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of "bean"
        if (BR.bean == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted and clears
            // the bean.
            setBean((com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so edits inside it reach the views only after another setBean
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a setBean arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLanguage = null;
        com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean bean = mBean;
        int beanSelectMboundView2AndroidVisibilityViewGONEViewVISIBLE = 0;
        boolean beanSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the language null and select false, so the text is cleared
                // and the image hidden.
                if (bean != null) {
                    // read bean.language
                    beanLanguage = bean.getLanguage();
                    // read bean.select
                    beanSelect = bean.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.select ? View.VISIBLE : View.GONE
                beanSelectMboundView2AndroidVisibilityViewGONEViewVISIBLE = ((beanSelect) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a selected bean gives VISIBLE. An unselected bean gives GONE, so the image
        // takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanLanguage);
            this.mboundView2.setVisibility(beanSelectMboundView2AndroidVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.select ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.select ? View.VISIBLE : View.GONE
    flag mapping end*/
}
