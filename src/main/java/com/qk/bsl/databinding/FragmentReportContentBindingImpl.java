/*
 * Connects a ReportViewModel to a scroll view that holds a text field, a counter label, an image
 * grid and a submit button. Changes arrive through setViewModel or through onFieldChange for four
 * observables the model exposes, and each change sets a bit in mDirtyFlags. requestRebind later
 * runs executeBindings, which snapshots and clears the bits, re-reads only the affected properties
 * and pushes them to the views. Typing flows back into the model's reportContent through an
 * inverse listener. The submit button calls the model's submit, and its clickable state and tint
 * follow ifAllEnter.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qk.bsl.R;

/**
 * Implementing the click callback lets the shared listener object route submit clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentReportContentBindingImpl extends FragmentReportContentBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-only views, and the
        // array it returns holds just the five bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final TextView countView;
    @NonNull
    private final RecyclerView imageList;
    @NonNull
    private final MaterialButton submitButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentReportContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the scroll view at index 0, then the text field, counter, grid and button at
        // 1 to 4, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReportContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables watched, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each tag is cleared once the view has been picked up, which drops the binding marker the
        // view was located by.
        this.mboundView0.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        this.imageList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.imageList.setTag(null);
        this.submitButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback5 = new unnamed.ClickCallbackListener(this, 1);
        // The listener is created before invalidateAll so that it exists when the first
        // executeBindings attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough to refresh everything, because every mask
                // executeBindings tests (0x31, 0x32, 0x34, 0x38) includes 0x20, so each property
                // is re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change is recorded that executeBindings has not yet
            // consumed.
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
            // 0x10 is part of every mask in executeBindings, so swapping the model re-reads all
            // four properties and re-registers their observables on the new model;
            // notifyPropertyChanged(1) then reports the viewModel change to listeners of this
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateRegistration: 0 reportContent, 1
                // countStr, 2 imageObservableList, 3 ifAllEnter. A true result marks the binding
                // dirty so that a rebind follows.
                return onChangeViewModelReportContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageObservableList((androidx.databinding.ObservableList<unnamed.ImageItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIfAllEnter((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so nothing is redrawn.
        return false;
    }
    // field id 0 means every property of the observable changed
    private boolean onChangeViewModelReportContent(androidx.databinding.ObservableField<java.lang.String> ViewModelReportContent, int fieldId) {
        // Any other fieldId returns false and sets no bit, so the text field is not refreshed for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageObservableList(androidx.databinding.ObservableList<unnamed.ImageItemViewModel> ViewModelImageObservableList, int fieldId) {
        // Bit 0x4 makes the next pass re-read the adapter, item binding and list together and
        // reset the grid's adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfAllEnter(androidx.databinding.ObservableBoolean ViewModelIfAllEnter, int fieldId) {
        // Bit 0x8 drives both the button tint and whether the button is clickable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a bit set by another
            // thread while the views are updated is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportContent = null;
        androidx.databinding.ObservableBoolean viewModelIfAllEnter = null;
        java.lang.String viewModelCountStr = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<unnamed.ImageItemViewModel> viewModelImageAdapter = null;
        boolean viewModelIfAllEnterGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.ImageItemViewModel> viewModelImageItemBinding = null;
        int submitButtonBackgroundTint = 0;
        androidx.databinding.ObservableList<unnamed.ImageItemViewModel> viewModelImageObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReportContent1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountStr1 = null;
        // The field is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.qk.bsl.mvvm.viewmodel.ReportViewModel viewModel = this.viewModel;

        // 0x3f is the union of bits 0 to 5, which are all the bits that are set outside this
        // method.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is reportContent (0x1) plus viewModel (0x10) plus the full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reportContent
                        viewModelReportContent1 = viewModel.getReportContent();
                    }
                    // Re-registering slot 0 with the current observable, or with null when there
                    // is no model, moves the listener off any earlier ObservableField.
                    updateRegistration(0, viewModelReportContent1);

                    // With a null model or a null field the text stays null, and null is what
                    // setText receives.
                    if (viewModelReportContent1 != null) {
                        // read viewModel.reportContent.get()
                        viewModelReportContent = viewModelReportContent1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countStr
                        viewModelCountStr1 = viewModel.getCountStr();
                    }
                    updateRegistration(1, viewModelCountStr1);

                    if (viewModelCountStr1 != null) {
                        // read viewModel.countStr.get()
                        viewModelCountStr = viewModelCountStr1.get();
                    }
            }
            // The adapter, item binding and list are read together because setAdapter needs all
            // three, but only the list is observed, so replacing just the adapter or the item
            // binding in the model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageAdapter
                        viewModelImageAdapter = viewModel.getImageAdapter();
                        // read viewModel.imageItemBinding
                        viewModelImageItemBinding = viewModel.getImageItemBinding();
                        // read viewModel.imageObservableList
                        viewModelImageObservableList = viewModel.getImageObservableList();
                    }
                    updateRegistration(2, viewModelImageObservableList);
            }
            // When ifAllEnter is missing or false, the tint resolves to R.color.grey and the
            // button is made unclickable; when it is true, the tint is R.color.btn_normal and the
            // button is clickable.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifAllEnter
                        viewModelIfAllEnter = viewModel.getIfAllEnter();
                    }
                    updateRegistration(3, viewModelIfAllEnter);

                    if (viewModelIfAllEnter != null) {
                        // read viewModel.ifAllEnter.get()
                        viewModelIfAllEnterGet = viewModelIfAllEnter.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIfAllEnterGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.ifAllEnter.get() ? @color/btn_normal : @color/grey
                    submitButtonBackgroundTint = androidx.databinding.ViewDataBinding.getColorFromResource(submitButton, viewModelIfAllEnterGet ? R.color.btn_normal : R.color.grey);
            }
        }
        // Each view update is gated by the same mask its value was read under, so a local left
        // null above is never pushed to a view.
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text already matches, which
            // keeps the inverse listener's write from echoing back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelReportContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only on the first pass or after invalidateAll: the inverse listener is hooked in as
            // the after-text-changed handler, and imageList gets a three-column grid. Swapping the
            // model does not redo either step.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            com.cydadex.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.imageList, com.cydadex.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory.grid(3));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelCountStr);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.imageList, viewModelImageItemBinding, viewModelImageObservableList, viewModelImageAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older builds keep the default
            // tint but still get the click setting below.
            if (getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitButtonBackgroundTint));
            }
            // The third argument sets clickability: the listener is always installed, but the
            // button only responds while ifAllEnter is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitButton, mCallback5, viewModelIfAllEnterGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qk.bsl.mvvm.viewmodel.ReportViewModel viewModel = this.viewModel;

        // sourceId is not checked because mCallback5 is the only callback this binding creates;
        // with no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submit();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into reportContent; that set comes back through
        // onFieldChange slot 0 as bit 0x1, and setText then finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportContent.get()
            //         is viewModel.reportContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qk.bsl.mvvm.viewmodel.ReportViewModel viewModel = FragmentReportContentBindingImpl.this.viewModel;
            // viewModel.reportContent
            androidx.databinding.ObservableField<java.lang.String> viewModelReportContent = null;
            // viewModel.reportContent != null
            boolean viewModelReportContentJavaLangObjectNull = false;

            // With no model, or with a model whose reportContent is null, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReportContent = viewModel.getReportContent();

                viewModelReportContentJavaLangObjectNull = (viewModelReportContent) != (null);
                if (viewModelReportContentJavaLangObjectNull) {

                    viewModelReportContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportContent
        flag 1 (0x2L): viewModel.countStr
        flag 2 (0x4L): viewModel.imageObservableList
        flag 3 (0x8L): viewModel.ifAllEnter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.ifAllEnter.get() ? @color/btn_normal : @color/grey
        flag 7 (0x80L): viewModel.ifAllEnter.get() ? @color/btn_normal : @color/grey
    flag mapping end*/
}
