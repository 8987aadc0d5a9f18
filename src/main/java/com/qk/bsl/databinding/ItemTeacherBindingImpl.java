/*
 * Keeps one teacher row's five views in step with an EducationOrgTeacherItem through five
 * observable slots: width, the teacher object, portrait placeholder, portrait and rounding radius.
 * Changes, a new view model and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the object lock, re-reads only the matching
 * observables and updates the views. A click on the row root reaches _internalCallbackOnClick,
 * which calls clickItem on the view model current at that time.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ClickCallbackListener;
import unnamed.ImageBindingAdapter;
import unnamed.SizeBindingAdapter;

/**
 * Implements ClickCallbackListener.ClickCallback so this instance can be passed to the
 * ClickCallbackListener created in the constructor with source id 1.
 */
public class ItemTeacherBindingImpl extends ItemTeacherBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings returns five slots, one per bound view, which the private constructor casts into
     * the fields; a layout whose views have other types fails there with ClassCastException.
     */
    public ItemTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching ids 0 to 4 in updateRegistration and onFieldChange; the
        // view count passed to mapBindings is also five, but the two numbers are independent.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used by mapBindings to find the views are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 1);
        // Leaves only 0x40 pending, which every mask in executeBindings contains, so the first
        // pass binds all views and attaches mCallback2, created just above.
        invalidateAll();
    }

    /**
     * Overwriting pending bits loses nothing, since 0x40 alone selects every branch of
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The flags return to 0 only when executeBindings takes them.
     */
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
     * Only id 1 is accepted; under it a value that is not an EducationOrgTeacherItem throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((unnamed.EducationOrgTeacherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all three read masks, so the next pass reads every observable from the new
     * model and re-points all five slots; a null model leaves the views at 0 and null.
     */
    @Override
    public void setViewModel(@Nullable unnamed.EducationOrgTeacherItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class with the slot id of a registered observable that changed; returning
     * true makes it request a rebind, and slots outside 0 to 4 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableTeacher((androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRoundingRadius((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the observable's value is set, marks bit 0x1; other ids return
     * false. The other handlers differ only in their bit.
     */
    private boolean onChangeViewModelWidth(androidx.databinding.ObservableInt ViewModelWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the field is set to another teacher object; changes inside the current teacher
     * are not observed, since only the field is registered.
     */
    private boolean onChangeViewModelObservableTeacher(androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher> ViewModelObservableTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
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
    private boolean onChangeViewModelRoundingRadius(androidx.databinding.ObservableInt ViewModelRoundingRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits in one locked step so changes during the pass schedule another
     * one. Each mask joins a view's bits with 0x20 and 0x40; for example, a new teacher sets 0x2,
     * which only 0x62 contains, so name and expertise are re-read and both text views updated
     * while size and image are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults reach the views when the view model, an observable or the teacher is null.
        java.lang.String viewModelObservableTeacherGetExpertise = null;
        int viewModelUserPortraitPlaceHolderGet = 0;
        androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher> viewModelObservableTeacher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher viewModelObservableTeacherGet = null;
        int viewModelWidthGet = 0;
        androidx.databinding.ObservableInt viewModelWidth = null;
        java.lang.String viewModelObservableTeacherGetName = null;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        java.lang.String viewModelUserPortraitGet = null;
        unnamed.EducationOrgTeacherItem viewModel = mViewModel;
        int viewModelRoundingRadiusGet = 0;
        androidx.databinding.ObservableInt viewModelRoundingRadius = null;

        // 0x7f covers all seven bits; the reads are skipped only when nothing is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                }
                // Also runs with null, moving slot 0 off a previous model's width observable.
                updateRegistration(0, viewModelWidth);


                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelWidth != null) {
                        // read viewModel.width.get()
                        viewModelWidthGet = viewModelWidth.get();
                    }
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableTeacher
                        viewModelObservableTeacher = viewModel.getObservableTeacher();
                    }
                    updateRegistration(1, viewModelObservableTeacher);


                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelObservableTeacher != null) {
                            // read viewModel.observableTeacher.get()
                            viewModelObservableTeacherGet = viewModelObservableTeacher.get();
                        }


                        // A null teacher leaves both name and expertise null, so both text views
                        // get null text.
                        if (viewModelObservableTeacherGet != null) {
                            // read viewModel.observableTeacher.get().expertise
                            viewModelObservableTeacherGetExpertise = viewModelObservableTeacherGet.getExpertise();
                            // read viewModel.observableTeacher.get().Name
                            viewModelObservableTeacherGetName = viewModelObservableTeacherGet.getName();
                        }
                    }
            }
            // Mask 0x7c gathers placeholder, portrait and radius because all three feed the one
            // image call.
            if ((dirtyFlags & 0x7cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                        // read viewModel.userPortrait
                        viewModelUserPortrait = viewModel.getUserPortrait();
                        // read viewModel.roundingRadius
                        viewModelRoundingRadius = viewModel.getRoundingRadius();
                    }
                    updateRegistration(2, viewModelUserPortraitPlaceHolder);
                    updateRegistration(3, viewModelUserPortrait);
                    updateRegistration(4, viewModelRoundingRadius);


                    if ((dirtyFlags & 0x7cL) != 0) {
                        if (viewModelUserPortraitPlaceHolder != null) {
                            // read viewModel.userPortraitPlaceHolder.get()
                            viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                        }
                        if (viewModelUserPortrait != null) {
                            // read viewModel.userPortrait.get()
                            viewModelUserPortraitGet = viewModelUserPortrait.get();
                        }
                        if (viewModelRoundingRadius != null) {
                            // read viewModel.roundingRadius.get()
                            viewModelRoundingRadiusGet = viewModelRoundingRadius.get();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind (0x40): the callback reads mViewModel when clicked,
            // so a new view model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // No height is read here, so both size arguments carry the width value, or 0 when it
            // is unavailable.
            SizeBindingAdapter.setWidthAndHeight(this.mboundView1, viewModelWidthGet, viewModelWidthGet);
        }
        if ((dirtyFlags & 0x7cL) != 0) {

            ImageBindingAdapter.setRoundedRectangleImage(this.mboundView2, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, viewModelRoundingRadiusGet, 0, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both texts come from one teacher read, so they always change together under mask
            // 0x62.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObservableTeacherGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObservableTeacherGetExpertise);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        unnamed.EducationOrgTeacherItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing; sourceId is not checked because only one
        // ClickCallbackListener is created for this binding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.width
        flag 1 (0x2L): viewModel.observableTeacher
        flag 2 (0x4L): viewModel.userPortraitPlaceHolder
        flag 3 (0x8L): viewModel.userPortrait
        flag 4 (0x10L): viewModel.roundingRadius
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
