/*
 * Declares the binding type for the fragment_cancel_account_notice layout, holding a
 * CancelAccountViewModel in a @Bindable field. Static factories either inflate that layout or bind
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_cancel_account_notice. Storing the view model is left abstract, and
 * FragmentCancelAccountNoticeBindingImpl supplies it.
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
import com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel;

public abstract class FragmentCancelAccountNoticeBinding extends ViewDataBinding {
  @Bindable
  protected CancelAccountViewModel viewModel;

  protected FragmentCancelAccountNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    // Returns the field as last stored, with no default, so it is null until a view model is set.
    return viewModel;
  }

  @NonNull
  public static FragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCancelAccountNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelAccountNoticeBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<FragmentCancelAccountNoticeBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_notice, null, false, component);
  }

  @Deprecated
  public static FragmentCancelAccountNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCancelAccountNoticeBinding)bind(component, view, R.layout.fragment_cancel_account_notice);
  }
}
