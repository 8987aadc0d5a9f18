/*
 * Abstract binding type for the agency list layout that activities use; the class behind it
 * supplies setViewModel and the bindings. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which asks DataBindingUtil's mapper for the concrete binding.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.EducationOrgListViewModel;

/**
 * Binding for R.layout.activity_education_org_list: the agency list with its refresh layout, under
 * the toolbar.
 */
public abstract class ActivityEducationOrgListBinding extends ViewDataBinding {
  /**
   * The view has an id, so it is a public field the activity can reach without a lookup.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected EducationOrgListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the subclass passes 2.
   */
  protected ActivityEducationOrgListBinding(Object _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable EducationOrgListViewModel viewModel);

  @Nullable
  public EducationOrgListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityEducationOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEducationOrgListBinding>inflateInternal(inflater, R.layout.activity_education_org_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducationOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEducationOrgListBinding>inflateInternal(inflater, R.layout.activity_education_org_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_education_org_list.
   */
  public static ActivityEducationOrgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationOrgListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEducationOrgListBinding)bind(component, view, R.layout.activity_education_org_list);
  }
}
