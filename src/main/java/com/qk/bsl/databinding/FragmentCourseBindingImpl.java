/*
 * Binds the course layout to a CourseViewModel. It captures four views and watches three
 * observables: the course list, the load-more switch and the no-data flag. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings consumes those bits
 * and updates only the matching views: the RecyclerView gets list, adapter and item binding; the
 * TwinklingRefreshLayout gets the load-more switch and both commands; the empty layout gets the
 * no-data flag.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.CourseInfoViewModel;
import unnamed.RefreshBindingAdapter;
import unnamed.VisibilityAdapter;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    /**
     * Both tables are null, so mapBindings works from the root with no included layouts and no
     * id-only lookups.
     */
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings collects: 0 root layout, 1 refresh layout, 2
        // recycler view and 3 empty layout, read by these indices below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are reserved for updateRegistration: 0 list, 1 ifEnableLoadMore, 2
        // ifShowNoData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on each captured view, including the recycler view and refresh layout
        // held by the base class.
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because it schedules the first full pass that writes
        // to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask in executeBindings, so assigning it forces a full
                // pass regardless of which bits were set before.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a non-CourseViewModel value
        // fails the cast.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1c, so every value read from the view
            // model is re-read.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear about variable 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<CourseInfoViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIfEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIfShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<CourseInfoViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty with 0x1; returning true lets the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore, int fieldId) {
        // Bit 0x2 is read only by mask 0x1a, so only the load-more switch is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowNoData(androidx.databinding.ObservableBoolean ViewModelIfShowNoData, int fieldId) {
        // Bit 0x4 is read only by mask 0x1c, so only the empty layout's visibility is reapplied.
        if (fieldId == 0) {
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
        // The flags are taken and cleared under the lock, so changes arriving mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, null and false defaults are what reach the views.
        boolean ViewModelIfEnableLoadMoreGet = false;
        boolean ViewModelIfShowNoDataGet = false;
        com.qk.bsl.mvvm.viewmodel.CourseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<CourseInfoViewModel> ViewModelObservableList = null;
        ItemBinding ViewModelItemBinding = null;
        BindingRecyclerViewAdapter ViewModelAdapter = null;
        BindingCommand<Object> ViewModelOnRefreshCommand = null;
        androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore = null;
        BindingCommand<Object> ViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean ViewModelIfShowNoData = null;

        // Example: a list change leaves the flags at 0x1. Then 0x1 & 0x19 is nonzero, so adapter,
        // list and item binding are re-read and set, while masks 0x18, 0x1a and 0x1c miss, leaving
        // the refresh layout and empty view untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    ViewModelAdapter = viewModel.getAdapter();
                    // read viewModel.observableList
                    ViewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.getItemBinding();
                }
                // Moves slot 0 to the current list, or drops it when the list is null, so list
                // changes keep arriving as bit 0x1.
                updateRegistration(0, ViewModelObservableList);
            }
            // Commands are not observed, so they are re-read only on a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onRefreshCommand
                ViewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                // read viewModel.onLoadMoreCommand
                ViewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ifEnableLoadMore
                    ViewModelIfEnableLoadMore = viewModel.getIfEnableLoadMore();
                }
                // Slot 1 tracks whichever ifEnableLoadMore object is current.
                updateRegistration(1, ViewModelIfEnableLoadMore);
                if (ViewModelIfEnableLoadMore != null) {
                    // read viewModel.ifEnableLoadMore.get()
                    ViewModelIfEnableLoadMoreGet = ViewModelIfEnableLoadMore.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ifShowNoData
                    ViewModelIfShowNoData = viewModel.getIfShowNoData();
                }
                // Slot 2 tracks whichever ifShowNoData object is current.
                updateRegistration(2, ViewModelIfShowNoData);
                if (ViewModelIfShowNoData != null) {
                    // read viewModel.ifShowNoData.get()
                    ViewModelIfShowNoDataGet = ViewModelIfShowNoData.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            VisibilityAdapter.changShow(this.emptyLayout, ViewModelIfShowNoDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // All three list values are passed together on every hit of mask 0x19; the trailing
            // nulls leave the other arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, ViewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RefreshBindingAdapter.setIfEnableLoadMore(this.refreshLayout, ViewModelIfEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Refresh and load-more commands are always applied as a pair.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.ifEnableLoadMore
        flag 2 (0x4L): viewModel.ifShowNoData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
