/*
 * Binds the fragment_recommend layout to a RecommendViewModel. Two RecyclerViews get item
 * bindings, lists and adapters from the view model, and the refresh layout gets a load-more
 * command and a load-more switch. Two sections are shown or hidden from observable state. It also
 * owns an include_top_line binding: it forwards invalidation, pending-binding checks, the
 * lifecycle owner and the view model to it, and runs the include's bindings at the end of each
 * pass. Dirty bits 0–3 track the four observables, bit 4 a new view model and bit 5 a full
 * invalidation.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views in total; the root at index 0 contains one include, the include_top_line
        // layout, whose binding is placed at bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_line"},
            new int[] {6},
            new int[] { com.qk.bsl.R.layout.include_top_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.qk.bsl.databinding.IncludeTopLineBinding includeTopLine;
    @NonNull
    private final android.widget.LinearLayout classificationLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView classificationList;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 4 observable slots (ids 0 to 3); bindings[4] and bindings[1] are handed to the
        // superclass as recyclerView and refreshLayout.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.includeTopLine = (com.qk.bsl.databinding.IncludeTopLineBinding) bindings[6];
        // Makes this binding the include's container, so the included binding is tied to this one.
        setContainedBinding(this.includeTopLine);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.classificationLayout = (android.widget.LinearLayout) bindings[2];
        this.classificationLayout.setTag(null);
        this.classificationList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.classificationList.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[5];
        this.emptyLayout.setTag(null);
        // The tags on the two superclass views are cleared here, since the superclass only stores
        // the views.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 5 (0x20), which is present in every mask below, then also invalidates the
     * include so both rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTopLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, because the include's bindings run from this
        // binding's executeBindings.
        if (includeTopLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle.
        includeTopLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) is in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new view model fetches every
     * list, adapter, flag and command again.
     */
    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slots 0 and 1 hold ObservableLists, and slots 2 and 3 hold ObservableBooleans; any other
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassificationObservableList((androidx.databinding.ObservableList<unnamed.ClassificationItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.RecommendAgencyItem>) object, fieldId);
            case 2 :
                return onChangeViewModelIfEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIfShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * List changes such as adds and removes are reported with field id 0, which marks bit 0 and
     * reruns the classification block in the next pass.
     */
    private boolean onChangeViewModelClassificationObservableList(androidx.databinding.ObservableList<unnamed.ClassificationItemViewModel> ViewModelClassificationObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.RecommendAgencyItem> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowNoData(androidx.databinding.ObservableBoolean ViewModelIfShowNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes arriving during the pass trigger
     * another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.ClassificationItemViewModel> ViewModelClassificationObservableList = null;
        unnamed.BindingCommand<Object> ViewModelOnLoadMoreCommand = null;
        com.qk.bsl.mvvm.viewmodel.RecommendViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore = null;
        boolean ifEnableLoadMoreValue = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ViewModelAdapter = null;
        boolean viewModelClassificationObservableListIsEmpty = false;
        androidx.databinding.ObservableBoolean ViewModelIfShowNoData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelClassificationItemBinding = null;
        boolean ifShowNoDataValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ViewModelClassificationAdapter = null;
        boolean showClassification = false;
        androidx.databinding.ObservableList<unnamed.RecommendAgencyItem> ViewModelObservableList = null;

        // 0x3f covers all six bits, and each inner block tests its own observable bit together
        // with bits 4 and 5.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The classification adapter, list and item binding are read together, so a change to
            // the list alone also fetches the adapter and item binding again. For example, a list
            // of 3 items gives isEmpty false and showClassification true, and an empty list hides
            // the section.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read ViewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {
                        // read ViewModel.classificationAdapter
                        ViewModelClassificationAdapter = viewModel.getClassificationAdapter();
                        // read ViewModel.classificationObservableList
                        ViewModelClassificationObservableList = viewModel.getClassificationObservableList();
                        // read ViewModel.classificationItemBinding
                        ViewModelClassificationItemBinding = viewModel.getClassificationItemBinding();
                    }
                    // Registering after the read makes slot 0 follow whichever list the view model
                    // now returns, or drops the slot when the view model returns null.
                    updateRegistration(0, ViewModelClassificationObservableList);


                    if (ViewModelClassificationObservableList != null) {
                        // read ViewModel.classificationObservableList.isEmpty()
                        viewModelClassificationObservableListIsEmpty = ViewModelClassificationObservableList.isEmpty();
                    }
                    // read (!ViewModel.classificationObservableList.isEmpty())
                    showClassification = !viewModelClassificationObservableListIsEmpty;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read ViewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {
                        // read ViewModel.adapter
                        ViewModelAdapter = viewModel.getAdapter();
                        // read ViewModel.observableList
                        ViewModelObservableList = viewModel.getObservableList();
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = viewModel.getItemBinding();
                    }
                    // For the main list only the registration is needed here; the list itself goes
                    // straight to setAdapter below.
                    updateRegistration(1, ViewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read ViewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {
                        // read ViewModel.ifEnableLoadMore
                        ViewModelIfEnableLoadMore = viewModel.getIfEnableLoadMore();
                    }
                    updateRegistration(2, ViewModelIfEnableLoadMore);


                    if (ViewModelIfEnableLoadMore != null) {
                        // read ViewModel.ifEnableLoadMore.get()
                        ifEnableLoadMoreValue = ViewModelIfEnableLoadMore.get();
                    }
            }
            // ifShowNoData drives only the empty-state layout, so it is read only on its own bit
            // or a view-model or full change.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read ViewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {
                        // read ViewModel.ifShowNoData
                        ViewModelIfShowNoData = viewModel.getIfShowNoData();
                    }
                    updateRegistration(3, ViewModelIfShowNoData);


                    if (ViewModelIfShowNoData != null) {
                        // read ViewModel.ifShowNoData.get()
                        ifShowNoDataValue = ViewModelIfShowNoData.get();
                    }
            }
            // The load-more command is not observable, so it is read only when bit 4 or bit 5 is
            // set.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read ViewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {
                        // read ViewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The include receives the view model on the same bits as the command, that is, only
            // on a new view model or a full invalidation.
            this.includeTopLine.setViewModelChild(viewModel);
            // null is passed as the first command argument, so only the load-more command comes
            // from the view model.
            unnamed.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, ViewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            unnamed.VisibilityAdapter.changShow(this.classificationLayout, showClassification);
            // setAdapter gets the item binding, list and adapter read above, and the three
            // trailing arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.classificationList, ViewModelClassificationItemBinding, ViewModelClassificationObservableList, ViewModelClassificationAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The layout manager is set only on a full invalidation, because its grid(5) argument
            // is constant.
            com.cydadex.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.classificationList, com.cydadex.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory.grid(5));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            unnamed.VisibilityAdapter.changShow(this.emptyLayout, ifShowNoDataValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, ViewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Applies the load-more switch whenever bit 2, 4 or 5 is set; it is false when the
            // view model or its observable is null.
            unnamed.RefreshBindingAdapter.setIfEnableLoadMore(this.refreshLayout, ifEnableLoadMoreValue);
        }
        // Runs last, so the include applies its own pending bindings, including the view model
        // handed to it above, in this same pass.
        executeBindingsOn(includeTopLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.classificationObservableList
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.ifEnableLoadMore
        flag 3 (0x8L): viewModel.ifShowNoData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
