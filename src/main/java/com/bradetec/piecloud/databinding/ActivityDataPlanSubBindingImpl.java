/*
 * Keeps the views of the data plan subscription layout by index, pushes values from five
 * observable fields of DataPlanSubViewModel into them, and sends taps on nine views to the
 * ProxyClick handler. Setters and field-change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits, reads only the view-model fields whose bits
 * are set, and writes only the views they feed. Click listeners are attached once, on the
 * full-invalidation pass, and read mClick at tap time. mDirtyFlags is only read or changed while
 * synchronized on this binding.
 */
package com.bradetec.piecloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.BR;
import com.bradetec.piecloud.R;
import com.bradetec.piecloud.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the nine callbacks, built with a source id
 * from 1 to 9, reports back into _internalCallbackOnClick.
 */
public class ActivityDataPlanSubBindingImpl extends ActivityDataPlanSubBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id instead of by layout tag get these array slots: 15 for the banner and 16
    // for the indicator. Tagged views fill slots 0 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 15);
    sViewsWithIds.put(R.id.indicator, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.view.View mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.view.View mboundView9;
  /**
   * Each callback carries the source id given in the constructor. That id, not the number in the
   * field name, picks the branch in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback27;
  @Nullable
  private final View.OnClickListener mCallback30;
  @Nullable
  private final View.OnClickListener mCallback28;
  @Nullable
  private final View.OnClickListener mCallback32;
  @Nullable
  private final View.OnClickListener mCallback31;
  @Nullable
  private final View.OnClickListener mCallback25;
  @Nullable
  private final View.OnClickListener mCallback33;
  @Nullable
  private final View.OnClickListener mCallback29;
  @Nullable
  private final View.OnClickListener mCallback26;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDataPlanSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 17-slot array. Tagged views go by tag index and
    // the two id-only views by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityDataPlanSubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable slots, matching local field ids 0 to 4 in updateRegistration
    // and onFieldChange. Slot 11 holds tvPlanTerm.
    super(bindingComponent, root, 5
      , (com.youth.banner.Banner) bindings[15]
      , (com.youth.banner.indicator.RectangleIndicator) bindings[16]
      , (android.widget.TextView) bindings[11]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find this view. Each bound view below is
    // handled the same way.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    this.tvPlanTerm.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 3);
    // Source ids map to handlers as 1 selectYear, 2 selectMonth, 3 selectYear, 4 selectMonth, 5
    // setAgree, 6 toPlanWebView, 7 ensureSub, 8 toContactCustomer, 9 welfarePlan. executeBindings
    // attaches ids 1 to 9 to mboundView2, 3, 4, 7, 10, tvPlanTerm, 12, 13 and 14 in that order.
    mCallback30 = new OnClickListener(this, 6);
    mCallback28 = new OnClickListener(this, 4);
    mCallback32 = new OnClickListener(this, 8);
    mCallback31 = new OnClickListener(this, 7);
    mCallback25 = new OnClickListener(this, 1);
    mCallback33 = new OnClickListener(this, 9);
    mCallback29 = new OnClickListener(this, 5);
    mCallback26 = new OnClickListener(this, 2);
    // Runs after every view field is assigned, so the first pass is a full one over assigned
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 is in every mask that executeBindings tests, so this one bit refreshes every
        // view and attaches the click listeners. Plain assignment replaces any pending bits
        // instead of adding to them.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x20 from setClick.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for a variable id this layout does not declare. A value of the wrong type for
    // a known id fails the cast.
    boolean variableSet = true;
    // 7 = click
    if (BR.click == variableId) {
      setClick((com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity.ProxyClick) variable);
    }
    // 4 = viewmodel
    else if (BR.viewmodel == variableId) {
      setViewmodel((com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanSubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity.ProxyClick Click) {
    // Only marks bit 0x20, which no view-writing block in executeBindings checks. The listeners
    // read mClick when tapped, so a new handler applies from the next tap.
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanSubViewModel Viewmodel) {
    // Bit 0x40 is in every view-model mask, so a new view model makes all five fields be read
    // again and moves slots 0 to 4 to its fields.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 selectPlanPriceText, 1 currentType,
    // 2 isAgree, 3 currentPlan, 4 isShowWelfarePlan. Returning true lets the base class schedule a
    // rebind. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelSelectPlanPriceText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewmodelCurrentType((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
      case 2 :
        return onChangeViewmodelIsAgree((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
      case 3 :
        return onChangeViewmodelCurrentPlan((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 4 :
        return onChangeViewmodelIsShowWelfarePlan((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelSelectPlanPriceText(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelSelectPlanPriceText, int fieldId) {
    // Only a whole-object change (BR._all) marks the field dirty, here bit 0x1. Any other property
    // id is ignored, and the next four methods follow the same rule with bits 0x2, 0x4, 0x8 and
    // 0x10.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelCurrentType(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewmodelCurrentType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsAgree(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewmodelIsAgree, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelCurrentPlan(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelCurrentPlan, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsShowWelfarePlan(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewmodelIsShowWelfarePlan, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the pending bits under the lock. A change that arrives while views are
    // being written then sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable viewmodelCurrentTypeIsType2View2Drawabler1CompoundButt1 = null;
    boolean viewmodelIsAgree0 = false;
    // Each variable is read once into a local, so the whole pass uses the same objects even if a
    // setter runs meanwhile.
    com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity.ProxyClick click = mClick;
    com.bradetec.piecloud.mvvm.viewmodel.state.DataPlanSubViewModel viewmodel = mViewmodel;
    android.graphics.drawable.Drawable viewmodelCurrentTypeIsType1View3Drawabler1CompoundButt = null;
    boolean viewmodelCurrentTypeIsType1 = false;
    int viewmodelCurrentTypeIsType1View9ViewVISIBLEViewINVISIBLE = 0;
    int viewmodelCurrentTypeIsType1TextViewMboundView8AndroidColorR2 = 0;
    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelSelectPlanPriceText = null;
    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelCurrentPlan = null;
    java.lang.String viewmodelCurrentPlanGet = null;
    me.hgj.jetpackmvvm.callback.databind.IntObservableField viewmodelCurrentType = null;
    android.graphics.drawable.Drawable viewmodelIsAgreeIconSelectedViewmodelIsAgreeIconUnCheck = null;
    java.lang.String viewmodelSelectPlanPriceTextGet = null;
    me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewmodelIsAgree = null;
    int viewmodelCurrentTypeIsType2AndroidColorColorTex = 0;
    int viewmodelCurrentTypeIsType1View2ViewVISIBLEViewINVISIBLE = 0;
    me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewmodelIsShowWelfarePlan = null;
    boolean viewmodelCurrentTypeIsType2 = false;
    int viewmodelIsShowWelfarePlanViewVISIBLEViewGONE = 0;
    boolean viewmodelIsShowWelfarePlan1 = false;

    // 0xdf covers bits 0x1 to 0x10 plus 0x40 and 0x80 but leaves out the click bit 0x20, so a pass
    // caused only by setClick reads nothing from the view model.
    if ((dirtyFlags & 0xdfL) != 0) {


        // 0xc1 is 0x80 | 0x40 | 0x1, so the price text is read on a full pass, on a new view
        // model, or when that field changes. The other blocks use the same pattern with their own
        // bit.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewmodel.selectPlanPriceText
                viewmodelSelectPlanPriceText = null;
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectPlanPriceText
                        viewmodelSelectPlanPriceText = viewmodel.getSelectPlanPriceText();
                    }
                    // Runs even when the field is null, so an older registration in slot 0 is
                    // dropped. With a non-null field, later changes reach onFieldChange as slot 0.
                    updateRegistration(0, viewmodelSelectPlanPriceText);


                    if (viewmodelSelectPlanPriceText != null) {
                        // read viewmodel.selectPlanPriceText.get()
                        viewmodelSelectPlanPriceTextGet = viewmodelSelectPlanPriceText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewmodel.currentType
                viewmodelCurrentType = null;

                if (viewmodel != null) {
                    // read viewmodel.currentType
                    viewmodelCurrentType = viewmodel.getCurrentType();
                }
                updateRegistration(1, viewmodelCurrentType);


                // read viewmodel.currentType.get()
                int viewmodelCurrentTypeGet = ViewDataBinding.safeUnbox(viewmodelCurrentType != null ? viewmodelCurrentType.get() : null);
                // safeUnbox turns a missing field or a null value into 0, so only 1 and 2 pick a
                // type, and any other value leaves both flags false. For example, currentType 2
                // gives isType2 true and isType1 false.
                viewmodelCurrentTypeIsType1 = (viewmodelCurrentTypeGet) == (1);
                viewmodelCurrentTypeIsType2 = (viewmodelCurrentTypeGet) == (2);
            if ((dirtyFlags & 0xc2L) != 0) {
                if(viewmodelCurrentTypeIsType1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }

            }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelCurrentTypeIsType2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }

                }

                // With isType2, mboundView2 gets the but_114_2 background, mboundView5 gets
                // text_color_one, and mboundView3 gets no background. isType1 gives mboundView3
                // that background and mboundView8 that colour. When neither type is set, both
                // backgrounds are null and both texts use dialog_line_color.
                viewmodelCurrentTypeIsType2View2Drawabler1CompoundButt1 = viewmodelCurrentTypeIsType2 ? getDrawableFromResource(mboundView2, R.drawable.but_114_2) : null;
                 // read viewmodel.currentType.isType2 ? @color/text_color_one : @color/dialog_line_color
                viewmodelCurrentTypeIsType2AndroidColorColorTex = ((viewmodelCurrentTypeIsType2) ? (getColorFromResource(mboundView5, R.color.text_color_one)) : (getColorFromResource(mboundView5, R.color.dialog_line_color)));
                 // read viewmodel.currentType.isType1 ? @color/text_color_one : @color/dialog_line_color
                viewmodelCurrentTypeIsType1TextViewMboundView8AndroidColorR2 = ((viewmodelCurrentTypeIsType1) ? (getColorFromResource(mboundView8, R.color.text_color_one)) : (getColorFromResource(mboundView8, R.color.dialog_line_color)));
                 // read viewmodel.currentType.isType1 ? View.VISIBLE : View.INVISIBLE
                viewmodelCurrentTypeIsType1View9ViewVISIBLEViewINVISIBLE = ((viewmodelCurrentTypeIsType1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewmodelCurrentTypeIsType1View3Drawabler1CompoundButt = viewmodelCurrentTypeIsType1 ? getDrawableFromResource(mboundView3, R.drawable.but_114_2) : null;
                 // read viewmodel.currentType.isType2 ? View.VISIBLE : View.INVISIBLE
                viewmodelCurrentTypeIsType1View2ViewVISIBLEViewINVISIBLE = ((viewmodelCurrentTypeIsType2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewmodel.isAgree
                viewmodelIsAgree = null;
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAgree
                        viewmodelIsAgree = viewmodel.isAgree();
                    }
                    updateRegistration(2, viewmodelIsAgree);


                    // A null isAgree field leaves the flag false, which shows icon_uncheck and
                    // disables mboundView12.
                    if (viewmodelIsAgree != null) {
                        // read viewmodel.isAgree.get()
                        viewmodelIsAgree0 = ViewDataBinding.safeUnbox(viewmodelIsAgree.get());
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewmodelIsAgree0) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }

                    }

                    viewmodelIsAgreeIconSelectedViewmodelIsAgreeIconUnCheck = viewmodelIsAgree0 ? getDrawableFromResource(mboundView10, R.drawable.icon_selected) : getDrawableFromResource(mboundView10, R.drawable.icon_uncheck);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // read viewmodel.currentPlan
                viewmodelCurrentPlan = null;

                if (viewmodel != null) {
                    // read viewmodel.currentPlan
                    viewmodelCurrentPlan = viewmodel.getCurrentPlan();
                }
                updateRegistration(3, viewmodelCurrentPlan);


                if (viewmodelCurrentPlan != null) {
                    // read viewmodel.currentPlan.get()
                    viewmodelCurrentPlanGet = viewmodelCurrentPlan.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // read viewmodel.isShowWelfarePlan
                viewmodelIsShowWelfarePlan = null;
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowWelfarePlan
                        viewmodelIsShowWelfarePlan = viewmodel.isShowWelfarePlan();
                    }
                    updateRegistration(4, viewmodelIsShowWelfarePlan);


                    // Unboxing a null value gives false, so mboundView14 is GONE and takes no
                    // layout space until the field becomes true.
                    if (viewmodelIsShowWelfarePlan != null) {
                        // read viewmodel.isShowWelfarePlan.get()
                        viewmodelIsShowWelfarePlan1 = ViewDataBinding.safeUnbox(viewmodelIsShowWelfarePlan.get());
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewmodelIsShowWelfarePlan1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }

                    }
                     // read viewmodel.isShowWelfarePlan ? View.VISIBLE : View.GONE
                    viewmodelIsShowWelfarePlanViewVISIBLEViewGONE = ((viewmodelIsShowWelfarePlan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
    }
    // All writes come after all reads. Each write uses the same mask as its read block, so a view
    // is only touched when its source was read again.
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCurrentPlanGet);
    }
    // Listeners are attached only on a full pass and stay in place when the view model or handler
    // changes.
    if ((dirtyFlags & 0x80L) != 0) {

        this.mboundView10.setOnClickListener(mCallback29);
        this.mboundView12.setOnClickListener(mCallback31);
        this.mboundView13.setOnClickListener(mCallback32);
        this.mboundView14.setOnClickListener(mCallback33);
        this.mboundView2.setOnClickListener(mCallback25);
        this.mboundView3.setOnClickListener(mCallback26);
        this.mboundView4.setOnClickListener(mCallback27);
        this.mboundView7.setOnClickListener(mCallback28);
        this.tvPlanTerm.setOnClickListener(mCallback30);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewmodelIsAgreeIconSelectedViewmodelIsAgreeIconUnCheck);
        // mboundView12 fires ensureSub. A disabled view ignores taps, so that action is blocked
        // until the agree box is checked.
        this.mboundView12.setEnabled(viewmodelIsAgree0);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelSelectPlanPriceTextGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // GONE hides the view and frees its space, while the type markers below use INVISIBLE and
        // keep their space.
        this.mboundView14.setVisibility(viewmodelIsShowWelfarePlanViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        // mboundView6's visibility follows isType2 and mboundView9's follows isType1, and each is
        // INVISIBLE otherwise. For example, currentType 1 shows mboundView9 and hides mboundView6.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewmodelCurrentTypeIsType2View2Drawabler1CompoundButt1);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewmodelCurrentTypeIsType1View3Drawabler1CompoundButt);
        this.mboundView5.setTextColor(viewmodelCurrentTypeIsType2AndroidColorColorTex);
        this.mboundView6.setVisibility(viewmodelCurrentTypeIsType1View2ViewVISIBLEViewINVISIBLE);
        this.mboundView8.setTextColor(viewmodelCurrentTypeIsType1TextViewMboundView8AndroidColorR2);
        this.mboundView9.setVisibility(viewmodelCurrentTypeIsType1View9ViewVISIBLEViewINVISIBLE);
    }
  }
  /**
   * Handles all nine callbacks. mClick is copied once so that a concurrent setClick(null) cannot
   * land between the null check and the call. With no handler set, the tap is dropped. Sources 1
   * and 3 both reach selectYear, and 2 and 4 both reach selectMonth.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.bradetec.piecloud.mvvm.ui.activity.DataPlanSubActivity.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // Only the sourceId value picks a branch, and an id outside 1 to 9 does nothing.
    switch(sourceId) {
        case 9: {
            // click != null

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.welfarePlan();
            }
            break;
        }
        case 2: {
            // click

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.selectMonth();
            }
            break;
        }
        case 5: {
            // click != null

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.setAgree();
            }
            break;
        }
        case 8: {
            // click

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.toContactCustomer();
            }
            break;
        }
        case 6: {
            // click

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.toPlanWebView();
            }
            break;
        }
        case 1: {
            // click != null

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.selectYear();
            }
            break;
        }
        case 7: {
            // click != null

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.ensureSub();
            }
            break;
        }
        case 4: {
            // click != null
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.selectMonth();
            }
            break;
        }
        case 3: {
            // click != null
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.selectYear();
            }
            break;
        }
    }
  }
}
