/*
 * Keeps one list row in step with a ChildItemViewModel. Six observable fields feed a portrait
 * image, three texts and two views that are given opposite flags, and a tap on the row calls
 * clickItemInChildrenList. Updates happen in two steps. First, setViewModel or an observable's
 * change callback ORs a bit into mDirtyFlags under the instance lock and asks for a rebind. Then
 * executeBindings takes and clears the bits, re-reads and re-registers only the observables whose
 * masks match, and writes only the matching views.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one item view to a ChildItemViewModel. Bits 0x1 to 0x20 of mDirtyFlags mark the six
 * observed fields (local ids 0 to 5), 0x40 marks a new view model and 0x80 marks a full rebind.
 */
public class ItemFragmentChildrenBindingImpl extends ItemFragmentChildrenBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Set on the root layout only during a full rebind. It is built once in the constructor, with
     * this binding as its callback and 1 as its source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 7 tagged views under root into an array indexed 0 to 6, which the
     * private constructor casts into the view fields.
     */
    public ItemFragmentChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFragmentChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each local id 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        // Each tag is cleared once its view has been taken from the array, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickCallbackListener(this, 1);
        // mDirtyFlags starts at -1, and invalidateAll narrows it to 0x80. Every mask in
        // executeBindings contains that bit, so the first pass fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops no work, because 0x80 alone already selects
                // every branch of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((unnamed.ChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ChildItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every field branch re-read its observable from the new view model. With a
            // null view model, every value keeps its default and each slot is registered with
            // null, which drops the old listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n matches the observable registered under local id n in executeBindings. Returning
        // true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSigning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIfHaveCourse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSexAndAgeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSigning(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSigning, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the field dirty, and any other
        // property id returns false. The five handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfHaveCourse(androidx.databinding.ObservableBoolean ViewModelIfHaveCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexAndAgeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSexAndAgeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change arriving while the
            // views are written therefore sets a fresh bit for a later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPortraitGet = null;
        boolean viewModelIfHaveCourseGet = false;
        java.lang.String viewModelIsSigningGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsSigning = null;
        java.lang.String viewModelSexAndAgeDescGet = null;
        unnamed.ChildItemViewModel viewModel = mViewModel;
        boolean viewModelIfHaveCourseNot = false;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        int viewModelUserPortraitPlaceHolderGet = 0;
        androidx.databinding.ObservableBoolean viewModelIfHaveCourse = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexAndAgeDesc = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and the isSigning bit 0x1. For example, a name change alone sets
            // 0x10, which fails 0xc1, 0xca, 0xc4 and 0xe0 but passes 0xd0, so only mboundView2 is
            // rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSigning
                        viewModelIsSigning = viewModel.isSigning();
                    }
                    // Registration runs on every matching pass, even with null, so the listener
                    // follows whatever observable the current view model returns.
                    updateRegistration(0, viewModelIsSigning);


                    if (viewModelIsSigning != null) {
                        // read ViewModel.isSigning.get()
                        viewModelIsSigningGet = viewModelIsSigning.get();
                    }
            }
            // 0xca joins the placeholder bit 0x2 and the portrait bit 0x8, because the image call
            // needs both values; a change to either one reloads both.
            if ((dirtyFlags & 0xcaL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                        // read ViewModel.userPortrait
                        viewModelUserPortrait = viewModel.getUserPortrait();
                    }
                    updateRegistration(1, viewModelUserPortraitPlaceHolder);
                    updateRegistration(3, viewModelUserPortrait);


                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read ViewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                    }
                    if (viewModelUserPortrait != null) {
                        // read ViewModel.userPortrait.get()
                        viewModelUserPortraitGet = viewModelUserPortrait.get();
                    }
            }
            // With no view model or no observable, the value stays false and its negation is true,
            // so the two toggled views still get opposite inputs.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.ifHaveCourse
                        viewModelIfHaveCourse = viewModel.getIfHaveCourse();
                    }
                    updateRegistration(2, viewModelIfHaveCourse);


                    if (viewModelIfHaveCourse != null) {
                        // read ViewModel.ifHaveCourse.get()
                        viewModelIfHaveCourseGet = viewModelIfHaveCourse.get();
                    }


                    // read !ViewModel.ifHaveCourse.get()
                    viewModelIfHaveCourseNot = !viewModelIfHaveCourseGet;
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.sexAndAgeDesc
                        viewModelSexAndAgeDesc = viewModel.getSexAndAgeDesc();
                    }
                    updateRegistration(5, viewModelSexAndAgeDesc);


                    if (viewModelSexAndAgeDesc != null) {
                        // read ViewModel.sexAndAgeDesc.get()
                        viewModelSexAndAgeDescGet = viewModelSexAndAgeDesc.get();
                    }
            }
        }
        // Set only on a full rebind, not on a view-model change, because the callback reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            unnamed.ImageBindingAdapter.setRoundedRectangleImage(this.mboundView1, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, 0, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSexAndAgeDescGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // mboundView4 receives ifHaveCourse and mboundView6 its negation.
            unnamed.VisibilityAdapter.changShow(this.mboundView4, viewModelIfHaveCourseGet);
            unnamed.VisibilityAdapter.changShow(this.mboundView6, viewModelIfHaveCourseNot);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelIsSigningGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        unnamed.ChildItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click while no view model is set does nothing. sourceId and the clicked view are
            // not used.
            viewModel.clickItemInChildrenList();
        }
    }

}
