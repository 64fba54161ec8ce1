/*
 * Concrete binding for item_select. It writes the entity's name into tv and shows ivSelect only
 * while the entity is selected. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and, when bit 0x1 or 0x2 is
 * present, reads select and name once and updates both views together.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.BR;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the root RelativeLayout, 1 the TextView and 2
        // the ImageView. This order matches the arguments handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelect.setTag(null);
        rl.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even with no entity set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough on its own to make the next pass rewrite both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of "bean"
        if (BR.bean == variableId) {
            // Any id other than BR.bean returns false and changes nothing. A wrong type for bean
            // throws ClassCastException.
            setBean((com.bradetec.piecloud.mvvm.data.model.bean.MultiSelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.bradetec.piecloud.mvvm.data.model.bean.MultiSelectEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is not observed, so changes to its fields show only after setBean or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits atomically means a setBean during the pass requests a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanSelectIvSelectAndroidVisibilityViewGONEViewVISIBLE = 0;
        com.bradetec.piecloud.mvvm.data.model.bean.MultiSelectEntity bean = mBean;
        boolean beanSelect = false;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // With a null entity, select stays false and name null, so the text is cleared and
                // the icon hidden.
                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.isSelect();
                    // read bean.name
                    beanName = bean.getName();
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
                beanSelectIvSelectAndroidVisibilityViewGONEViewVISIBLE = ((beanSelect) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: select true gives VISIBLE. Select false gives GONE, which also removes the icon
        // from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSelect.setVisibility(beanSelectIvSelectAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, beanName);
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
