/*
 * Declares the binding type for include_map_toolbar, with static factories that either inflate
 * that layout or bind views already inflated from it. Overloads without a component use
 * DataBindingUtil's default component. All of them end in the ViewDataBinding helpers keyed by
 * R.layout.include_map_toolbar. The only variable, mViewModelChild, is typed as the base view
 * model, so the including screen's model drives the back button and title. Subclasses implement
 * the setter so that storing it also requests a rebind.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.mvvm.base.BaseViewModel;
import com.qk.bsl.R;

/**
 * Binding for R.layout.include_map_toolbar, the top bar of the map screen: a back button and the
 * title of the view model that the including layout hands in.
 */
public abstract class IncludeMapToolbarBinding extends ViewDataBinding {
  /**
   * Held as BaseViewModel so any screen model can be passed in; the implementation reads only
   * title and calls only onBackPressed.
   */
  @Bindable
  protected BaseViewModel mViewModelChild;

  protected IncludeMapToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModelChild(@Nullable BaseViewModel viewModelChild);

  @Nullable
  public BaseViewModel getViewModelChild() {
    return mViewModelChild;
  }

  @NonNull
  public static IncludeMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMapToolbarBinding>inflateInternal(inflater, R.layout.include_map_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching here, so the caller places the returned root view itself.
    return ViewDataBinding.<IncludeMapToolbarBinding>inflateInternal(inflater, R.layout.include_map_toolbar, null, false, component);
  }

  public static IncludeMapToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMapToolbarBinding)bind(component, view, R.layout.include_map_toolbar);
  }
}
