/*
 * Connects a layout made of a root LinearLayout, an included toolbar and a RecyclerView to an
 * AllSubjectViewModel. A three-bit mask records changes: 0x1 for the observed subject list, 0x2
 * for a new view model and 0x4 for full invalidation. Setting the view model or a list
 * notification sets a bit and requests a rebind. executeBindings then re-applies the adapter and
 * hands the view model to the toolbar. Invalidation, pending state, the lifecycle owner and
 * execution are forwarded to the toolbar as well.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;
import com.qk.bsl.R;

public class ActivityAllSubjectBindingImpl extends ActivityAllSubjectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        // No view is looked up by id, so the map is null and only the tagged views and the include
        // fill the three slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding toolbarBinding;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityAllSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 RecyclerView, 2 toolbar binding, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAllSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed field exists: the item list, under id 0.
        super(bindingComponent, root, 1
            );
        this.toolbarBinding = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // The base class declares no views, so the RecyclerView is held in a private field of this
        // class.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks tested in executeBindings, 0x7 and 0x6, so it alone
                // refreshes the adapter and the toolbar view model.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is also in 0x7 and 0x6, so a new view model re-reads the list, adapter and
            // item binding and reaches the toolbar.
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.SubjectClassifyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.SubjectClassifyItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all counts as a change; returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving mid-pass starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.SubjectClassifyItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        // Any bit triggers the reads. A list change (0x1) still re-reads all three values so
        // setAdapter gets a consistent set, and a null view model yields three nulls.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModelAdapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModelObservableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModelItemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }


                // Re-registering id 0 moves the listener to the current list and drops any earlier
                // one.
                updateRegistration(0, viewModelObservableList);
        }
        // A list change alone does not touch the toolbar, since 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        // The toolbar runs after this binding, so it sees the view model set above in the same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
