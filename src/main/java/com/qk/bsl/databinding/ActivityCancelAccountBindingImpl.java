/*
 * Binds the cancel-account screen. Its only expression work is handing the view model to the
 * included toolbar binding. The constructor maps three slots, registers the toolbar as a child and
 * invalidates everything. setViewModel or invalidateAll sets a dirty bit, and executeBindings then
 * passes the model on and runs the toolbar's own bindings. Nothing in the model is observed, so
 * later changes inside it cause no rebind here.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;
import com.qk.bsl.R;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root LinearLayout at 0, the include_toolbar layout attached
        // under it at 1, and the fragment container at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
        // The fragment container has no expression, so it is found by its id and stored in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView1;
    // dirty flags: 0x1 viewModel, 0x2 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView1 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the only mask executeBindings tests, 0x3, includes
                // it.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass hand the new model, or null, to the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
        // Mask 0x3 covers a new view model or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setViewModelChild(viewModel);
        }
        // Runs the toolbar binding's pending work in this same pass.
        executeBindingsOn(mboundView1);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
