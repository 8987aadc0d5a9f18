/*
 * Holds the view references and view model slot for the course details layout, with static
 * factories that inflate that layout or attach to an existing view. Each factory without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads hand the layout id activity_course_details to ViewDataBinding and cast the
 * result to this type.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qk.bsl.mvvm.viewmodel.CourseDetailsViewModel;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view model is stored by the subclass's setViewModel. getViewModel only returns this field,
   * which is null until it is set.
   */
  @Bindable
  protected CourseDetailsViewModel mViewModel;

  /**
   * The subclass passes in the views already located, and they stay fixed for the binding's
   * lifetime. _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
  }

  @Nullable
  public CourseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CourseDetailsViewModel viewModel);

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_course_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and without attaching.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_course_details, null, false, component);
  }

  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view, and the
    // result is cast to this type.
    return (ActivityCourseDetailsBinding)bind(component, view, com.qk.bsl.R.layout.activity_course_details);
  }
}
