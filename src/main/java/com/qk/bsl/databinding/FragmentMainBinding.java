/*
 * Abstract binding for the main fragment layout. It holds only a bindable MainFragmentViewModel,
 * with no view fields, and offers static factories that inflate or bind R.layout.fragment_main.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass this layout id to ViewDataBinding. setViewModel is left to the subclass.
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

import com.qk.bsl.mvvm.viewmodel.MainFragmentViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected MainFragmentViewModel mViewModel;

  /**
   * No views are passed up; only the count of observable slots the subclass needs.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.MainFragmentViewModel ViewModel);

  @Nullable
  public com.qk.bsl.mvvm.viewmodel.MainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, com.qk.bsl.R.layout.fragment_main, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, com.qk.bsl.R.layout.fragment_main, root, attachToRoot, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_main layout.
    return (FragmentMainBinding)bind(component, view, com.qk.bsl.R.layout.fragment_main);
  }
}
