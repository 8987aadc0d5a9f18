/*
 * Declares the binding type for the fragment_cancel_account_reason layout, holding a
 * CancelAccountViewModel in the @Bindable field mViewModel. It also exposes a ChipGroup that the
 * subclass constructor hands in. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_cancel_account_reason. Storing the view model
 * through setViewModel is left abstract.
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

import com.google.android.material.chip.ChipGroup;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel;

public abstract class FragmentCancelAccountReasonBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @Bindable
  protected CancelAccountViewModel mViewModel;

  protected FragmentCancelAccountReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    // Returns mViewModel directly with no default, so the result can be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCancelAccountReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelAccountReasonBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<FragmentCancelAccountReasonBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_reason, null, false, component);
  }

  @Deprecated
  public static FragmentCancelAccountReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCancelAccountReasonBinding)bind(component, view, R.layout.fragment_cancel_account_reason);
  }
}
