/*
 * Binds the temp1 layout, whose only bound content is its included toolbar: the Temp1ViewModel set
 * here is passed to the toolbar binding as its child view model. With no observable slots, only
 * setViewModel (bit 0) and invalidateAll (bit 1) create work. executeBindings forwards the view
 * model when either bit is set, then runs the toolbar's own bindings.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qk.bsl.mvvm.viewmodel.Temp1ViewModel;

public class ActivityTemp1BindingImpl extends ActivityTemp1Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are two slots: 0 is the root LinearLayout, and 1 is the toolbar included under it.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar"},
        new int[] {1},
        new int[] {com.qk.bsl.R.layout.include_toolbar});
    sViewsWithIds = null;
  }

  @Nullable
  private final IncludeToolbarBinding includeToolbar;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityTemp1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityTemp1BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.includeToolbar = (IncludeToolbarBinding) bindings[1];
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is inside the 0x3 mask, so the first pass and any later invalidateAll push
        // the view model to the toolbar, even while it is null.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((Temp1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Temp1ViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Example: setViewModel(vm) leaves the flags at 0x1. Since 0x1 & 0x3 = 0x1, the next pass
      // hands vm to the toolbar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (the local field count is 0), so there is nothing to mark
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under one lock, so a concurrent setViewModel is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    Temp1ViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x3L) != 0) {

      this.includeToolbar.setViewModelChild(viewModel);
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
