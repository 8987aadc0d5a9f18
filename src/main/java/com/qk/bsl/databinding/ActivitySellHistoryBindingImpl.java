/*
 * Binds the sell-history screen, whose only job is to hand its SellHistoryViewModel to the
 * included toolbar binding. setViewModel marks bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings passes the view model to the toolbar whenever either bit is set, then runs the
 * toolbar's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the included binding, so the pair behaves as one unit.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qk.bsl.mvvm.viewmodel.SellHistoryViewModel;

public class ActivitySellHistoryBindingImpl extends ActivitySellHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: slot 0 is the root layout and slot 1 the include_toolbar binding nested inside
    // it.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @Nullable
  private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView01;

  public ActivitySellHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySellHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: this binding observes no observable fields, so onFieldChange never has
    // anything to report.
    super(bindingComponent, root, 0
    );
    this.mboundView01 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated too, so a full refresh rebinds it as well.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // clear.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((SellHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SellHistoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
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
    com.qk.bsl.mvvm.viewmodel.SellHistoryViewModel viewModel = this.viewModel;

    // 0x3 matches a new view model (0x1) or a full refresh (0x2); the toolbar receives null if no
    // view model has been set.
    if ((dirtyFlags & 0x3L) != 0) {

      mboundView01.setViewModelChild(viewModel);
    }
    // Runs on every pass, so toolbar bindings are flushed even when this binding had nothing
    // dirty.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
