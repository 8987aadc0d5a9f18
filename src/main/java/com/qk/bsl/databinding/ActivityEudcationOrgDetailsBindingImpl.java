/*
 * Binds an EducationOrgDetailsViewModel to the org details layout. It locates the views, watches
 * twelve observables on the view model, and pushes their values into the banner, portrait image,
 * text views, web view, visibility toggles and two recycler views. Observable changes arrive
 * through onFieldChange, which only sets a bit in mDirtyFlags. requestRebind later runs
 * executeBindings, which snapshots and clears those bits, re-reads and re-registers only the dirty
 * observables, then writes the affected views. setViewModel and invalidateAll set bits that are in
 * every mask, so either one forces a full refresh. The included include_other_details_top binding
 * shares the view model, lifecycle owner, invalidation and pending-binding checks.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cydadex.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory;
import com.cydadex.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.qk.bsl.BR;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo;
import com.qk.bsl.mvvm.viewmodel.EducationOrgDetailsViewModel;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BannerSizeAdapter;
import unnamed.ClickCallbackListener;
import unnamed.EducationOrgTeacherItem;
import unnamed.ImageBindingAdapter;
import unnamed.LessonItemViewModel;
import unnamed.SizeBindingAdapter;
import unnamed.VisibilityAdapter;
import unnamed.WebViewAdapter;

/**
 * The class passes itself to both ClickCallbackListener instances as the ClickCallback.
 * _internalCallbackOnClick tells the two apart by source id 1 or 2.
 */
