/*
 * Gives callers a typed handle on the temp1 layout. It holds the bindable Temp1ViewModel and
 * offers static factories that inflate the layout or wrap a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. ActivityTemp1BindingImpl
 * implements setViewModel.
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

import com.qk.bsl.mvvm.viewmodel.Temp1ViewModel;

public abstract class ActivityTemp1Binding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected Temp1ViewModel viewModel;

  /**
   * ActivityTemp1BindingImpl passes 0 local fields, because it registers no observables.
   */
  protected ActivityTemp1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Temp1ViewModel viewModel);

  @Nullable
  public Temp1ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTemp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemp1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so placing the root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTemp1Binding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view must come from this layout for the
    // cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.activity_temp1 is this layout's resource id; all inflate and bind paths here must agree on it.
    return ViewDataBinding.<ActivityTemp1Binding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_temp1, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTemp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemp1Binding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_temp1, null, false, component);
  }

  @Deprecated
  public static ActivityTemp1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemp1Binding)bind(component, view, com.qk.bsl.R.layout.activity_temp1);
  }
}
