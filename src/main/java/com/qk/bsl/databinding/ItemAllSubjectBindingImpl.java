/*
 * Keeps the item_all_subject views in step with a SubjectClassifyItemViewModel by using a bit mask
 * of dirty flags. setViewModel, list-change notifications and invalidateAll each set a bit and
 * request a rebind. executeBindings then takes the mask and refreshes only the views whose inputs
 * changed: the classify-name text, the RecyclerView adapter, and the click listeners with the
 * layout manager. Clicks on either of the two listener-bearing views go through
 * _internalCallbackOnClick to the model's clickItem.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qk.bsl.BR;

import unnamed.ClickCallbackListener;

public class ItemAllSubjectBindingImpl extends ItemAllSubjectBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the four bound
        // views, at indexes 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    // callback
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the observable list changed, 0x2 means a new view model, and 0x4 means a full
     * rebind. Starting at -1 keeps every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemAllSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the view model's list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x4 alone already passes every mask in
                // executeBindings. Each mask tested there includes 0x4.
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
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.SubjectClassifyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.SubjectClassifyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only 0x2 set, the next pass reads adapter, list, item binding and
            // classify name again. It skips the click and layout-manager block, which is guarded
            // by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.SubjectItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.SubjectItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-object notification (BR._all) marks the list dirty. Returning true tells
        // the base class that a rebind is needed.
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
            // The mask is copied and cleared under the lock, so changes that arrive while binding
            // runs set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOutEducationalAgencyCategoryClassifyClassifyName = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        unnamed.SubjectClassifyItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        com.qk.bsl.mvvm.model.pojo.OutEducationalAgencyCategoryClassify viewModelOutEducationalAgencyCategoryClassify = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the adapter, list and item binding stay null, and those
                // nulls are what reach the RecyclerView.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Slot 0 is registered again on every pass, so a replaced list gets watched and
                // the old one is released. A null list removes the listener.
                updateRegistration(0, viewModelObservableList);


                // The name depends only on the model, not on the list. A list-only change (0x1)
                // skips this read and leaves the text as it was.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.outEducationalAgencyCategoryClassify
                            viewModelOutEducationalAgencyCategoryClassify = viewModel.getOutEducationalAgencyCategoryClassify();
                        }


                        if (viewModelOutEducationalAgencyCategoryClassify != null) {
                            // read viewModel.outEducationalAgencyCategoryClassify.classifyName
                            viewModelOutEducationalAgencyCategoryClassifyClassifyName = viewModelOutEducationalAgencyCategoryClassify.getClassifyName();
                        }
                }
        }
        // Only a full rebind, as triggered from the constructor, attaches the listeners and the
        // layout manager built from LayoutManagerFactory.grid(3). Model and list changes leave
        // them alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            com.cydadex.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, com.cydadex.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory.grid(3));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOutEducationalAgencyCategoryClassifyClassifyName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits re-applies the adapter with the current item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two click sources created in the constructor are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        unnamed.SubjectClassifyItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem();
        }
    }
}
