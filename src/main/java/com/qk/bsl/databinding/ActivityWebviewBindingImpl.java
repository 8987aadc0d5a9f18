/*
 * Loads the view model's url into the web view and forwards the view model to the included toolbar
 * binding. The url ObservableField sits in local slot 0. A change to it, or a new view model, sets
 * bit 0x2 and requests a rebind. executeBindings then reads the url and loads it only when it
 * differs from mBoundUrl. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * toolbar binding.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_webview: the web view loads the view model's url; the toolbar is included.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: root 0, web view 1, toolbar binding 2; with no id lookups, the web view is
    // found by its binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2},
        new int[] {com.qk.bsl.R.layout.include_toolbar});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.webkit.WebView mboundView1;
  @Nullable
  private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView2;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;
  // The url last handed to the web view
  @Nullable
  private java.lang.String mBoundUrl;

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.webkit.WebView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[2];
    // Registering the toolbar as contained routes its rebind requests through this binding.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    // The toolbar is invalidated along with this binding, so both redraw in the next pass.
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
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.qk.bsl.BR.viewModel == variableId) {
      setViewModel((com.qk.bsl.mvvm.viewmodel.WebViewViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.WebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of the viewModel property hear of the swap before the rebind is scheduled.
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
    com.qk.bsl.mvvm.viewmodel.WebViewViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> field0 = null;
    if (viewModel != null) {
      field0 = viewModel.getUrl();
    }
    // Re-registering moves the listener from the old url field to the current one, or removes it
    // when there is none.
    updateRegistration(0, field0);
    if ((dirtyFlags & 0x1L) != 0) {
    }
    java.lang.String url = field0 != null ? field0.get() : null;
    // A null url leaves both the page and mBoundUrl unchanged, and a url equal to the last one is
    // skipped. So a toolbar change or invalidateAll does not reload the page, and a view model
    // swap to the same url does nothing either.
    if (url != null && !url.equals(mBoundUrl)) {
      mBoundUrl = url;
      mboundView1.loadUrl(url);
    }
    mboundView2.setViewModelChild(viewModel);
    executeBindingsOn(mboundView2);
  }
}
