/*
 * Drives the child-selection dialog from a SelectChildDialogViewModel. The RecyclerView in slot 1
 * shows the model's observable list using its item binding and adapter, the text in slot 2 calls
 * onCancelClick, and the button in slot 3 calls onAddChildrenClick. Setting the model, or a change
 * reported for the observed list, marks bit 0x2 and schedules executeBindings. Each pass re-reads
 * the list, item binding and adapter and registers the list again as local field 0. The layout
 * manager and click listeners are created only on the full pass that invalidateAll requests, and
 * the listeners look up mViewModel at click time.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_select_child: the children list, the cancel text and the add-child button.
 */
public class DialogSelectChildBindingImpl extends DialogSelectChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings finds every view through its binding tag alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView3;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogSelectChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSelectChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: index 0 holds the model's list, registered in executeBindings.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets to exactly 0x3, so the next pass also recreates the layout manager and the
      // listeners.
      mDirtyFlags = 0x3L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.qk.bsl.BR.viewModel == variableId) {
      setViewModel((com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the model bit. The next pass re-reads the list and adapter but keeps the
      // existing layout manager and listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.qk.bsl.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field of the viewModel rebinds the whole layout.
    if (fieldId == com.qk.bsl.BR._all) {
      // A true result tells the base class the change matters, so it schedules a rebind that
      // re-reads the list.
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
    com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel viewModel = mViewModel;
    // These stay null when no model is set. The registration below then drops any earlier list,
    // and the adapter call is skipped.
    androidx.databinding.ObservableList field0 = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = null;
    if (viewModel != null) {
      field0 = viewModel.getObservableList();
      itemBinding = viewModel.getItemBinding();
      adapter = viewModel.getAdapter();
    }
    // Registers on every pass and replaces the observer of the previous list when the model now
    // returns a different one. A change inside the list then reaches onFieldChange as local field
    // 0.
    updateRegistration(0, field0);
    if ((dirtyFlags & 0x1L) != 0) {
      // A vertical LinearLayoutManager is attached only on a full pass, so a model change keeps
      // the one already in place.
      mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mboundView1.getContext()));
      mboundView2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel current = mViewModel;
          if (current != null) {
            current.onCancelClick();
          }
        }
      });
      mboundView3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel current = mViewModel;
          if (current != null) {
            current.onAddChildrenClick();
          }
        }
      });
    }
    // Without an item binding the adapter is left untouched, so a null model leaves whatever the
    // RecyclerView showed before. Otherwise the list, item binding and adapter go to the library
    // helper on every pass, whichever bit was dirty, with nothing passed for its remaining
    // parameters.
    if (itemBinding != null) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView1, itemBinding, field0, adapter, null, null, null);
    }
  }
}
