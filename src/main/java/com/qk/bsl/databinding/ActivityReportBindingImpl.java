/*
 * Binds the report screen. It hands the ReportViewModel to the included toolbar binding and keeps
 * the fragment container as a plain view with no bound values. No observable fields are
 * registered, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty.
 * executeBindings forwards the view model to the toolbar when either bit is set.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.ReportViewModel;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are three slots: 0 is the root, 1 the included toolbar and 2 the container.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        viewIds = new SparseIntArray();
        // The container has no binding expression, so it is mapped by its id into slot 2, which
        // the constructor passes on to the superclass as contentContainer.
        viewIds.put(R.id.contentContainer, 2);
    }

    // 0x1: view model changed, 0x2: full rebind
    private long dirtyFlags = -1L;
    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, since nothing here is observed.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[2]
        );
        this.toolbarBinding = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is left set, so the first pass hands the view model to the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        // The toolbar is invalidated together with this binding, so its next run of
        // executeBindingsOn rebinds it fully.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (1 == variableId) {
            setViewModel((ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass send the new view model, or null, to the toolbar.
            dirtyFlags |= 0x1L;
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
        // Always false, because no fields are registered and so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit. When neither is set, the toolbar keeps its view model but
        // still runs its own pending bindings below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModelChild(viewModel);
        }
        executeBindingsOn(toolbarBinding);
    }
}
