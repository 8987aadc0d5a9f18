/*
 * Binds one row of course-consumption details to a ChildItem view model. It fills the course name,
 * class name, current time and course-count texts and toggles a trailing divider. Three observable
 * fields of the view model are watched in listener slots 0–2, and a change in one sets its own bit
 * in mDirtyFlags. Setting a new view model sets bit 0x8 and invalidateAll sets 0x10.
 * executeBindings later takes and clears those bits under the instance lock, re-reads only the
 * sources whose masks match, re-registers their listeners and writes only the affected views.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.BR;

import unnamed.ChildItem;
import unnamed.VisibilityAdapter;

public class ItemCourseInCourseDetailsInfoBindingImpl extends ItemCourseInCourseDetailsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView courseNameView;
    @NonNull
    private final android.widget.TextView classNameView;
    @NonNull
    private final android.widget.TextView currentTimeView;
    @NonNull
    private final android.widget.TextView courseCountView;
    @NonNull
    private final android.view.View lastDividerView;

    public ItemCourseInCourseDetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the number of views taken from the bindings array in the private
        // constructor; no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseInCourseDetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots back the listener ids 0, 1 and 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout's binding marker, so the view is not treated again
        // as an unbound layout.
        this.container.setTag(null);
        this.courseNameView = (android.widget.TextView) bindings[1];
        this.courseNameView.setTag(null);
        this.classNameView = (android.widget.TextView) bindings[2];
        this.classNameView.setTag(null);
        this.currentTimeView = (android.widget.TextView) bindings[3];
        this.currentTimeView.setTag(null);
        this.courseCountView = (android.widget.TextView) bindings[4];
        this.courseCountView.setTag(null);
        this.lastDividerView = (android.view.View) bindings[5];
        this.lastDividerView.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, but invalidateAll runs after field initialisation
        // and replaces it with 0x10 alone. That bit still matches all three masks, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x10 bit alone already covers every
                // mask and earlier bits add nothing.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the only variable this layout accepts, and a non-ChildItem value fails the
            // cast. Any other id returns false, so the caller knows the variable is not used here.
            setViewModel((ChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChildItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model forces every observable to
            // be looked up again and its listener moved from the old instance to the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // This only requests the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is the course count text, 1 the current
        // time and 2 the course entity. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseCountDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableCourseConsumEntity((androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.CourseConsumEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseCountDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseCountDesc, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value replacement is acted on.
        // Any other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCourseConsumEntity(androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.CourseConsumEntity> ViewModelObservableCourseConsumEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared inside the lock, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildItem viewModel = mViewModel;
        java.lang.String viewModelCourseCountDescGet = null;
        java.lang.String viewModelCurrentTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseCountDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTime = null;
        java.lang.String viewModelObservableCourseConsumEntityCourseName = null;
        boolean viewModelObservableCourseConsumEntityIfLast = false;
        com.qk.bsl.mvvm.model.pojo.CourseConsumEntity viewModelObservableCourseConsumEntityGet = null;
        java.lang.String viewModelObservableCourseConsumEntityClsssName = null;
        androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.CourseConsumEntity> viewModelObservableCourseConsumEntity = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the course-count bit 0x1 plus the view-model bit 0x8 plus the invalidate bit
            // 0x10. For example, a current-time change sets only 0x2: 0x2 & 0x19 is 0, 0x2 & 0x1a
            // is 0x2 and 0x2 & 0x1c is 0, so only the time text is re-read and written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseCountDesc
                        viewModelCourseCountDesc = viewModel.getCourseCountDesc();
                    }
                    // This runs even when the field is null, so a listener left on a previous
                    // field is dropped.
                    updateRegistration(0, viewModelCourseCountDesc);


                    if (viewModelCourseCountDesc != null) {
                        // read viewModel.courseCountDesc.get()
                        viewModelCourseCountDescGet = viewModelCourseCountDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.getCurrentTime();
                    }
                    updateRegistration(1, viewModelCurrentTime);


                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.get()
                        viewModelCurrentTimeGet = viewModelCurrentTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observable.courseConsumEntity
                        viewModelObservableCourseConsumEntity = viewModel.getObservableCourseConsumEntity();
                    }
                    updateRegistration(2, viewModelObservableCourseConsumEntity);


                    if (viewModelObservableCourseConsumEntity != null) {
                        // read viewModel.observable.courseConsumEntity.get()
                        viewModelObservableCourseConsumEntityGet = viewModelObservableCourseConsumEntity.get();
                    }


                    // With no view model, no field or an empty field, the names stay null and
                    // ifLast stays false. The texts are then cleared and the divider call below
                    // receives true.
                    if (viewModelObservableCourseConsumEntityGet != null) {
                        // read viewModel.observable.courseConsumEntity.get().courseName
                        viewModelObservableCourseConsumEntityCourseName = viewModelObservableCourseConsumEntityGet.getCourseName();
                        // read viewModel.observable.courseConsumEntity.get().ifLast
                        viewModelObservableCourseConsumEntityIfLast = viewModelObservableCourseConsumEntityGet.isIfLast();
                        // read viewModel.observable.courseConsumEntity.get().clsssName
                        viewModelObservableCourseConsumEntityClsssName = viewModelObservableCourseConsumEntityGet.getClsssName();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameView, viewModelObservableCourseConsumEntityCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNameView, viewModelObservableCourseConsumEntityClsssName);
            // The divider gets the negation of ifLast: the last item passes false and every other
            // item passes true.
            VisibilityAdapter.changShow(this.lastDividerView, !viewModelObservableCourseConsumEntityIfLast);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeView, viewModelCurrentTimeGet);
        }
        // Each write block uses the same mask that guarded its read above, so a view is touched
        // only when the value it shows may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseCountView, viewModelCourseCountDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.courseCountDesc
        flag 1 (0x2L): viewModel.currentTime
        flag 2 (0x4L): viewModel.observable.courseConsumEntity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
