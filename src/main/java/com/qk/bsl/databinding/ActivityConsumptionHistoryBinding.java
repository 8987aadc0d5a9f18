/*
 * Declares the typed binding for the activity_consumption_history layout, exposing its
 * RecyclerView and TwinklingRefreshLayout as final fields and holding a bindable
 * ConsumptionHistoryViewModel. Static inflate and bind helpers supply DataBindingUtil's default
 * component where none is given and pass the layout id to ViewDataBinding. A subclass implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qk.bsl.mvvm.viewmodel.ConsumptionHistoryViewModel;

public abstract class ActivityConsumptionHistoryBinding extends ViewDataBinding {
  /**
   * Views from the layout, fixed for the life of the binding, so callers reach the list and its
   * refresh container directly without a findViewById lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected ConsumptionHistoryViewModel mViewModel;

  /**
   * A subclass locates the two views and hands them in, so both fields are set before any caller
   * sees the binding.
   */
  protected ActivityConsumptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public ConsumptionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to a subclass; getViewModel only returns mViewModel, so it sees a model only after a
   * subclass has stored one.
   */
  public abstract void setViewModel(@Nullable ConsumptionHistoryViewModel viewModel);

  @NonNull
  public static ActivityConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached.
    return (ActivityConsumptionHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.qk.bsl.R.layout.activity_consumption_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConsumptionHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.qk.bsl.R.layout.activity_consumption_history, root, attachToRoot, component);
  }

  public static ActivityConsumptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityConsumptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; the view is expected
    // to come from the activity_consumption_history layout.
    return (ActivityConsumptionHistoryBinding)ViewDataBinding.bind(component, view, com.qk.bsl.R.layout.activity_consumption_history);
  }
}
