/*
 * Declares the binding type for the service layout. It holds a ServiceViewModel and offers static
 * factories that bind an existing view or inflate R.layout.fragment_service. Factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the cast to this type. The implementing class supplies setViewModel.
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

import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.ServiceViewModel;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @Bindable
  protected ServiceViewModel viewModel;

  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, and the cast relies on the view coming
    // from fragment_service.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentServiceBinding)inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not applied from a container, and the caller
    // must attach the view itself.
    return (FragmentServiceBinding)inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  @Nullable
  public ServiceViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ServiceViewModel viewModel);
}
