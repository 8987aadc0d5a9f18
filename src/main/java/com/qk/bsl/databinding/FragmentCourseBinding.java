/*
 * Abstract binding for the course layout. It holds the layout's RecyclerView and
 * TwinklingRefreshLayout and a bindable CourseViewModel, and offers static factories that inflate
 * or bind R.layout.fragment_course. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding's inflateInternal or
 * bind with this layout id. setViewModel is left to the subclass, while getViewModel returns
 * whatever that subclass stored.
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
import com.qk.bsl.mvvm.viewmodel.CourseViewModel;

public abstract class FragmentCourseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
  // variables
  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and both views
   * arrive already found by the subclass.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView recyclerView
, TwinklingRefreshLayout refreshLayout
) {
    super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CourseViewModel ViewModel);

  @Nullable
  public com.qk.bsl.mvvm.viewmodel.CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated view unattached, for the caller to
    // place.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, com.qk.bsl.R.layout.fragment_course, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, com.qk.bsl.R.layout.fragment_course, root, attachToRoot, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_course layout, since bind is resolved
    // for that layout id.
    return (FragmentCourseBinding)bind(component, view, com.qk.bsl.R.layout.fragment_course);
  }
}
