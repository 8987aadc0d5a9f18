/*
 * Keeps the confirm-order screen's views in step with ConfirmCourseOrderViewModel's observable
 * fields and sends taps back to the model. Observable changes and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the properties whose bits are set, moves listeners to the observables it read, and writes
 * text, visibility and an image to the views. Three click listeners share one callback method
 * keyed by source id. The included toolbar binding gets the same view model, lifecycle owner,
 * invalidation and pending checks as this binding.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback so that each ClickCallbackListener built with an id calls back into
 * _internalCallbackOnClick with that id.
 */
public class ActivityConfirmCourseOrderBindingImpl extends ActivityConfirmCourseOrderBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots; it registers the toolbar include under the root (slot 0)
        // as slot 13, so mapBindings puts a binding object, not a plain view, into that slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {13},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
        // No view is mapped by id, so every slot below is filled from the layout's tags and the
        // include set above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    /**
     * Binding of the included toolbar; it is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView131;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityConfirmCourseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 14-element array: indices 0 to 12 hold
        // views and index 13 holds the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmCourseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching ids 0 to 7 in onFieldChange and in the
        // updateRegistration calls.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; each view below gets the same
        // step once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView131 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[13];
        // Registers the toolbar binding as a child of this one, so the base class handles it as
        // part of this binding.
        setContainedBinding(this.mboundView131);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickCallbackListener(this, 2);
        mCallback3 = new unnamed.ClickCallbackListener(this, 3);
        mCallback1 = new unnamed.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9 (0x200); every mask tested in executeBindings contains 0x200
                // (for example 0x304 = 0x200 | 0x100 | 0x4), so a full pass writes every view and
                // attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        // Propagates the invalidation so the toolbar's views are fully rebound in the same pass.
        mboundView131.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false so the caller learns this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.ConfirmCourseOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ConfirmCourseOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every view-model mask, so the next pass re-reads all eight
            // properties from the new model and moves every listener slot to its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot. Returning true tells the base class a rebind is needed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectChild((androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.ChildrenEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelAllClassHourDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseOrderEntity((androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse>) object, fieldId);
            case 4 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSingleCourseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeekClassHourDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectChild(androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.ChildrenEntity> ViewModelSelectChild, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableInt reports when its value is set;
        // any other id is ignored. Flag 0 reaches only the masks 0x301 and 0x311, i.e. the child
        // rows, child name and portrait.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllClassHourDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAllClassHourDesc, int fieldId) {
        // Flag 1 (0x2) only refreshes mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgencyName(androidx.databinding.ObservableField<java.lang.String> ViewModelAgencyName, int fieldId) {
        // Flag 2 (0x4) only refreshes mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseOrderEntity(androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse> ViewModelCourseOrderEntity, int fieldId) {
        // Flag 3 (0x8) only refreshes mboundView2 with the course entity's name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        // Flag 4 (0x10) is only in mask 0x311, so it redraws the portrait image but not the rows
        // or the child name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleCourseDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSingleCourseDesc, int fieldId) {
        // Flag 5 (0x20) only refreshes mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekClassHourDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelWeekClassHourDesc, int fieldId) {
        // Flag 6 (0x40) only refreshes mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceDesc, int fieldId) {
        // Flag 7 (0x80) refreshes both mboundView10 and mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives while views
            // are being written sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads skipped below because a step is null leave these defaults: null text, placeholder
        // 0 and false for both visibility flags.
        int viewModelUserPortraitPlaceHolderGet = 0;
        boolean viewModelSelectChildNull = false;
        java.lang.String viewModelSelectChildName = null;
        java.lang.String viewModelSingleCourseDescGet = null;
        java.lang.String viewModelAgencyNameGet = null;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        java.lang.String viewModelAllClassHourDescGet = null;
        java.lang.String viewModelWeekClassHourDescGet = null;
        androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse> viewModelCourseOrderEntity = null;
        com.qk.bsl.mvvm.model.pojo.ChildrenEntity viewModelSelectChild = null;
        // Read once so the whole pass works from one model even if mViewModel is replaced
        // meanwhile.
        com.qk.bsl.mvvm.viewmodel.ConfirmCourseOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.ChildrenEntity> viewModelSelectChild1 = null;
        boolean viewModelSelectChildNonNull = false;
        com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse viewModelCourseOrderEntityGet = null;
        java.lang.String viewModelCourseOrderEntityName = null;
        java.lang.String viewModelPriceDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgencyName = null;
        java.lang.String viewModelSelectChildPortrait = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeekClassHourDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSingleCourseDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllClassHourDesc = null;

        // 0x3ff covers all ten flags; the view-model properties are read only when at least one is
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x311 is flags 0, 4, 8 and 9: selectChild and the placeholder are read together
            // because the portrait image needs both.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectChild
                        viewModelSelectChild1 = viewModel.getSelectChild();
                        // read viewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                    }
                    // Points slot 0's listener at the observable just read, so after a view-model
                    // swap only the current model's selectChild marks flag 0.
                    updateRegistration(0, viewModelSelectChild1);
                    updateRegistration(4, viewModelUserPortraitPlaceHolder);


                    if (viewModelSelectChild1 != null) {
                        // read viewModel.selectChild.get()
                        viewModelSelectChild = viewModelSelectChild1.get();
                    }
                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read viewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                    }


                    if (viewModelSelectChild != null) {
                        // read viewModel.selectChild.get().getPortrait()
                        viewModelSelectChildPortrait = viewModelSelectChild.getPortrait();
                    }
                // 0x301 leaves out flag 4, so a placeholder change alone does not recompute the
                // row visibility or the child name.
                if ((dirtyFlags & 0x301L) != 0) {

                        // selectChildNull stays false unless the child is missing and the next
                        // value is its inverse, so exactly one of mboundView6 and mboundView7 is
                        // passed true.
                        if (viewModelSelectChild == null) {
                            // read viewModel.selectChild == null
                            viewModelSelectChildNull = (viewModelSelectChild) == (null);
                        }


                        // read !viewModel.selectChild == null
                        viewModelSelectChildNonNull = !viewModelSelectChildNull;


                        if (viewModelSelectChild != null) {
                            // read viewModel.selectChild.get().getName()
                            viewModelSelectChildName = viewModelSelectChild.getName();
                        }
                }
            }
                // Each property follows one pattern: read the observable when its own flag or flag
                // 8 or 9 is set, re-register it in its slot, then read its value. Example: with
                // only flag 1 set, 0x002 & 0x302 is nonzero while 0x002 & 0x304 is 0, so only
                // allClassHourDesc is read again.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allClassHourDesc
                            viewModelAllClassHourDesc = viewModel.getAllClassHourDesc();
                        }
                        updateRegistration(1, viewModelAllClassHourDesc);


                        if (viewModelAllClassHourDesc != null) {
                            // read viewModel.allClassHourDesc.get()
                            viewModelAllClassHourDescGet = viewModelAllClassHourDesc.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agencyName
                            viewModelAgencyName = viewModel.getAgencyName();
                        }
                        updateRegistration(2, viewModelAgencyName);


                        if (viewModelAgencyName != null) {
                            // read viewModel.agencyName.get()
                            viewModelAgencyNameGet = viewModelAgencyName.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.courseOrderEntity
                            viewModelCourseOrderEntity = viewModel.getCourseOrderEntity();
                        }
                        updateRegistration(3, viewModelCourseOrderEntity);


                        if (viewModelCourseOrderEntity != null) {
                            // read viewModel.courseOrderEntity.get()
                            viewModelCourseOrderEntityGet = viewModelCourseOrderEntity.get();
                        }


                        // The name comes from the entity held inside the observable, so an empty
                        // observable or a null entity leaves mboundView2's text null.
                        if (viewModelCourseOrderEntityGet != null) {
                            // read viewModel.courseOrderEntity.get().getName()
                            viewModelCourseOrderEntityName = viewModelCourseOrderEntityGet.getName();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.singleCourseDesc
                            viewModelSingleCourseDesc = viewModel.getSingleCourseDesc();
                        }
                        updateRegistration(5, viewModelSingleCourseDesc);


                        if (viewModelSingleCourseDesc != null) {
                            // read viewModel.singleCourseDesc.get()
                            viewModelSingleCourseDescGet = viewModelSingleCourseDesc.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weekClassHourDesc
                            viewModelWeekClassHourDesc = viewModel.getWeekClassHourDesc();
                        }
                        updateRegistration(6, viewModelWeekClassHourDesc);


                        if (viewModelWeekClassHourDesc != null) {
                            // read viewModel.weekClassHourDesc.get()
                            viewModelWeekClassHourDescGet = viewModelWeekClassHourDesc.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceDesc
                            viewModelPriceDesc = viewModel.getPriceDesc();
                        }
                        updateRegistration(7, viewModelPriceDesc);


                        if (viewModelPriceDesc != null) {
                            // read viewModel.priceDesc.get()
                            viewModelPriceDescGet = viewModelPriceDesc.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // The toolbar's model is replaced only when the view model itself changed or on a full
            // pass (0x300), not when one of its properties changes.
            this.mboundView131.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAgencyNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Both price views show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPriceDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPriceDescGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The callbacks read mViewModel at click time, so attaching them once on a full pass
            // is enough even after a later setViewModel.
            this.mboundView12.setOnClickListener(mCallback3);
            // mboundView6 and mboundView7 are the two alternative child rows, and both route to
            // clickSelectChild through ids 1 and 2.
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCourseOrderEntityName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAllClassHourDescGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSingleCourseDescGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWeekClassHourDescGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Driven by the pair computed above: mboundView6 gets true when no child is selected,
            // and mboundView7 when one is.
            unnamed.VisibilityAdapter.changShow(this.mboundView6, viewModelSelectChildNull);
            unnamed.VisibilityAdapter.changShow(this.mboundView7, viewModelSelectChildNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectChildName);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            // Gets the child's portrait (null when no child is selected) and the placeholder
            // value; the remaining arguments are constants for this view.
            unnamed.ImageBindingAdapter.setRoundedRectangleImage(this.mboundView8, viewModelSelectChildPortrait, viewModelUserPortraitPlaceHolderGet, 0, 0, false);
        }
        // Runs the toolbar's pending bindings after its model was set above, so it reflects this
        // same pass.
        executeBindingsOn(mboundView131);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current model at click time; a click while no model is set does nothing.
        com.qk.bsl.mvvm.viewmodel.ConfirmCourseOrderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Ids match the listeners built in the constructor: 1 from mboundView6 and 2 from
        // mboundView7 both call clickSelectChild, and 3 from mboundView12 calls pay.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickSelectChild();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pay();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickSelectChild();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectChild
        flag 1 (0x2L): viewModel.allClassHourDesc
        flag 2 (0x4L): viewModel.agencyName
        flag 3 (0x8L): viewModel.courseOrderEntity
        flag 4 (0x10L): viewModel.userPortraitPlaceHolder
        flag 5 (0x20L): viewModel.singleCourseDesc
        flag 6 (0x40L): viewModel.weekClassHourDesc
        flag 7 (0x80L): viewModel.priceDesc
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
