/*
 * Keeps one course row in step with a CourseInfoViewModel. Its observables fill a portrait image
 * and four texts, one of them the courseName of a ChildrenTimeTableEntity held in an observable
 * field, and a tap on the row calls clickItem. setViewModel and the observables' change callbacks
 * OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings then
 * takes and clears the bits, re-reads and re-registers the matching observables, and writes only
 * the views whose masks match.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.mvvm.model.pojo.ChildrenTimeTableEntity;

/**
 * Bits 0x1 to 0x20 of mDirtyFlags mark changes in timeDesc, courseDesc, userPortraitPlaceHolder,
 * userPortrait, obshildrenTimeTableEntity and nameDesc (local ids 0 to 5). 0x40 marks a new view
 * model and 0x80 a full rebind.
 */
public class ItemFragmentCourseInfoBindingImpl extends ItemFragmentCourseInfoBinding implements unnamed.ClickCallbackListener.ClickCallback {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemFragmentCourseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 here is the number of tagged views, indexed 0 to 5, collected by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is a separate count: the number of observable slots, matching local ids 0 to 5.
        super(bindingComponent, root, 6
            );
        // Each tag is cleared once its view is taken, and setRootTag then links root to this
        // binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickCallbackListener(this, 1);
        // mDirtyFlags starts at -1 and becomes 0x80. Every mask below contains that bit, so the
        // first pass fills all views and attaches mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 loses no work, because that bit alone selects every branch of
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero value means a recorded change that executeBindings has not yet cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false, and a wrong type for id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((unnamed.CourseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every field branch re-read from the new view model. A null view model
            // leaves all values at their defaults and re-registers each slot with null.
            mDirtyFlags |= 0x40L;
        }
        // Observers of bindable id 1 learn of the new view model before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n matches the observable registered under local id n in executeBindings, and true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObshildrenTimeTableEntity((androidx.databinding.ObservableField<ChildrenTimeTableEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelNameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeDesc, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit, and other ids return false. The five
        // handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseDesc, int fieldId) {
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
    private boolean onChangeViewModelObshildrenTimeTableEntity(androidx.databinding.ObservableField<ChildrenTimeTableEntity> ViewModelObshildrenTimeTableEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelNameDesc, int fieldId) {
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
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // view writes set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPortraitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        java.lang.String viewModelCourseCourseName = null;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        java.lang.String viewModelTimeDescGet = null;
        java.lang.String viewModelNameDescGet = null;
        unnamed.CourseInfoViewModel viewModel = mViewModel;
        ChildrenTimeTableEntity viewModelCourse = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeDesc = null;
        int viewModelUserPortraitPlaceHolderGet = 0;
        java.lang.String viewModelCourseDescGet = null;
        androidx.databinding.ObservableField<ChildrenTimeTableEntity> viewModelObshildrenTimeTableEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameDesc = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and the timeDesc bit 0x1. For example, a courseDesc change alone
            // sets 0x2, which passes only 0xc2, so just mboundView5 is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.timeDesc
                        viewModelTimeDesc = viewModel.getTimeDesc();
                    }
                    // Registering even with null keeps the listener on the current view model's
                    // observable and drops any earlier one.
                    updateRegistration(0, viewModelTimeDesc);


                    if (viewModelTimeDesc != null) {
                        // read ViewModel.timeDesc.get()
                        viewModelTimeDescGet = viewModelTimeDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.courseDesc
                        viewModelCourseDesc = viewModel.getCourseDesc();
                    }
                    updateRegistration(1, viewModelCourseDesc);


                    if (viewModelCourseDesc != null) {
                        // read ViewModel.courseDesc.get()
                        viewModelCourseDescGet = viewModelCourseDesc.get();
                    }
            }
            // 0xcc is 0x80, 0x40, the placeholder bit 0x4 and the portrait bit 0x8. Both values
            // feed one image call, so a change to either reloads both.
            if ((dirtyFlags & 0xccL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                        // read ViewModel.userPortrait
                        viewModelUserPortrait = viewModel.getUserPortrait();
                    }
                    updateRegistration(2, viewModelUserPortraitPlaceHolder);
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
            // Only the ObservableField holding the entity is registered, so changing courseName
            // inside the same entity object sets no bit. mboundView2 is rewritten only on a pass
            // that includes 0x10, 0x40 or 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.obshildrenTimeTableEntity
                        viewModelObshildrenTimeTableEntity = viewModel.getObshildrenTimeTableEntity();
                    }
                    updateRegistration(4, viewModelObshildrenTimeTableEntity);


                    if (viewModelObshildrenTimeTableEntity != null) {
                        // read ViewModel.obshildrenTimeTableEntity.get()
                        viewModelCourse = viewModelObshildrenTimeTableEntity.get();
                    }


                    // A missing observable or a null entity leaves the course name null.
                    if (viewModelCourse != null) {
                        // read ViewModel.obshildrenTimeTableEntity.get().courseName
                        viewModelCourseCourseName = viewModelCourse.getCourseName();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.nameDesc
                        viewModelNameDesc = viewModel.getNameDesc();
                    }
                    updateRegistration(5, viewModelNameDesc);


                    if (viewModelNameDesc != null) {
                        // read ViewModel.nameDesc.get()
                        viewModelNameDescGet = viewModelNameDesc.get();
                    }
            }
        }
        // The listener is attached only on a full rebind, because the callback reads mViewModel
        // when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // The portrait string and the placeholder int come from the same 0xcc block. The last
            // three arguments are fixed at 0, 0 and false.
            unnamed.ImageBindingAdapter.setRoundedRectangleImage(this.mboundView1, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, 0, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCourseCourseName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameDescGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeDescGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCourseDescGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        unnamed.CourseInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Nothing happens when no view model is set, and sourceId and the clicked view are not
            // used.
            viewModel.clickItem();
        }
    }

}
