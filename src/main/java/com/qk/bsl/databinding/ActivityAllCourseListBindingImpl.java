/*
 * Connects an activity layout with an included toolbar, a tab bar, a refresh layout and a
 * two-column RecyclerView to an AllCourseListViewModel. Changes are tracked in a four-bit mask:
 * 0x1 for the observed item list, 0x2 for the load-more ObservableBoolean, 0x4 for a new view
 * model and 0x8 for full invalidation. Setters and observable callbacks set bits under the object
 * lock and request a rebind. executeBindings then takes and clears the mask and pushes only the
 * affected values to the views. The included toolbar binding follows the same cycle, since
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;
import com.qk.bsl.R;

public class ActivityAllCourseListBindingImpl extends ActivityAllCourseListBinding {

    /**
     * Slot 0, the root, includes the include_toolbar layout, whose binding lands in slot 3 of the
     * five-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab bar has no binding expression and is located by its id into slot 4.
        sViewsWithIds.put(R.id.tab, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding toolbarBinding;

    public ActivityAllCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root LinearLayout, 1 refresh layout, 2 RecyclerView, 3
        // toolbar binding, 4 tab bar. The private constructor reads them by these indices, so the
        // numbers here and in the static block must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAllCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the two ids handled in onFieldChange and
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.toolbarBinding = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation so the first pass gets every value.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask tested in executeBindings contains it, so
                // this one bit refreshes everything; for example 0x8 & 0xd = 0x8, which is
                // non-zero. This also replaces the all-ones initial value of the field during
                // construction.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask is non-zero or the included toolbar still has
            // pending bindings.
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
        // Variable id 1 is the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false and sets nothing.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.AllCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.AllCourseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xc and 0xe. A new view model therefore makes the next
            // pass re-read the adapter, list, item binding, both commands and the load-more flag,
            // and pass itself to the toolbar, but the layout manager is not reset.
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
        // These ids are the ones given to updateRegistration in executeBindings: 0 for the item
        // list, 1 for the load-more boolean; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.CourseItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIfEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.CourseItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty and returns true, which makes the base
        // class schedule a rebind; any other field id is ignored.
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
                    // Among the inner masks only 0xe contains 0x2, so a flip of the boolean
                    // re-reads and re-applies just the load-more setting.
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
            // The mask is copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.CourseItemViewModel> viewModelObservableList = null;
        unnamed.BindingCommand<java.lang.Object> viewModelOnRefreshCommand = null;
        unnamed.BindingCommand<java.lang.Object> viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.qk.bsl.mvvm.viewmodel.AllCourseListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIfEnableLoadMore = null;
        boolean viewModelIfEnableLoadMoreGetBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers the list, the view model and invalidation. A list change therefore
            // also re-reads the adapter and item binding, because all three are handed to
            // setAdapter together.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model these stay null, and the nulls are still passed on to the
                // registrations and views below.
                if (viewModel != null) {
                    // read viewModelAdapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModelObservableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModelItemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Registering under id 0 moves the listener to the current list, so only its
                // changes reach onFieldChange; a null list leaves nothing registered.
                updateRegistration(0, viewModelObservableList);
            }
            // The refresh and load-more commands are re-read only for a new view model or full
            // invalidation, not when the list or flag changes.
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
                updateRegistration(1, viewModelIfEnableLoadMore);

                // When the view model or its boolean is null, the flag stays false, and false is
                // what setIfEnableLoadMore receives.
                if (viewModelIfEnableLoadMore != null) {
                    // read viewModel.getIfEnableLoadMore().get()
                    viewModelIfEnableLoadMoreGetBoolean = viewModelIfEnableLoadMore.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setViewModelChild(viewModel);
            unnamed.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The two-column grid layout manager is applied only when bit 0x8 is set, that is
            // after invalidateAll, so swapping the view model keeps the existing manager.
            com.cydadex.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.cydadex.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            unnamed.RefreshBindingAdapter.setIfEnableLoadMore(this.refreshLayout, viewModelIfEnableLoadMoreGetBoolean);
        }
        // The toolbar's own bindings run last, so the view model handed to it above is applied in
        // this same pass.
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
