/*
 * Binds a ChildrenViewModel to the children list screen. The view model's list feeds the
 * RecyclerView, the refresh layout gets refresh and load-more commands plus a load-more switch,
 * and the ifShowNoData flag drives one container's visibility. A button click calls
 * goGoAddChildren, and the view model is also handed to an included toolbar binding. Three
 * observables sit in slots 0 to 2 with dirty bits 0x1, 0x2 and 0x4, while 0x8 marks a new view
 * model and 0x10 a full invalidation. executeBindings re-reads only what those bits mark.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;
import com.qk.bsl.R;

import unnamed.BindingCommand;
import unnamed.ChildItemViewModel;
import unnamed.ClickCallbackListener;
import unnamed.RefreshBindingAdapter;
import unnamed.VisibilityAdapter;

public class ActivityChildrenListInfoBindingImpl extends com.qk.bsl.databinding.ActivityChildrenListInfoBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 to 4 are this layout's views, and the include_toolbar layout inside root
        // view 0 fills slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView00;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddChildrenCallback;

    public ActivityChildrenListInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChildrenListInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; slots 2 and 1 go to the base constructor so they become its
        // public recyclerView and refreshLayout fields.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView00 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView00);
        setRootTag(root);
        // listeners
        mAddChildrenCallback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask below (0x1f, 0x19, 0x1a, 0x1c, 0x18, 0x10) contains 0x10, so a
                // full invalidation refreshes every view and reattaches the button listener.
                mDirtyFlags = 0x10L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the view model variable; any other id is refused with false.
            setViewModel((com.qk.bsl.mvvm.viewmodel.ChildrenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ChildrenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads every property from the new view model and moves the three observer
            // registrations onto its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the child list, 1 the load-more flag and 2 the no-data flag; each handler
        // below sets only its own bit.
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
        // Only a whole-object change (BR._all) marks bit 0x1; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelIfEnableLoadMore, int fieldId) {
        // Bit 0x2 re-applies the load-more switch on the refresh layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowNoData(androidx.databinding.ObservableBoolean ViewModelIfShowNoData, int fieldId) {
        // Bit 0x4 re-applies the visibility of mboundView3.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIfEnableLoadMoreGet = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ChildItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelIfEnableLoadMore = null;
        boolean viewModelIfShowNoDataGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ChildItemViewModel> viewModelItemBinding = null;
        BindingCommand<Object> viewModelOnLoadMoreCommand = null;
        BindingCommand<Object> viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableList<ChildItemViewModel> viewModelObservableList = null;
        com.qk.bsl.mvvm.viewmodel.ChildrenViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIfShowNoData = null;

        // 0x1f covers all five bits; with none of them set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the list bit 0x1 plus 0x8 and 0x10, so list contents, a new view model and a
            // full invalidation all rebuild the RecyclerView binding.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                // Done even when the view model is null, so the old list's observer is dropped.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifEnableLoadMore
                        viewModelIfEnableLoadMore = viewModel.getIfEnableLoadMore();
                    }
                updateRegistration(1, viewModelIfEnableLoadMore);


                    // A null flag leaves load-more at false.
                    if (viewModelIfEnableLoadMore != null) {
                        // read viewModel.ifEnableLoadMore.get()
                        viewModelIfEnableLoadMoreGet = viewModelIfEnableLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowNoData
                        viewModelIfShowNoData = viewModel.getIfShowNoData();
                    }
                updateRegistration(2, viewModelIfShowNoData);


                    // Unlike the details screen, the flag is passed to mboundView3 as is, so a
                    // missing flag passes false.
                    if (viewModelIfShowNoData != null) {
                        // read viewModel.ifShowNoData.get()
                        viewModelIfShowNoDataGet = viewModelIfShowNoData.get();
                    }
            }
            // The two commands are not observed, so they are re-read only when the view model is
            // replaced or everything is invalidated; swapping a command inside the same view model
            // shows no effect until then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView00.setViewModelChild(viewModel);
            // Installs both commands at once; with a null view model both arguments are null.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            VisibilityAdapter.changShow(this.mboundView3, viewModelIfShowNoDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once per full invalidation, since the listener object never changes.
            this.mboundView4.setOnClickListener(mAddChildrenCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Supplies the item binding, list and adapter from the view model; the last three
            // arguments stay null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RefreshBindingAdapter.setIfEnableLoadMore(this.refreshLayout, viewModelIfEnableLoadMoreGet);
        }
        // Lets the toolbar apply its own pending changes in the same pass.
        executeBindingsOn(mboundView00);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses the view model current at click time; a click with no view model set is ignored.
        com.qk.bsl.mvvm.viewmodel.ChildrenViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.goGoAddChildren();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
