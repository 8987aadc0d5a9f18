/*
 * Binds the photo-list screen to a MyPhotosViewModel. It fills a three-column RecyclerView from
 * the view model's observable list and wires the refresh and load-more commands to the
 * TwinklingRefreshLayout. It also sends clicks on the add button to the view model and hands the
 * view model to the included toolbar binding. Setters and list-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits, clears them under the
 * lock, and updates only the views whose bits are set. The single observed list sits in local slot
 * 0, so its change events come through onFieldChange and mark bit 0x1.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cydadex.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory;
import com.cydadex.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.MyPhotosViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.ClickCallbackListener;
import unnamed.PhotoItem;
import unnamed.RefreshBindingAdapter;

public class ActivityMyPhotosBindingImpl extends ActivityMyPhotosBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x1: observable list changed, 0x2: view model changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    static {
        // There are five binding slots: 0 is the root layout, 1 the refresh layout, 2 the
        // recycler, 3 the add button and 4 the included toolbar. The root (slot 0) includes
        // include_toolbar into slot 4, which is why the constructor casts bindings[4] to
        // IncludeToolbarBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        viewIds = null;
    }

    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final FloatingActionButton addPhotoButton;

    public ActivityMyPhotosBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the five-slot array that the
        // private constructor unpacks by index.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ActivityMyPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used by
        // updateRegistration(0, ...). bindings[1] becomes the inherited refreshLayout field.
        super(bindingComponent, root, 1
                , (TwinklingRefreshLayout) bindings[1]
        );
        this.toolbarBinding = (IncludeToolbarBinding) bindings[4];
        // Registering the toolbar as a contained binding ties its rebinds and lifecycle to this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag held the marker that mapBindings used to find this view; once the view is kept
        // in a field, the tag is cleared.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.addPhotoButton = (FloatingActionButton) bindings[3];
        this.addPhotoButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallbackListener(this, 1);
        // Only the full-rebind bit 0x4 is left set, replacing the initial -1. Every mask in
        // executeBindings includes 0x4, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full rebind already covers every other
            // pending bit.
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so executeBindingsOn refreshes it fully on the next
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit is set here or if the toolbar still has work, because
            // executeBindings runs both.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((MyPhotosViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the adapter, list, item binding and both
            // commands, and re-send the view model to the toolbar.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view model's observableList, registered in executeBindings.
            case 0:
                return onChangeViewModelObservableList((ObservableList<PhotoItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<PhotoItem> ViewModelObservableList, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves dirtyFlags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MyPhotosViewModel viewModel = mViewModel;

        // The click is dropped when no view model is set. sourceId is not checked because
        // clickListener, created with id 1, is the only listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddNewPhotoClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyPhotosViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        BindingCommand<Object> viewModelOnLoadMoreCommand = null;
        BindingCommand<Object> viewModelOnRefreshCommand = null;
        ObservableList<PhotoItem> viewModelObservableList = null;

        // Mask 0x7 means a list change, a new view model or a full rebind. For example, a list
        // change alone (0x1) re-reads the adapter, list and item binding but skips the commands,
        // since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // This runs even when the view model is null, so a null list removes the listener
                // from the previous list, and a new list gets one in slot 0.
                updateRegistration(0, viewModelObservableList);

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    }
            }
        }
        // The commands and the toolbar's view model change only with a new view model or a full
        // rebind. A null view model passes null commands to the refresh adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setViewModelChild(viewModel);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three-column layout manager and the click listener do not depend on the view
            // model, so they are set only on a full rebind.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.grid(3));
            this.addPhotoButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is set again whenever the list bit, view-model bit or full-rebind bit is
            // set, with the last three arguments left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        // This runs after setViewModelChild, so the toolbar binds with the view model passed in
        // this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
