/*
 * Binds the children-list layout to a ChildrenViewModel by capturing five views and watching three
 * observables of the view model: the item list, the load-more switch and the no-data flag. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, then refreshes only the views whose masks they hit: the RecyclerView gets
 * list, adapter and item binding; the TwinklingRefreshLayout gets the load-more switch and both
 * commands; the empty layout gets the no-data flag. A click on the add button reads the current
 * view model at click time and calls goGoAddChildren on it.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.ChildItemViewModel;
import unnamed.ClickCallbackListener;
import unnamed.RefreshBindingAdapter;
import unnamed.VisibilityAdapter;

public class FragmentChildrenBindingImpl extends FragmentChildrenBinding implements ClickCallbackListener.Listener {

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
    @NonNull
    private final com.google.android.material.button.MaterialButton addButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addButtonClickListener;

    public FragmentChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapBindings collects; the returned array holds 0 root layout, 1
        // refresh layout, 2 recycler view, 3 empty layout and 4 add button, and the private
        // constructor reads them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that executeBindings later fills through
        // updateRegistration (0 list, 1 ifEnableLoadMore, 2 ifShowNoData); the recycler view and
        // refresh layout go to the base class, which exposes them as recyclerView and
        // refreshLayout.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Every captured view, including the two held by the base class, has its tag cleared once
        // it has been taken from the array.
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.addButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.addButton.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        addButtonClickListener = new ClickCallbackListener(this, 1);
        // Must run last, after every view field is set, because it schedules the first full pass
        // of executeBindings, which writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10. That bit lies in every mask in
                // executeBindings, so the next pass redoes every view, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unconsumed; only executeBindings zeroes the flags, so
            // this turns false only after a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is refused with false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.ChildrenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ChildrenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1c, so a new view model refreshes every
            // value read from it, but it does not re-attach the click listener.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that variable 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ChildItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIfEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIfShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ChildItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which lies only in mask 0x19, so the
        // next pass resets the adapter and nothing else; the true result makes the base class
        // request that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a, so only the load-more switch on the refresh layout is
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowNoData(androidx.databinding.ObservableBoolean ViewModelIfShowNoData, int fieldId) {
        // Bit 0x4 lies only in mask 0x1c, so only the empty layout's visibility is reapplied.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value stays null or false, and those defaults are still
        // passed to the views below.
        boolean ViewModelIfEnableLoadMoreGet = false;
        boolean ViewModelIfShowNoDataGet = false;
        com.qk.bsl.mvvm.viewmodel.ChildrenViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<ChildItemViewModel> ViewModelObservableList = null;
        ItemBinding ViewModelItemBinding = null;
        BindingRecyclerViewAdapter ViewModelAdapter = null;
        BindingCommand<Object> ViewModelOnRefreshCommand = null;
        androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore = null;
        BindingCommand<Object> ViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean ViewModelIfShowNoData = null;

        // Example: if only ifShowNoData fired, the flags are 0x4. Then 0x4 & 0x19, 0x4 & 0x18 and
        // 0x4 & 0x1a are all zero, so only the 0x1c branch reads and applies ifShowNoData.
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
                // Re-registers slot 0 on the current list, or drops the old registration when the
                // list is null, so later list changes keep reaching onFieldChange case 0.
                updateRegistration(0, ViewModelObservableList);
            }
            // The two commands are read only when the view model itself changed or all views were
            // invalidated, because they are not observed.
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
                // Slot 1 follows the current ifEnableLoadMore object, so replacing or flipping it
                // sets bit 0x2 through onFieldChange.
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
                // Slot 2 follows the current ifShowNoData object in the same way, which feeds bit
                // 0x4.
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
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only under bit 0x10. The listener does not depend on the view model,
            // because the callback reads mViewModel only when a click happens.
            this.addButton.setOnClickListener(addButtonClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Item binding, list and adapter are always handed over together, even when only one
            // of them changed; the three trailing nulls leave the remaining arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, ViewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RefreshBindingAdapter.setIfEnableLoadMore(this.refreshLayout, ViewModelIfEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Refresh and load-more commands are passed together in one call, so a new view model
            // replaces both.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qk.bsl.mvvm.viewmodel.ChildrenViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile. A click with no view model does nothing,
        // and sourceId is not checked because id 1 is the only listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goGoAddChildren();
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
