/*
 * Binds a ReportViewModel's reason list into a RecyclerView inside a LinearLayout root.
 * setViewModel and changes to the model's observable list each set a bit in mDirtyFlags. For any
 * set bit, executeBindings re-reads the list, adapter and item binding and hands all three to
 * BindingRecyclerViewAdapters.setAdapter. Nothing flows back from the views, and no click handlers
 * are installed.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentReportReasonListBindingImpl extends FragmentReportReasonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView reasonList;

    public FragmentReportReasonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReportReasonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, the model's list, registered as local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.reasonList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for the first pass, because executeBindings reacts to any
                // bit in 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced; the next pass re-registers slot 0 on the new
            // model's list, so changes to the old list no longer trigger rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemReportReasonViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the observable changed
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemReportReasonViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and requests a rebind; any other value returns false.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.ItemReportReasonViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<unnamed.ItemReportReasonViewModel> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.ItemReportReasonViewModel> viewModelItemBinding = null;
        com.qk.bsl.mvvm.viewmodel.ReportViewModel viewModel = this.viewModel;

        // 0x7 covers the list (0x1), the model (0x2) and the first pass (0x4), and all three
        // refresh the same way. With a null model, all three values stay null and are passed on as
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Re-registering with the current list, or with null, moves the listener off
                    // any earlier list.
                    updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter and item binding are read fresh each pass but are not observed, so
            // changing only those in the model shows only after setViewModel or invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.reasonList, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
