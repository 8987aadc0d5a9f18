/*
 * Abstract data-binding class for R.layout.activity_all_course_list. It exposes the layout's list,
 * tab strip and pull-to-refresh views and holds the bound AllCourseListViewModel in a field named
 * viewModel. The inflate and bind overloads create or attach a binding for this layout. The
 * shorter overloads supply DataBindingUtil's default component and delegate to the longer ones.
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

import com.flyco.tablayout.CommonTabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.AllCourseListViewModel;

public abstract class ActivityAllCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected AllCourseListViewModel viewModel;

  /**
   * The three views are passed in by the subclass once they have been looked up, and stay fixed
   * for the binding's lifetime as final fields.
   */
  protected ActivityAllCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonTabLayout tabLayout, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AllCourseListViewModel viewModel);

  @Nullable
  public AllCourseListViewModel getViewModel() {
    // Returns the last view model stored by setViewModel, or null before any was set.
    return viewModel;
  }

  @NonNull
  public static ActivityAllCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent; with false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityAllCourseListBinding>inflateInternal(inflater, R.layout.activity_all_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityAllCourseListBinding>inflateInternal(inflater, R.layout.activity_all_course_list, null, false, component);
  }

  public static ActivityAllCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one, and
    // casts the result to this type.
    return (ActivityAllCourseListBinding)bind(component, view, R.layout.activity_all_course_list);
  }
}
