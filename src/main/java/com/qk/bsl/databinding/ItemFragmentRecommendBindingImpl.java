/*
 * Binds one item of the recommend list to an EducationOrgItemViewModel. Tapping the root layout
 * calls clickItem, and the text in slot 1 shows the name from the model's educational agency info.
 * The constructor's invalidateAll sets bits 0x3, so the first executeBindings both installs the
 * listener and writes the text. Later setViewModel calls set only 0x2, which rewrites the text
 * while the listener stays in place, since it reads mViewModel at click time. No observable fields
 * are tracked, so the text changes only when a model is set or everything is invalidated.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_fragment_recommend: a tap on the item calls the view model's clickItem.
 */
public class ItemFragmentRecommendBindingImpl extends ItemFragmentRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots found by binding tag: 0 is the root layout, which is also the click target, and 1
    // is the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemFragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, so nothing is registered and onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((unnamed.EducationOrgItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable unnamed.EducationOrgItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: with the flags clear, this gives 0x2, so the next pass updates the name text but
      // skips the listener block.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.qk.bsl.BR.viewModel);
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
    unnamed.EducationOrgItemViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1L) != 0) {
      mboundView0.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          unnamed.EducationOrgItemViewModel current = mViewModel;
          if (current != null) {
            current.clickItem();
          }
        }
      });
    }
    // Only runs when the model bit is set, which includes the first pass after invalidateAll; a
    // null model clears the text.
    if ((dirtyFlags & 0x2L) != 0) {
      mboundView1.setText(viewModel == null ? null : viewModel.getEducationalAgencyInfo().getName());
    }
  }
}
