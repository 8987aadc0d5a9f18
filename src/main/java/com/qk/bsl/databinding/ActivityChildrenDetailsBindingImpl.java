/*
 * Binds a ChildrenDetailsViewModel to the children-details screen. It fills two text views, a
 * rounded portrait image and two RecyclerViews, toggles the two containers that wrap those lists,
 * routes clicks on one text view to goToInfo, and forwards the view model to an included toolbar
 * binding. Each observable the view model exposes is registered under a local field id from 0 to
 * 7, and a change to it sets the matching dirty bit. executeBindings snapshots and clears those
 * bits, re-reads only the properties whose bits are set, and pushes them to their views. Bit 0x100
 * marks a newly set view model and 0x200 a full invalidation; every branch mask includes 0x200, so
 * a full invalidation refreshes every view.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;
import com.qk.bsl.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.ChildItem;
import unnamed.ClickCallbackListener;
import unnamed.CourseInChildrenViewModel;
import unnamed.ImageBindingAdapter;
import unnamed.VisibilityAdapter;

/**
 * Also acts as the click target for ClickCallbackListener, which calls _internalCallbackOnClick
 * with the source id given when the listener was built.
 */
public class ActivityChildrenDetailsBindingImpl extends com.qk.bsl.databinding.ActivityChildrenDetailsBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: slots 0 to 8 hold this layout's views, and the include_toolbar
        // layout nested in root view 0 takes slot 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {9},
            new int[] {R.layout.include_toolbar});
        // No views are looked up by plain id, so every slot is filled from the tagged views or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    /**
     * The toolbar binding from slot 9; the methods below dereference it with no null check, so the
     * layout must contain the include.
     */
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView00;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mGoToInfoCallback;

    /**
     * mapBindings walks the root view and returns a ten-element array indexed by the slot numbers
     * declared in the static block.
     */
    public ActivityChildrenDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChildrenDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView00 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[9];
        // Registers the toolbar as a child binding of this one, so the framework treats it as part
        // of this binding.
        setContainedBinding(this.mboundView00);
        setRootTag(root);
        // listeners
        mGoToInfoCallback = new ClickCallbackListener(this, 1);
        // Schedules the first full binding pass; until then the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-invalidation bit. Every branch mask in
                // executeBindings contains 0x200, so all properties are re-read and the click
                // listener is reattached.
                mDirtyFlags = 0x200L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any dirty bit of this binding is set or the included toolbar
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, so callers can tell it was not
        // accepted.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.ChildrenDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ChildrenDetailsViewModel ViewModel) {
        // Bit 0x100 makes every branch of executeBindings re-read from the new view model and move
        // each observer registration to the new observables, or drop it when the view model is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        // Only schedules executeBindings; the views change on the next binding pass, not during
        // this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so it follows the same lifecycle.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 portrait, 1
        // course-info flag, 2 child list, 3 course list, 4 placeholder, 5 history flag, 6 name, 7
        // sex-and-age text; unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIfShowNoCourseInfoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ChildItem>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseObservableList((androidx.databinding.ObservableList<CourseInChildrenViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIfShowNoCourseHistoryData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSexAndAgeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPortrait, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1, which re-runs the portrait
        // image branch, and returning true asks the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowNoCourseInfoData(androidx.databinding.ObservableBoolean ViewModelIfShowNoCourseInfoData, int fieldId) {
        // Bit 0x2 re-reads the course-info flag and updates the visibility of mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ChildItem> ViewModelObservableList, int fieldId) {
        // Bit 0x4 re-reads the child list, its item binding and its adapter, and rebinds
        // mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseObservableList(androidx.databinding.ObservableList<CourseInChildrenViewModel> ViewModelCourseObservableList, int fieldId) {
        // Bit 0x8 re-reads the course list, its item binding and its adapter, and rebinds
        // mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        // Bit 0x10 shares the portrait branch, so a placeholder change also re-reads the portrait
        // URL.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowNoCourseHistoryData(androidx.databinding.ObservableBoolean ViewModelIfShowNoCourseHistoryData, int fieldId) {
        // Bit 0x20 re-reads the history flag and updates the visibility of mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x40 re-reads the name and sets the text of mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexAndAgeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSexAndAgeDesc, int fieldId) {
        // Bit 0x80 re-reads the sex-and-age text and sets it on mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the view model or one of
        // its observables is null.
        boolean ifShowNoCourseInfoDataGetOr = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ChildItem> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        java.lang.String sexAndAgeDescGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CourseInChildrenViewModel> viewModelCourseAdapter = null;
        java.lang.String viewModelUserPortraitGet = null;
        java.lang.String nameGet = null;
        com.qk.bsl.mvvm.viewmodel.ChildrenDetailsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CourseInChildrenViewModel> viewModelCourseItemBinding = null;
        int viewModelUserPortraitPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexAndAgeDesc = null;
        androidx.databinding.ObservableBoolean viewModelIfShowNoCourseInfoData = null;
        BindingRecyclerViewAdapter<ChildItem> viewModelAdapter = null;
        androidx.databinding.ObservableList<ChildItem> viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        boolean ifShowNoCourseInfoDataGetOrNot = false;
        androidx.databinding.ObservableBoolean viewModelIfShowNoCourseHistoryData = null;
        androidx.databinding.ObservableList<CourseInChildrenViewModel> viewModelCourseObservableList = null;
        boolean viewModelIfShowNoCourseHistoryDataGetOr = false;
        boolean viewModelIfShowNoCourseHistoryDataGetOrNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x3ff covers all ten bits from 0x1 to 0x200; with none of them set, no view-model
        // property is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x304 is the list bit 0x4 plus the new-model bit 0x100 plus the full bit 0x200. A
            // list change alone, 0x4, gives 0x4 & 0x304 = 0x4, so this branch runs.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                    }
                // Called outside the null check so a null view model also unregisters the list
                // previously observed in slot 2.
                updateRegistration(2, viewModelObservableList);
            }
            // 0x311 joins the portrait bit 0x1 and the placeholder bit 0x10, because one image
            // call needs both values.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPortrait
                        viewModelUserPortrait = viewModel.getUserPortrait();
                        // read viewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                    }
                updateRegistration(0, viewModelUserPortrait);
                updateRegistration(4, viewModelUserPortraitPlaceHolder);


                    // A null portrait field leaves the URL null and the placeholder 0, and both
                    // are still passed to the image adapter.
                    if (viewModelUserPortrait != null) {
                        // read viewModel.userPortrait.get()
                        viewModelUserPortraitGet = viewModelUserPortrait.get();
                    }
                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read viewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseAdapter
                        viewModelCourseAdapter = viewModel.getCourseAdapter();
                        // read viewModel.courseObservableList
                        viewModelCourseObservableList = viewModel.getCourseObservableList();
                        // read viewModel.courseItemBinding
                        viewModelCourseItemBinding = viewModel.getCourseItemBinding();
                    }
                updateRegistration(3, viewModelCourseObservableList);
            }
            // With a null view model or a null flag, the read value stays false, so its negation
            // passed to mboundView5 is true.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowNoCourseInfoData
                        viewModelIfShowNoCourseInfoData = viewModel.getIfShowNoCourseInfoData();
                    }
                updateRegistration(1, viewModelIfShowNoCourseInfoData);


                    if (viewModelIfShowNoCourseInfoData != null) {
                        // read viewModel.ifShowNoCourseInfoData.get()
                        ifShowNoCourseInfoDataGetOr = viewModelIfShowNoCourseInfoData.get();
                    }


                    // read !viewModel.ifShowNoCourseInfoData.get()
                    ifShowNoCourseInfoDataGetOrNot = !ifShowNoCourseInfoDataGetOr;
            }
            // Same pattern as the course-info flag: mboundView7 receives the negated history flag,
            // which is true when the flag is missing.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowNoCourseHistoryData
                        viewModelIfShowNoCourseHistoryData = viewModel.getIfShowNoCourseHistoryData();
                    }
                updateRegistration(5, viewModelIfShowNoCourseHistoryData);


                    if (viewModelIfShowNoCourseHistoryData != null) {
                        // read viewModel.ifShowNoCourseHistoryData.get()
                        viewModelIfShowNoCourseHistoryDataGetOr = viewModelIfShowNoCourseHistoryData.get();
                    }


                    // read !viewModel.ifShowNoCourseHistoryData.get()
                    viewModelIfShowNoCourseHistoryDataGetOrNot = !viewModelIfShowNoCourseHistoryDataGetOr;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        nameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexAndAgeDesc
                        viewModelSexAndAgeDesc = viewModel.getSexAndAgeDesc();
                    }
                updateRegistration(7, viewModelSexAndAgeDesc);


                    if (viewModelSexAndAgeDesc != null) {
                        // read viewModel.sexAndAgeDesc.get()
                        sexAndAgeDescGet = viewModelSexAndAgeDesc.get();
                    }
            }
        }
        // The toolbar receives the view model only when it is replaced (0x100) or everything is
        // invalidated (0x200), not on single-property changes.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView00.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameGet);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mGoToInfoCallback);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            // Receives the portrait string and placeholder resource read above, with constant 0, 0
            // and false for the remaining arguments.
            ImageBindingAdapter.setRoundedRectangleImage(this.mboundView2, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, 0, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sexAndAgeDescGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            VisibilityAdapter.changShow(this.mboundView5, ifShowNoCourseInfoDataGetOrNot);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Binds the course list to mboundView6 with the view model's own adapter and item
            // binding; the three trailing arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelCourseItemBinding, viewModelCourseObservableList, viewModelCourseAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            VisibilityAdapter.changShow(this.mboundView7, viewModelIfShowNoCourseHistoryDataGetOrNot);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        // Runs the toolbar's pending bindings right after this binding's own, so both update in
        // the same pass.
        executeBindingsOn(mboundView00);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time; if none is set the click does nothing, and sourceId
        // is not checked because only source id 1 exists.
        com.qk.bsl.mvvm.viewmodel.ChildrenDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.goToInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
