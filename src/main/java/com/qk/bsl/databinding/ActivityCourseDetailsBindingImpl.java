/*
 * Binds the course details screen's views to a CourseDetailsViewModel. Twelve observable fields of
 * the view model drive a header size, a WebView, the visibility of two sections, several texts, a
 * portrait image and an included header binding. Field changes arrive through onFieldChange, which
 * only sets bits in mDirtyFlags, and setViewModel and invalidateAll set the two higher bits.
 * executeBindings later takes and clears the whole bit set under a lock and updates only the views
 * whose bits are set. One click listener routes taps back to the view model's buy method, and
 * invalidation, lifecycle owner, pending checks, the view model and execution are all forwarded to
 * the included binding.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qk.bsl.BR;

/**
 * Implements the click callback itself so the single listener created in the constructor can hand
 * clicks back to _internalCallbackOnClick.
 */
public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding implements unnamed.ClickCallbackListener.ClickCallback {

    /**
     * Layout description shared by all instances and read by mapBindings each time a binding is
     * constructed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: indices 0 to 15 are tagged views, 16 is the include and 17 to 19 are
        // id-only views; the count must equal the 20 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include_course_details_top include sits under the view at index 3 (mboundView3), and
        // its binding is stored in slot 16, which the constructor casts to
        // IncludeCourseDetailsTopBinding.
        sIncludes.setIncludes(3, 
            new String[] {"include_course_details_top"},
            new int[] {16},
            new int[] {com.qk.bsl.R.layout.include_course_details_top});
        // Views that have an id but no binding expression, mapped to slots 17 to 19; the
        // constructor hands these to the superclass as the app bar, the collapsing toolbar and the
        // toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qk.bsl.R.id.appbar, 17);
        sViewsWithIds.put(com.qk.bsl.R.id.collapsing, 18);
        sViewsWithIds.put(com.qk.bsl.R.id.toolbar, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.webkit.WebView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.qk.bsl.databinding.IncludeCourseDetailsTopBinding mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // one bit per observed field, 0x1000 for the view model, 0x2000 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the tree under root and returns a 20-element array indexed by slot, using
     * sIncludes and sViewsWithIds to place the include and the id-only views.
     */
    public ActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching the twelve cases of onFieldChange and the
        // updateRegistration ids 0 to 11.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapped, because it only served to locate the view
        // in the inflated tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.webkit.WebView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView16 = (com.qk.bsl.databinding.IncludeCourseDetailsTopBinding) bindings[16];
        // Slot 16 holds a binding rather than a view, so it is registered as a child of this
        // binding instead of having a tag cleared.
        setContainedBinding(this.mboundView16);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickCallbackListener(this, 1);
        // Schedules the first full bind, which replaces the all-ones initial flags with just
        // 0x2000; every mask tested in executeBindings includes 0x2000, so every view is set on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending field bits are dropped because the 0x2000 bit alone
                // already makes executeBindings refresh every view.
                mDirtyFlags = 0x2000L;
        }
        // The include keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2000 left by construction; the
            // include is checked only when this binding has no bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending too, so flushing this binding also covers
        // the header.
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; a value that isn't a
        // CourseDetailsViewModel or null throws ClassCastException on the cast, and any other id
        // returns false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.CourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CourseDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 makes every view-model-dependent block in executeBindings run again,
            // which also re-registers the observable slots on the new model's fields in place of
            // the old model's.
            mDirtyFlags |= 0x1000L;
        }
        // Informs observers of this binding that property 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header follows the same lifecycle owner.
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; slot n sets
        // dirty bit 1 << n, so slot 0 sets 0x1 and slot 11 sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSideLength((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelWeekClassHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCourseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCourseDetailsData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClassDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBuyDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSingleCourseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAllClassHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIfShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCourse((androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse>) object, fieldId);
        }
        // An unknown slot reports no change, and nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelSideLength(androidx.databinding.ObservableInt ViewModelSideLength, int fieldId) {
        // Only a notification with BR._all marks the field dirty; any other field id returns false
        // and leaves the flags unchanged. For example, a new sideLength value sets bit 0x1, and
        // the next executeBindings then passes the new size to mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekClassHour(androidx.databinding.ObservableField<java.lang.String> ViewModelWeekClassHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetailsData(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelClassDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The placeholder has its own bit but shares the 0x3088 mask with the portrait, so a change to
     * either re-runs the single image call with both current values.
     */
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleCourseDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSingleCourseDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllClassHour(androidx.databinding.ObservableField<java.lang.String> ViewModelAllClassHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShow(androidx.databinding.ObservableBoolean ViewModelIfShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires only when the course field itself reports a change; properties changed inside the
     * course object are not observed here, so buyDate and buyExplain are re-read only when bit
     * 0x800, 0x1000 or 0x2000 is set.
     */
    private boolean onChangeViewModelCourse(androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse> ViewModelCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets a fresh bit and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null, so views then receive 0,
        // null text or false.
        int viewModelSideLengthGet = 0;
        java.lang.String viewModelWeekClassHourGet = null;
        java.lang.String viewModelCourseDescGet = null;
        java.lang.String viewModelUserPortraitGet = null;
        java.lang.String viewModelCourseDetailsDataGet = null;
        com.qk.bsl.mvvm.viewmodel.CourseDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelClassDescGet = null;
        java.lang.String viewModelBuyDescGet = null;
        int viewModelUserPortraitPlaceHolderGet = 0;
        java.lang.String viewModelCourseGetBuyDate = null;
        java.lang.String viewModelSingleCourseDescGet = null;
        java.lang.String viewModelAllClassHourGet = null;
        boolean viewModelIfShowGet = false;
        com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse viewModelCourseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSingleCourseDesc = null;
        androidx.databinding.ObservableBoolean viewModelIfShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseDetailsData = null;
        androidx.databinding.ObservableInt viewModelSideLength = null;
        androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse> viewModelCourse = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeekClassHour = null;
        java.lang.String viewModelCourseGetBuyExplain = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllClassHour = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseDesc = null;

        // 0x3fff covers the twelve field bits plus the view-model and full-rebind bits; each block
        // below adds 0x3000 to its own bit, so a new view model or a full rebind refreshes every
        // value.
        if ((dirtyFlags & 0x3fffL) != 0) {


                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sideLength
                        viewModelSideLength = viewModel.getSideLength();
                    }
                    // Re-points slot 0 at the current view model's field, or clears it when there
                    // is no view model, so later onFieldChange calls for slot 0 come from the
                    // right object.
                    updateRegistration(0, viewModelSideLength);

                    if (viewModelSideLength != null) {
                        // read viewModel.sideLength.get()
                        viewModelSideLengthGet = viewModelSideLength.get();
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weekClassHour
                        viewModelWeekClassHour = viewModel.getWeekClassHour();
                    }
                    updateRegistration(1, viewModelWeekClassHour);

                    if (viewModelWeekClassHour != null) {
                        // read viewModel.weekClassHour.get()
                        viewModelWeekClassHourGet = viewModelWeekClassHour.get();
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.courseDesc
                        viewModelCourseDesc = viewModel.getCourseDesc();
                    }
                    updateRegistration(2, viewModelCourseDesc);

                    if (viewModelCourseDesc != null) {
                        // read viewModel.courseDesc.get()
                        viewModelCourseDescGet = viewModelCourseDesc.get();
                    }
                }
                // Both image inputs are read together: with only the placeholder bit 0x80 set, the
                // portrait URL is still read again so setRectangleImage gets both current values.
                if ((dirtyFlags & 0x3088L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userPortrait
                        viewModelUserPortrait = viewModel.getUserPortrait();
                        // read viewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                    }
                    updateRegistration(3, viewModelUserPortrait);
                    updateRegistration(7, viewModelUserPortraitPlaceHolder);

                    if (viewModelUserPortrait != null) {
                        // read viewModel.userPortrait.get()
                        viewModelUserPortraitGet = viewModelUserPortrait.get();
                    }
                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read viewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                    }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.courseDetailsData
                        viewModelCourseDetailsData = viewModel.getCourseDetailsData();
                    }
                    updateRegistration(4, viewModelCourseDetailsData);

                    if (viewModelCourseDetailsData != null) {
                        // read viewModel.courseDetailsData.get()
                        viewModelCourseDetailsDataGet = viewModelCourseDetailsData.get();
                    }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.classDesc
                        viewModelClassDesc = viewModel.getClassDesc();
                    }
                    updateRegistration(5, viewModelClassDesc);

                    if (viewModelClassDesc != null) {
                        // read viewModel.classDesc.get()
                        viewModelClassDescGet = viewModelClassDesc.get();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buyDesc
                        viewModelBuyDesc = viewModel.getBuyDesc();
                    }
                    updateRegistration(6, viewModelBuyDesc);

                    if (viewModelBuyDesc != null) {
                        // read viewModel.buyDesc.get()
                        viewModelBuyDescGet = viewModelBuyDesc.get();
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.singleCourseDesc
                        viewModelSingleCourseDesc = viewModel.getSingleCourseDesc();
                    }
                    updateRegistration(8, viewModelSingleCourseDesc);

                    if (viewModelSingleCourseDesc != null) {
                        // read viewModel.singleCourseDesc.get()
                        viewModelSingleCourseDescGet = viewModelSingleCourseDesc.get();
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allClassHour
                        viewModelAllClassHour = viewModel.getAllClassHour();
                    }
                    updateRegistration(9, viewModelAllClassHour);

                    if (viewModelAllClassHour != null) {
                        // read viewModel.allClassHour.get()
                        viewModelAllClassHourGet = viewModelAllClassHour.get();
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ifShow
                        viewModelIfShow = viewModel.getIfShow();
                    }
                    updateRegistration(10, viewModelIfShow);

                    if (viewModelIfShow != null) {
                        // read viewModel.ifShow.get()
                        viewModelIfShowGet = viewModelIfShow.get();
                    }
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.course
                        viewModelCourse = viewModel.getCourse();
                    }
                    updateRegistration(11, viewModelCourse);

                    if (viewModelCourse != null) {
                        // read viewModel.course.get()
                        viewModelCourseGet = viewModelCourse.get();
                    }


                    // With an empty course holder both values stay null, and mboundView13 and
                    // mboundView14 receive null text.
                    if (viewModelCourseGet != null) {
                        // read viewModel.course.get().buyDate
                        viewModelCourseGetBuyDate = viewModelCourseGet.getBuyDate();
                        // read viewModel.course.get().buyExplain
                        viewModelCourseGetBuyExplain = viewModelCourseGet.getBuyExplain();
                    }
                }
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // sideLength is passed as both the width and the height argument, so the two always
            // get the same number.
            unnamed.SizeBindingAdapter.setWidthAndHeight(this.mboundView1, viewModelSideLengthGet, viewModelSideLengthGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            unnamed.WebViewAdapter.loadDataWithBase(this.mboundView10, viewModelCourseDetailsDataGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // One ifShow value is passed to both mboundView11 and mboundView8, so the two sections
            // always get the same state.
            unnamed.VisibilityAdapter.changShow(this.mboundView11, viewModelIfShowGet);
            unnamed.VisibilityAdapter.changShow(this.mboundView8, viewModelIfShowGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBuyDescGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCourseGetBuyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCourseGetBuyExplain);
        }
        // The listener depends on no field, so it is attached only on a full rebind, which the
        // constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView15.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3088L) != 0) {

            // Receives null and 0 when the view model or its image fields are missing, since the
            // locals keep their defaults.
            unnamed.ImageBindingAdapter.setRectangleImage(this.mboundView2, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, false);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Runs only on a view model change or a full rebind, passing the same view model,
            // possibly null, to the include.
            this.mboundView16.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelClassDescGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAllClassHourGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSingleCourseDescGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelWeekClassHourGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCourseDescGet);
        }
        // Executed last so the include works with the view model set just above in the same pass.
        executeBindingsOn(mboundView16);
    }

    /**
     * sourceId is not checked because mCallback1, created with id 1, is the only listener routed
     * here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qk.bsl.mvvm.viewmodel.CourseDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.buy();
        }
    }
}
