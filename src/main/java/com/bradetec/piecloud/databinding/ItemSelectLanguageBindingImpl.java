/*
 * Concrete binding for item_select_language, which styles one TextView from a LanguageBean. It
 * shows the language text. When the bean is selected, the text gets the bg_shape_6dp background
 * and text_color_five colour; otherwise it gets no background and color_white text. setBean or
 * invalidateAll mark bits and request a rebind. executeBindings consumes the bits under the lock
 * and resolves the colour and drawable only when bit 0x1 or 0x2 is set.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.BR;

public class ItemSelectLanguageBindingImpl extends ItemSelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ItemSelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two tagged views exist: index 0 is the root RelativeLayout and 1 the TextView. This
        // count must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        rl.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, so the view starts with color_white text and no
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x2 is enough, since that bit alone makes the next
                // pass reapply text, colour and background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setBean or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of "bean"
        if (BR.bean == variableId) {
            // Returns false for any id but BR.bean and leaves the state unchanged. A value of the
            // wrong type throws ClassCastException.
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
        // Property observers hear about the new bean at once, while the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so flipping its select flag alone does not restyle
        // the view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean beanSelect = false;
        java.lang.String beanLanguage = null;
        int androidColorColorWhiteMboundView1AndroidColorTextColorFiveMboundView1AndroidColorColorWhite = 0;
        android.graphics.drawable.Drawable mboundView10EAndroidXAppCompatResourcesDrawableBgShape6dpMboundView10EAndroidXAppCompatResourcesDrawableBgShape6dpMboundView10E = null;
        // The locals keep their defaults when no relevant bit is set. The snapshot and reset are
        // atomic, so a concurrent setBean triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves select false and language null, so the text is cleared and
                // styled as unselected.
                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.isSelect();
                    // read bean.language
                    beanLanguage = bean.getLanguage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.select ? @color/text_color_five : @color/color_white
                androidColorColorWhiteMboundView1AndroidColorTextColorFiveMboundView1AndroidColorColorWhite = ((beanSelect) ? (getColorFromResource(mboundView1, R.color.text_color_five)) : (getColorFromResource(mboundView1, R.color.color_white)));
                // read bean.select ? @drawable/bg_shape_6dp : null
                mboundView10EAndroidXAppCompatResourcesDrawableBgShape6dpMboundView10EAndroidXAppCompatResourcesDrawableBgShape6dpMboundView10E = ((beanSelect) ? (getDrawableFromResource(mboundView1, R.drawable.bg_shape_6dp)) : (null));
        }
        // Example: select true gives bg_shape_6dp and text_color_five, both resolved through the
        // TextView's context. Select false passes a null background, which removes any background
        // the view had, and color_white.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values come from the same snapshot of the bean, so background, text and
            // colour always agree with one state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView10EAndroidXAppCompatResourcesDrawableBgShape6dpMboundView10EAndroidXAppCompatResourcesDrawableBgShape6dpMboundView10E);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanLanguage);
            this.mboundView1.setTextColor(androidColorColorWhiteMboundView1AndroidColorTextColorFiveMboundView1AndroidColorColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.select ? @drawable/bg_shape_6dp : null
        flag 3 (0x8L): bean.select ? @drawable/bg_shape_6dp : null
        flag 4 (0x10L): bean.select ? @color/text_color_five : @color/color_white
        flag 5 (0x20L): bean.select ? @color/text_color_five : @color/color_white
    flag mapping end*/
}
