/*
 * Declares the binding type for the item_course_in_children layout. It holds a
 * CourseInChildrenViewModel and offers static factories that either inflate the layout or wrap a
 * view that is already inflated. Subclasses supply setViewModel, and each factory without a
 * component argument uses DataBindingUtil's default component.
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

import unnamed.CourseInChildrenViewModel;

public abstract class ItemCourseInChildrenBinding extends ViewDataBinding {

  /**
   * Set by subclasses through setViewModel; getViewModel returns it as is, and it stays null until
   * a model is set.
   */
  @Bindable protected CourseInChildrenViewModel mViewModel;

  protected ItemCourseInChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseInChildrenViewModel ViewModel);

  @Nullable
  public CourseInChildrenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCourseInChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseInChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseInChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root, and root may be null.
    return ViewDataBinding.<ItemCourseInChildrenBinding>inflateInternal(inflater, R.layout.item_course_in_children, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseInChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseInChildrenBinding>inflateInternal(inflater, R.layout.item_course_in_children, null, false, component);
  }

  public static ItemCourseInChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseInChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_course_in_children.
    return (ItemCourseInChildrenBinding)bind(component, view, R.layout.item_course_in_children);
  }
}
