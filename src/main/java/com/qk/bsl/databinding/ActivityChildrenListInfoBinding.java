/*
 * Base type for the children list layout. It exposes the RecyclerView and TwinklingRefreshLayout
 * as public fields, keeps the bindable ChildrenViewModel, and offers static inflate and bind
 * factories that hand the layout id to ViewDataBinding. The concrete binding supplies setViewModel
 * and the actual view updates.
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
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.ChildrenViewModel;

public abstract class ActivityChildrenListInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected ChildrenViewModel viewModel;

  /**
   * _localFieldCount is how many observables the concrete binding tracks; the two views arrive
   * already located in the inflated layout.
   */
  protected ActivityChildrenListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store the model and schedule a rebind, or the views will not change.
   */
  public abstract void setViewModel(@Nullable ChildrenViewModel viewModel);

  @Nullable
  public ChildrenViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChildrenListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildrenListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildrenListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached to any view group.
    return ViewDataBinding.<ActivityChildrenListInfoBinding>inflateInternal(inflater, R.layout.activity_children_list_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChildrenListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildrenListInfoBinding>inflateInternal(inflater, R.layout.activity_children_list_info, root, attachToRoot, component);
  }

  public static ActivityChildrenListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildrenListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy that was inflated from activity_children_list_info and
    // casts the result to this type.
    return (ActivityChildrenListInfoBinding)bind(component, view, R.layout.activity_children_list_info);
  }
}
