/*
 * Abstract binding for the activity_info layout that holds an InfoViewModel for the layout's
 * expressions and offers static factories to inflate the layout or bind an already inflated view.
 * The factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind.
 * ActivityInfoBindingImpl supplies setViewModel.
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

import com.qk.bsl.mvvm.viewmodel.InfoViewModel;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  /**
   * Read by ActivityInfoBindingImpl's executeBindings and click handling; null is allowed and
   * leaves every bound value at its default.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * ActivityInfoBindingImpl stores the model, marks it dirty and schedules a rebind so the views
   * pick it up.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoBinding)bind(component, view, com.qk.bsl.R.layout.activity_info);
  }
}
