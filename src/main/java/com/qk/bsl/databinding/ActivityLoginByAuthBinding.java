/*
 * Abstract binding for the activity_login_by_auth layout that holds a LoginByAuthViewModel and
 * offers static factories to inflate the layout or bind an existing view. The short overloads fill
 * in DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which pass the layout
 * id to ViewDataBinding. ActivityLoginByAuthBindingImpl supplies setViewModel.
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

import com.qk.bsl.mvvm.viewmodel.LoginByAuthViewModel;

public abstract class ActivityLoginByAuthBinding extends ViewDataBinding {
  @Bindable
  protected LoginByAuthViewModel mViewModel;

  protected ActivityLoginByAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LoginByAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * ActivityLoginByAuthBindingImpl only stores the reference; no view of this layout reads it.
   */
  public abstract void setViewModel(@Nullable LoginByAuthViewModel viewModel);

  @NonNull
  public static ActivityLoginByAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginByAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByAuthBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_login_by_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginByAuthBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_login_by_auth, null, false, component);
  }

  public static ActivityLoginByAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_login_by_auth; the result of the base bind call is
    // cast to this type.
    return (ActivityLoginByAuthBinding)bind(component, view, com.qk.bsl.R.layout.activity_login_by_auth);
  }
}
