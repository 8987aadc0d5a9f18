/*
 * Maps the activity_main views into slots once and keeps a dirty-flag word that the rebind cycle
 * reads and clears. The constructor tags the root and calls invalidateAll, which sets both flags
 * and schedules executeBindings. That pass zeroes the flags under the lock and, having no
 * expressions, writes nothing. setViewModel only stores the value, without marking anything dirty
 * or requesting a rebind.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_main: the pager and the tab bar are found by id and set up by MainActivity; no
 * expression reads the view model.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are indexes into the array mapBindings returns: 0 is the root, 1 the pager, 2 the tab
    // bar, hence the size 3 passed below.
    sViewsWithIds.put(com.qk.bsl.R.id.view_pager, 1);
    sViewsWithIds.put(com.qk.bsl.R.id.page_navigation_view, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can return it
    // later.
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
      // Nonzero means invalidateAll ran and executeBindings has not yet consumed it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.qk.bsl.BR.viewModel == variableId) {
      setViewModel((com.qk.bsl.mvvm.viewmodel.MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock means a flag set during the pass starts another pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qk.bsl.mvvm.viewmodel.MainViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1L) != 0) {
    }
  }
}
