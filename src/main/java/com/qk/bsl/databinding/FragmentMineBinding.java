/*
 * Abstract binding for the mine fragment layout. It holds only a bindable MineFragmentViewModel,
 * with no view fields, and offers static factories that inflate or bind R.layout.fragment_mine.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass this layout id to ViewDataBinding. setViewModel is left to the subclass, and
 * getViewModel returns what it stored.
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

import com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected MineFragmentViewModel mViewModel;

  /**
   * Only the observable slot count is passed up; this layout exposes no views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel ViewModel);

  @Nullable
  public com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.qk.bsl.R.layout.fragment_mine, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.qk.bsl.R.layout.fragment_mine, root, attachToRoot, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, com.qk.bsl.R.layout.fragment_mine);
  }
}
