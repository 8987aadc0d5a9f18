/*
 * Binds the report-problem dialog item: the description text shows the view model's item entity
 * description in the colour held by its observable textColor. A click on the root row calls the
 * view model's clickItem. Only textColor is observed, in slot 0; the entity is read plainly, so
 * its description is refreshed only when the view model is replaced (bit 0x2) or everything is
 * invalidated (bit 0x4). executeBindings takes the dirty bits under the instance lock and updates
 * only the views whose masks match.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.BR;
import com.qk.bsl.mvvm.model.pojo.response.ReportProblemItemEntity;

import unnamed.ClickCallbackListener;

public class ItemDialogReportProblemBindingImpl extends ItemDialogReportProblemBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final android.widget.TextView descView;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemDialogReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the description text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the textColor registration.
        super(bindingComponent, root, 1
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.descView = (android.widget.TextView) bindings[1];
        this.descView.setTag(null);
        setRootTag(root);
        // The listener carries this binding and source id 1. It is created before invalidateAll,
        // so the first pass has a non-null listener to attach.
        mCallback5 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which every mask below includes.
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
        if (1 == variableId) {
            // Only variable id 1 is accepted; any other id returns false.
            setViewModel((unnamed.ReportProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ReportProblemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x7 and 0x6, so a new view model re-reads both colour and
            // description but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        // Only whole-value notifications (BR._all), the id ObservableInt.set reports, mark the
        // colour dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ReportProblemViewModel viewModel = mViewModel;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        ReportProblemItemEntity viewModelReportProblemItemEntity = null;
        java.lang.String viewModelReportProblemItemEntityDesc = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The colour uses mask 0x7: its own bit 0x1, a new view model 0x2 or a full refresh
            // 0x4. For example, a textColor change sets 0x1, and 0x1 & 0x6 is 0, so only
            // setTextColor runs.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    // Registering even a null field drops any listener left on the previous view
                    // model's field.
                    updateRegistration(0, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            // The description is not observable, so changing the entity in place shows nothing
            // until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reportProblemItemEntity
                        viewModelReportProblemItemEntity = viewModel.getReportProblemItemEntity();
                    }


                    if (viewModelReportProblemItemEntity != null) {
                        // read viewModel.reportProblemItemEntity.desc
                        viewModelReportProblemItemEntityDesc = viewModelReportProblemItemEntity.getDesc();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the listener is set on the first pass and
            // on later full refreshes.
            this.root.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelReportProblemItemEntityDesc);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field the colour stays 0, which as an ARGB int is fully
            // transparent.
            this.descView.setTextColor(viewModelTextColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        unnamed.ReportProblemViewModel viewModel = mViewModel;



        // mViewModel is read into a local once, so the null check and the call act on the same
        // instance even if setViewModel runs meanwhile. sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
