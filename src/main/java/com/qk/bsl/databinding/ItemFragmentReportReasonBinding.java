/*
 * Binds the item_fragment_report_reason layout to an ItemReportReasonViewModel. The static inflate
 * and bind methods build or attach the binding for that layout through the data binding library,
 * while the concrete subclass stores mViewModel and updates the views.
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

import unnamed.ItemReportReasonViewModel;

public abstract class ItemFragmentReportReasonBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to the subclass's setViewModel; it is null before the first call.
   */
  @Bindable
  protected ItemReportReasonViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers.
   */
  protected ItemFragmentReportReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ItemReportReasonViewModel viewModel);

  @Nullable
  public ItemReportReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fragment_report_reason and returns its binding.
    return ViewDataBinding.<ItemFragmentReportReasonBinding>inflateInternal(inflater, R.layout.item_fragment_report_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<ItemFragmentReportReasonBinding>inflateInternal(inflater, R.layout.item_fragment_report_reason, null, false, component);
  }

  public static ItemFragmentReportReasonBinding bind(@NonNull View view) {
    // Expects the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentReportReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding type, which makes this cast valid.
    return (ItemFragmentReportReasonBinding)bind(component, view, R.layout.item_fragment_report_reason);
  }
}
