/*
 * Shows the view model's agency name and address, routes the navigate button to the view model,
 * and hands the view model to the included toolbar binding. A new view model, or a change to
 * either observed field, sets bit 0x2 and requests a rebind. executeBindings then re-reads both
 * ObservableFields, re-registers them in local slots 0 and 1, writes the texts and binds the
 * toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the toolbar
 * binding, so the two stay in step.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_map: the agency name and address, the navigate button and the included top bar;
 * the map view is found by id.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: root 0, map 1, toolbar binding 2, the two text views 3 and 4, and the button 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include hangs off the root (index 0) and its binding fills slot 2.
    sIncludes.setIncludes(0, new String[] {"include_map_toolbar"}, new int[] {2},
        new int[] {com.qk.bsl.R.layout.include_map_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.qk.bsl.R.id.map_view, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.qk.bsl.databinding.IncludeMapToolbarBinding mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView5;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (unnamed.StandInMapView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.qk.bsl.databinding.IncludeMapToolbarBinding) bindings[2];
    // Registering the toolbar as contained routes its rebind requests through this binding's pass.
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    // The toolbar is invalidated too, so a full rebind of this screen also redraws it.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work counts as pending here, so executePendingBindings still descends into
    // it.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.qk.bsl.BR.viewModel == variableId) {
      setViewModel((com.qk.bsl.mvvm.viewmodel.MapViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.MapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's viewModel property hear about the swap before the pass is
    // scheduled.
    notifyPropertyChanged(com.qk.bsl.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field of the viewModel rebinds the whole layout.
    if (fieldId == com.qk.bsl.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    com.qk.bsl.mvvm.viewmodel.MapViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> field0 = null;
    androidx.databinding.ObservableField<java.lang.String> field1 = null;
    if (viewModel != null) {
      field0 = viewModel.getAgencyName();
      field1 = viewModel.getAgencyAddress();
    }
    // Re-registering drops the listener on the previous field and listens on the current one, or
    // on nothing when null. A replaced view model therefore stops updating these views.
    updateRegistration(0, field0);
    updateRegistration(1, field1);
    if ((dirtyFlags & 0x1L) != 0) {
      // Built only on a full pass. It reads mViewModel at click time, so swapping view models
      // needs no new listener, and a click with no view model set does nothing.
      mboundView5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.qk.bsl.mvvm.viewmodel.MapViewModel current = mViewModel;
          if (current != null) {
            current.onNagClick();
          }
        }
      });
    }
    // A null field or a null value gives null text, which empties the view.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, field0 != null ? field0.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, field1 != null ? field1.get() : null);
    // The toolbar gets the view model first, then executeBindingsOn binds it within this same
    // pass.
    mboundView2.setViewModelChild(viewModel);
    executeBindingsOn(mboundView2);
  }
}
