/*
 * Typed handle for the activity_sell_history layout, holding a SellHistoryViewModel that a
 * concrete subclass applies through setViewModel. The static bind and inflate overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the overloads
 * that take one, which look up the layout resource and cast the result.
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

import com.qk.bsl.mvvm.viewmodel.SellHistoryViewModel;

public abstract class ActivitySellHistoryBinding extends ViewDataBinding {
  @Bindable
  protected SellHistoryViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected ActivitySellHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySellHistoryBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SellHistoryViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable SellHistoryViewModel viewModel);

  @Deprecated
  public static ActivitySellHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against activity_sell_history; the cast relies on the
    // layout's own binding class being a subclass of this one.
    return (ActivitySellHistoryBinding)bind(component, view, com.qk.bsl.R.layout.activity_sell_history);
  }

  @Deprecated
  @NonNull
  public static ActivitySellHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sell_history into root, attaching only when attachToRoot is true.
    return (ActivitySellHistoryBinding)inflateInternal(inflater, com.qk.bsl.R.layout.activity_sell_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return (ActivitySellHistoryBinding)inflateInternal(inflater, com.qk.bsl.R.layout.activity_sell_history, null, false, component);
  }
}
