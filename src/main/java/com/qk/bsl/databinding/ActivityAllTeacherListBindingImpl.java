/*
 * Connects the teacher list screen, made of a root LinearLayout, an included toolbar, a refresh
 * layout and a RecyclerView, to an AllTeacherListViewModel. Bit 0x1 marks the teacher list, 0x2
 * the load-more boolean, 0x4 a new view model and 0x8 full invalidation. Setters and observable
 * callbacks set bits under the lock and request a rebind. executeBindings consumes the mask,
 * refreshes only what depends on the set bits and then runs the toolbar binding. Invalidation,
 * pending checks and the lifecycle owner are also forwarded to the toolbar.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;
import com.qk.bsl.R;

public class ActivityAllTeacherListBindingImpl extends ActivityAllTeacherListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 refresh layout, 2 RecyclerView, 3 toolbar from include_toolbar. No
        // view is found by id alone, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding toolbarBinding;

    public ActivityAllTeacherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllTeacherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, the list and the load-more boolean; the views are cast from slots 2
        // and 1 in the order the base constructor expects.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.toolbarBinding = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Full invalidation at the end of construction schedules the first complete bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in every tested mask; for example 0x8 & 0xe = 0x8 refreshes
                // the load-more flag, and 0x8 alone also applies the grid layout manager.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x4 set, masks 0xd, 0xc and 0xe all match, so everything except the layout
            // manager is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the ids used in updateRegistration: 0 for the list, 1 for the boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.TeacherItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIfEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.TeacherItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A load-more flip sets 0x2, which among the inner masks only 0xe contains, so
                    // just the flag is re-read and applied.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList<unnamed.TeacherItemViewModel> viewModelObservableList = null;
        unnamed.BindingCommand<java.lang.Object> viewModelOnRefreshCommand = null;
        unnamed.BindingCommand<java.lang.Object> viewModelOnLoadMoreCommand = null;
        boolean viewModelIfEnableLoadMoreGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIfEnableLoadMore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd (list, view model or invalidation) re-reads the adapter, list and item
            // binding together.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModelAdapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModelObservableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModelItemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Moves the list listener to the current list; a null view model leaves nothing
                // registered.
                updateRegistration(0, viewModelObservableList);
            }
            // The commands change only with a new view model (0x4) or invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnRefreshCommand()
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.getOnLoadMoreCommand()
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIfEnableLoadMore()
                    viewModelIfEnableLoadMore = viewModel.getIfEnableLoadMore();
                }
                // Registration id 1 follows the current boolean, so its changes come back through
                // onFieldChange.
                updateRegistration(1, viewModelIfEnableLoadMore);

                // A null view model or boolean leaves the flag false.
                if (viewModelIfEnableLoadMore != null) {
                    // read viewModel.getIfEnableLoadMore().get()
                    viewModelIfEnableLoadMoreGetBoolean = viewModelIfEnableLoadMore.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setViewModelChild(viewModel);
            // The toolbar and the refresh commands share mask 0xc, so both update together when
            // the view model changes.
            unnamed.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The two-column grid is applied only on invalidation.
            com.cydadex.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.cydadex.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            unnamed.RefreshBindingAdapter.setIfEnableLoadMore(this.refreshLayout, viewModelIfEnableLoadMoreGetBoolean);
        }
        // Runs the toolbar's pending bindings after this pass, picking up the view model set
        // above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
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
