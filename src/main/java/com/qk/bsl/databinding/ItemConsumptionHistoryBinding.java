/*
 * Binds the item_consumption_history layout to a ConsumptionHistoryItemViewModel. The static
 * inflate and bind factories all end in ViewDataBinding calls that carry that layout id, and a
 * concrete subclass implements setViewModel and performs the view updates.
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

import unnamed.ConsumptionHistoryItemViewModel;

public abstract class ItemConsumptionHistoryBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and that setter then schedules a rebind;
   * getViewModel returns whatever the setter last stored.
   */
  @Bindable
  protected ConsumptionHistoryItemViewModel mViewModel;

  @NonNull
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot true the row is added to root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConsumptionHistoryBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.item_consumption_history is what makes the library return this
    // binding type.
    return ViewDataBinding.<ItemConsumptionHistoryBinding>inflateInternal(inflater, R.layout.item_consumption_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsumptionHistoryBinding>inflateInternal(inflater, R.layout.item_consumption_history, null, false, component);
  }

  @Deprecated
  public static ItemConsumptionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_consumption_history.
    return (ItemConsumptionHistoryBinding)bind(component, view, R.layout.item_consumption_history);
  }

  @Nullable
  public ConsumptionHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConsumptionHistoryItemViewModel viewModel);

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemConsumptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