public class ActivityEudcationOrgDetailsBindingImpl extends ActivityEudcationOrgDetailsBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots. Slot 14 holds the include_other_details_top binding,
        // nested under the view in slot 4 (mboundView4).
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"include_other_details_top"},
            new int[] {14},
            new int[] {com.qk.bsl.R.layout.include_other_details_top});
        // These views have ids but no bound expressions. They land in slots 15 to 17, which the
        // constructor hands to the superclass as appBarLayout, collapsingToolbarLayout and
        // toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.qk.bsl.R.id.appBarLayout, 15);
        sViewsWithIds.put(com.qk.bsl.R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(com.qk.bsl.R.id.toolbar, 17);
    }
    // one dirty bit per observed field (0x1..0x800), 0x1000 for viewModel, 0x2000 for the initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RecyclerView mboundView12;
    @NonNull
    private final WebView mboundView13;
    @NonNull
    private final ImageView portraitImage;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Nested binding for the included layout. hasPendingBindings checks its pending work, and
     * executeBindings runs it at the end of each pass.
     */
    @Nullable
    private final IncludeOtherDetailsTopBinding includeOtherDetailsTop;
    @NonNull
    private final LinearLayout linearLayoutLessons;
    @NonNull
    private final TextView lessonDescText;
    @NonNull
    private final TextView moreLessonDescText;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view tree once and fills the 18 slots from layout tags and the id
     * table. The private constructor then casts each slot to its view type.
     */
    public ActivityEudcationOrgDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEudcationOrgDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 12 local observable fields matches ids 0 to 11, which updateRegistration
        // and onFieldChange use. Adding an observed field requires raising this count and
        // assigning the next id.
        super(bindingComponent, root, 12
            , (AppBarLayout) bindings[15]
            , (CollapsingToolbarLayout) bindings[16]
            , (Banner) bindings[3]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[17]
            );
        // Clears the layout tag that mapBindings used to find the view, so a later bind pass does
        // not map it again.
        this.banner.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (WebView) bindings[13];
        this.mboundView13.setTag(null);
        this.portraitImage = (ImageView) bindings[2];
        this.portraitImage.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.includeOtherDetailsTop = (IncludeOtherDetailsTopBinding) bindings[14];
        // Registers the included binding as a child of this one, instead of clearing a tag as with
        // the plain views.
        setContainedBinding(this.includeOtherDetailsTop);
        this.linearLayoutLessons = (LinearLayout) bindings[5];
        this.linearLayoutLessons.setTag(null);
        this.lessonDescText = (TextView) bindings[6];
        this.lessonDescText.setTag(null);
        this.moreLessonDescText = (TextView) bindings[8];
        this.moreLessonDescText.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // Associates this binding with the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2000 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped. This loses nothing,
                // because 0x2000 appears in every mask in executeBindings and makes every section
                // run again.
                mDirtyFlags = 0x2000L;
        }
        // Cascades the invalidation so the included layout also rebinds fully.
        includeOtherDetailsTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived mid-pass, means work is
            // pending. The included binding is checked only after this lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOtherDetailsTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the BR id of the viewModel variable
        if (1 == variableId) {
            setViewModel((EducationOrgDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 appears in every mask except the one-time 0x2000 block. The next pass therefore
     * re-reads every observable from the new model and moves each registration to it, but it does
     * not reinstall the click listeners or layout managers.
     */
    @Override
    public void setViewModel(@Nullable EducationOrgDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOtherDetailsTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSideLength((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableEducationAgencyInfo((ObservableField<EducationalAgencyInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPortrait((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLessonObservableList((ObservableList<LessonItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLessonDesc((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIfShowLessonList((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIfShowMoreLessonList((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTeacherObservableList((ObservableList<EducationOrgTeacherItem>) object, fieldId);
            case 8 :
                return onChangeViewModelUserPortraitPlaceHolder((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIfShowTeacherList((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMoereLessonDesc((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelTeacherDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the field dirty. Any other property id
     * returns false and leaves the views untouched. For example, calling set on sideLength
     * notifies BR._all, which sets 0x1, and the next pass runs only the 0x3001 sections that
     * resize the banner.
     */
    private boolean onChangeViewModelSideLength(ObservableInt ViewModelSideLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the web view's brief introduction, re-read from the current
     * EducationalAgencyInfo.
     */
    private boolean onChangeViewModelObservableEducationAgencyInfo(ObservableField<EducationalAgencyInfo> ViewModelObservableEducationAgencyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortrait(ObservableField<String> ViewModelUserPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the lesson recycler view's setAdapter call with the current item binding,
     * list and adapter.
     */
    private boolean onChangeViewModelLessonObservableList(ObservableList<LessonItemViewModel> ViewModelLessonObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonDesc(ObservableField<String> ViewModelLessonDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowLessonList(ObservableBoolean ViewModelIfShowLessonList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowMoreLessonList(ObservableBoolean ViewModelIfShowMoreLessonList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherObservableList(ObservableList<EducationOrgTeacherItem> ViewModelTeacherObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares the 0x3104 section with userPortrait, so a change to either one reloads the portrait
     * with both current values.
     */
    private boolean onChangeViewModelUserPortraitPlaceHolder(ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowTeacherList(ObservableBoolean ViewModelIfShowTeacherList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates moreLessonDescText's text only. Its visibility follows
     * ifShowMoreLessonList (0x40).
     */
    private boolean onChangeViewModelMoereLessonDesc(ObservableField<String> ViewModelMoereLessonDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates the teacher description text in mboundView11.
     */
    private boolean onChangeViewModelTeacherDesc(ObservableField<String> ViewModelTeacherDesc, int fieldId) {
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
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        EducationOrgDetailsViewModel viewModel = this.viewModel;
        String viewModelLessonDescGet = null;
        String viewModelObservableEducationAgencyInfoGetBriefIntroduction = null;
        String viewModelMoereLessonDescGet = null;
        ObservableList<EducationOrgTeacherItem> viewModelTeacherObservableList = null;
        ObservableInt viewModelSideLength = null;
        ItemBinding viewModelTeacherItemBinding = null;
        ObservableList<LessonItemViewModel> viewModelLessonObservableList = null;
        BindingRecyclerViewAdapter viewModelTeacherAdapter = null;
        ObservableBoolean viewModelIfShowLessonList = null;
        String viewModelUserPortraitGet = null;
        ObservableInt viewModelUserPortraitPlaceHolder = null;
        BindingRecyclerViewAdapter viewModelLessonAdapter = null;
        ObservableBoolean viewModelIfShowMoreLessonList = null;
        String viewModelTeacherDescGet = null;
        int viewModelSideLengthGet = 0;
        int viewModelUserPortraitPlaceHolderGet = 0;
        boolean viewModelIfShowLessonListGet = false;
        boolean viewModelIfShowMoreLessonListGet = false;
        boolean viewModelIfShowTeacherListGet = false;
        ItemBinding viewModelLessonItemBinding = null;
        ObservableField<String> viewModelLessonDesc = null;
        EducationalAgencyInfo viewModelObservableEducationAgencyInfoGet = null;
        ObservableField<EducationalAgencyInfo> viewModelObservableEducationAgencyInfo = null;
        ObservableField<String> viewModelUserPortrait = null;
        ObservableBoolean viewModelIfShowTeacherList = null;
        ObservableField<String> viewModelMoereLessonDesc = null;
        ObservableField<String> viewModelTeacherDesc = null;

        // 0x3fff covers bits 0x1 through 0x2000. When none is set, the whole read phase is
        // skipped, and only the view-writing checks below run, all of them finding nothing to do.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 combines sideLength (0x1), viewModel (0x1000) and the initial bind (0x2000).
            // Each section below uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sideLength
                        viewModelSideLength = viewModel.getSideLength();
                    }
                    // Moves the listener for id 0 to the current observable. Passing null, as
                    // happens with no view model, drops the previous registration, so an old
                    // model's changes no longer reach this binding.
                    updateRegistration(0, viewModelSideLength);


                    if (viewModelSideLength != null) {
                        // read viewModel.sideLength.get()
                        viewModelSideLengthGet = viewModelSideLength.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableEducationAgencyInfo
                        viewModelObservableEducationAgencyInfo = viewModel.getObservableEducationAgencyInfo();
                    }
                    updateRegistration(1, viewModelObservableEducationAgencyInfo);


                    if (viewModelObservableEducationAgencyInfo != null) {
                        // read viewModel.observableEducationAgencyInfo.get()
                        viewModelObservableEducationAgencyInfoGet = viewModelObservableEducationAgencyInfo.get();
                    }


                    // BriefIntroduction is read only when the info object exists. Otherwise null
                    // reaches the web view adapter.
                    if (viewModelObservableEducationAgencyInfoGet != null) {
                        // read viewModel.observableEducationAgencyInfo.get().BriefIntroduction
                        viewModelObservableEducationAgencyInfoGetBriefIntroduction = viewModelObservableEducationAgencyInfoGet.getBriefIntroduction();
                    }
            }
            // The adapter, item binding and list are read together, but only the list is
            // registered (id 7). Swapping the adapter or item binding alone triggers nothing until
            // the list, the view model or a full invalidation does.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teacherAdapter
                        viewModelTeacherAdapter = viewModel.getTeacherAdapter();
                        // read viewModel.teacherItemBinding
                        viewModelTeacherItemBinding = viewModel.getTeacherItemBinding();
                        // read viewModel.teacherObservableList
                        viewModelTeacherObservableList = viewModel.getTeacherObservableList();
                    }
                    updateRegistration(7, viewModelTeacherObservableList);
            }
            if ((dirtyFlags & 0x3104L) != 0) {

                    // The portrait URL and placeholder are read and registered together (ids 2 and
                    // 8), because the image call below needs both.
                    if (viewModel != null) {
                        // read viewModel.userPortrait
                        viewModelUserPortrait = viewModel.getUserPortrait();
                        // read viewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                    }
                    updateRegistration(2, viewModelUserPortrait);
                    updateRegistration(8, viewModelUserPortraitPlaceHolder);


                    if (viewModelUserPortrait != null) {
                        // read viewModel.userPortrait.get()
                        viewModelUserPortraitGet = viewModelUserPortrait.get();
                    }
                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read viewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // Like the teacher section, only the lesson list (id 3) is observed. The
                    // adapter and item binding are picked up when that list or the model changes.
                    if (viewModel != null) {
                        // read viewModel.lessonItemBinding
                        viewModelLessonItemBinding = viewModel.getLessonItemBinding();
                        // read viewModel.lessonObservableList
                        viewModelLessonObservableList = viewModel.getLessonObservableList();
                        // read viewModel.lessonAdapter
                        viewModelLessonAdapter = viewModel.getLessonAdapter();
                    }
                    updateRegistration(3, viewModelLessonObservableList);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonDesc
                        viewModelLessonDesc = viewModel.getLessonDesc();
                    }
                    updateRegistration(4, viewModelLessonDesc);


                    if (viewModelLessonDesc != null) {
                        // read viewModel.lessonDesc.get()
                        viewModelLessonDescGet = viewModelLessonDesc.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowLessonList
                        viewModelIfShowLessonList = viewModel.getIfShowLessonList();
                    }
                    updateRegistration(5, viewModelIfShowLessonList);


                    if (viewModelIfShowLessonList != null) {
                        // read viewModel.ifShowLessonList.get()
                        viewModelIfShowLessonListGet = viewModelIfShowLessonList.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowMoreLessonList
                        viewModelIfShowMoreLessonList = viewModel.getIfShowMoreLessonList();
                    }
                    updateRegistration(6, viewModelIfShowMoreLessonList);


                    if (viewModelIfShowMoreLessonList != null) {
                        // read viewModel.ifShowMoreLessonList.get()
                        viewModelIfShowMoreLessonListGet = viewModelIfShowMoreLessonList.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowTeacherList
                        viewModelIfShowTeacherList = viewModel.getIfShowTeacherList();
                    }
                    updateRegistration(9, viewModelIfShowTeacherList);


                    if (viewModelIfShowTeacherList != null) {
                        // read viewModel.ifShowTeacherList.get()
                        viewModelIfShowTeacherListGet = viewModelIfShowTeacherList.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moereLessonDesc
                        viewModelMoereLessonDesc = viewModel.getMoereLessonDesc();
                    }
                    updateRegistration(10, viewModelMoereLessonDesc);


                    if (viewModelMoereLessonDesc != null) {
                        // read viewModel.moereLessonDesc.get()
                        viewModelMoereLessonDescGet = viewModelMoereLessonDesc.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teacherDesc
                        viewModelTeacherDesc = viewModel.getTeacherDesc();
                    }
                    updateRegistration(11, viewModelTeacherDesc);


                    if (viewModelTeacherDesc != null) {
                        // read viewModel.teacherDesc.get()
                        viewModelTeacherDescGet = viewModelTeacherDesc.get();
                    }
            }
        }
        // One value sets both dimensions. For example, a sideLength of 300 passes 300 to the
        // banner's SizeBindingAdapter, and 300 as both width and height to mboundView1.
        if ((dirtyFlags & 0x3001L) != 0) {

            SizeBindingAdapter.setWidthAndHeight(this.banner, viewModelSideLengthGet);
            BannerSizeAdapter.setWidthAndHeight(this.mboundView1, viewModelSideLengthGet, viewModelSideLengthGet);
        }
        // Runs only after invalidateAll, which sets 0x2000, so the click listeners and layout
        // managers are installed once rather than on every model change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback2);
            ViewAdapter.setLayoutManager(this.mboundView12, LayoutManagerFactory.linear(
                    0, false
                    ));
            this.moreLessonDescText.setOnClickListener(mCallback1);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.grid(
                    2));
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelTeacherDescGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Rebinds the teacher recycler view. The three trailing nulls leave the optional
            // arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelTeacherItemBinding, viewModelTeacherObservableList, viewModelTeacherAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // A null introduction, from a missing model or info object, is passed through as is.
            WebViewAdapter.loadDataWithBase(this.mboundView13, viewModelObservableEducationAgencyInfoGetBriefIntroduction);
        }
        if ((dirtyFlags & 0x3104L) != 0) {

            // Uses the URL and placeholder read together in the 0x3104 section.
            ImageBindingAdapter.setRectangleImage(this.portraitImage, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, false);
        }
        // 0x3000 has no field bit, so the included binding gets a new model only on setViewModel
        // or a full invalidation, not on individual observable changes.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.includeOtherDetailsTop.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Shows or hides the lessons container from ifShowLessonList. With no view model,
            // false is passed.
            VisibilityAdapter.changShow(this.linearLayoutLessons, viewModelIfShowLessonListGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.lessonDescText, viewModelLessonDescGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.moreLessonDescText, viewModelMoereLessonDescGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Visibility of moreLessonDescText is bound separately from its text (0x400), so each
            // can change on its own.
            VisibilityAdapter.changShow(this.moreLessonDescText, viewModelIfShowMoreLessonListGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            VisibilityAdapter.changShow(this.mboundView9, viewModelIfShowTeacherListGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Rebinds the lesson recycler view, which the initial pass gave a grid layout manager.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelLessonItemBinding, viewModelLessonObservableList, viewModelLessonAdapter, null, null, null);
        }
        // Runs last, after setViewModelChild, so the included views bind against the model
        // assigned in this same pass.
        executeBindingsOn(includeOtherDetailsTop);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 comes from moreLessonDescText (mCallback1) and case 2 from mboundView10
        // (mCallback2). A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                EducationOrgDetailsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reads the field at click time, so the click reaches whichever model is bound
                    // at that moment.
                    viewModel.onShowMoreCourseClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EducationOrgDetailsViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same null guard as case 1. It forwards to the teacher handler instead.
                    viewModel.onShowMoreTeacherClicked();
                }
                break;
            }
        }
    }
}
