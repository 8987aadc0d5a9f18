/*
 * Wires three buttons in a LinearLayout to a ServiceViewModel's navigation methods. No fields are
 * observed. Click listeners are attached on the first executeBindings after invalidateAll. Each
 * listener carries an id that _internalCallbackOnClick maps to goGoSearchCourse, goGoSearchStudent
 * or goGoSellHistory on the model that is current at click time.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class FragmentServiceBindingImpl extends FragmentServiceBinding implements unnamed.ClickCallbackListener.ClickCallback {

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
    private final MaterialButton searchCourseButton;
    @NonNull
    private final MaterialButton searchStudentButton;
    @NonNull
    private final MaterialButton sellHistoryButton;
    /**
     * Each listener forwards clicks to this binding with a fixed source id: mCallback6 carries 1,
     * mCallback7 carries 2 and mCallback8 carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at index 0 and the three buttons at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchCourseButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.searchCourseButton.setTag(null);
        this.searchStudentButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.searchStudentButton.setTag(null);
        this.sellHistoryButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.sellHistoryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new unnamed.ClickCallbackListener(this, 3);
        mCallback7 = new unnamed.ClickCallbackListener(this, 2);
        mCallback6 = new unnamed.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so the listeners are attached on
                // the first pass and again after any later invalidateAll.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.qk.bsl.mvvm.viewmodel.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, so a model change touches no view; the buttons
            // still reach the new model because the callback reads viewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // searchCourseButton gets mCallback6 (id 1), searchStudentButton gets mCallback7 (id 2)
        // and sellHistoryButton gets mCallback8 (id 3).
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchCourseButton.setOnClickListener(mCallback6);
            this.searchStudentButton.setOnClickListener(mCallback7);
            this.sellHistoryButton.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qk.bsl.mvvm.viewmodel.ServiceViewModel viewModel1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // For example, a tap on sellHistoryButton arrives as sourceId 3 and calls goGoSellHistory.
        // Without a model the tap is ignored, and ids outside 1 to 3 fall through with no action.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.goGoSellHistory();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.goGoSearchStudent();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.goGoSearchCourse();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
