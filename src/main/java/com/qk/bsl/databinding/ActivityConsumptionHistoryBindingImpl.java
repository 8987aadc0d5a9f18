/*
 * Binds the consumption history screen's view model to a layout holding a refresh layout, a
 * recycler view and an included toolbar. setViewModel, invalidateAll and the observers of two
 * observable fields record changes as bits in mDirtyFlags. executeBindings later clears those bits
 * under the lock and pushes only the affected values onto the views. The item list and the
 * load-more flag are watched through local field slots 0 and 1, so a change in either re-runs only
 * the bindings that depend on it. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qk.bsl.mvvm.viewmodel.ConsumptionHistoryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.ConsumptionHistoryItemViewModel;
import unnamed.RefreshBindingAdapter;

public class ActivityConsumptionHistoryBindingImpl extends ActivityConsumptionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: the root layout at 0, the refresh layout at 1, the
        // recycler view at 2 and the included toolbar binding at 3. The include entry says that
        // slot 3 comes from inflating include_toolbar inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeToolbarBinding mboundView3;

    public ActivityConsumptionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the four-slot array described by sIncludes,
        // and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConsumptionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observer slots that updateRegistration uses for the item list
        // and the load-more flag.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView3 = (IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are cleared after mapBindings has used them to locate these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit and schedules a bind, so the first executeBindings pushes
        // every value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; 0x8 alone is
                // enough because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar binding keeps its own flags, so it must be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so pending bindings are reported until
        // both bindings have run.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (viewModel) is accepted, and any other id returns false to show it
        // was not applied; a value of the wrong type for id 1 fails on the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ConsumptionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumptionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed. It selects every group of bindings
            // in executeBindings, since masks 0xd, 0xc and 0xe all contain it.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same viewModel id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its bindings follow the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item list and 1 for the
        // load-more flag; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ConsumptionHistoryItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIfEnableLoadMore((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ConsumptionHistoryItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty with bit 0x1; other ids return false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfEnableLoadMore(ObservableBoolean ViewModelIfEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks the load-more flag, and returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<ConsumptionHistoryItemViewModel> ViewModelObservableList = null;
        ObservableBoolean ViewModelIfEnableLoadMore = null;
        ConsumptionHistoryViewModel viewModel = mViewModel;
        boolean viewModelIfEnableLoadMoreGet = false;
        BindingRecyclerViewAdapter ViewModelAdapter = null;
        BindingCommand<Object> ViewModelOnLoadMoreCommand = null;
        ItemBinding ViewModelItemBinding = null;
        BindingCommand<Object> ViewModelOnRefreshCommand = null;

        // Mask 0xf covers all four bits; with none set, no view model value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is list (0x1), view model (0x4) and full rebind (0x8). Adapter, list and
            // item binding are read together because they go to the recycler view in one call. For
            // example, a list change alone gives dirtyFlags 0x1: 0x1 & 0xd is nonzero but 0x1 &
            // 0xc is zero, so only the adapter is set again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    ViewModelAdapter = viewModel.getAdapter();
                    // read viewModel.observableList
                    ViewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.getItemBinding();
                }
                // Registering slot 0 again moves the list observer to the current list, or passes
                // null when there is no view model.
                updateRegistration(0, ViewModelObservableList);
            }
            // Mask 0xc has no observable bit, so the commands are read only when the view model is
            // replaced or everything is rebound.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    ViewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.onLoadMoreCommand
                    ViewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }
            }
            // Mask 0xe is load-more flag (0x2), view model and full rebind; the flag is read again
            // and its observer registered again at slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ifEnableLoadMore
                    ViewModelIfEnableLoadMore = viewModel.getIfEnableLoadMore();
                }
                updateRegistration(1, ViewModelIfEnableLoadMore);


                // With no view model or no flag object, load more stays false.
                if (ViewModelIfEnableLoadMore != null) {
                    // read viewModel.ifEnableLoadMore.get()
                    viewModelIfEnableLoadMoreGet = ViewModelIfEnableLoadMore.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar child gets the same view model under the same condition as the commands,
            // that is, only when the view model is replaced or all is rebound.
            this.mboundView3.setViewModelChild(viewModel);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This also runs on bit 0x1 alone, so each list change passes the current item
            // binding, list and adapter again.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, ViewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This receives the plain boolean read above, so it is false whenever the view model
            // or its flag is null.
            RefreshBindingAdapter.setIfEnableLoadMore(this.refreshLayout, viewModelIfEnableLoadMoreGet);
        }
        // The included toolbar's pending bindings run right after this binding's own, in the same
        // pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.ifEnableLoadMore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
