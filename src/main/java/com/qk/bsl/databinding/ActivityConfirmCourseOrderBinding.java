/*
 * Declares the typed binding for the activity_confirm_course_order layout. It holds a bindable
 * ConfirmCourseOrderViewModel and offers static inflate and bind helpers that all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * ones, so every path inflates or binds the same layout. A subclass supplies setViewModel.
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

import com.qk.bsl.mvvm.viewmodel.ConfirmCourseOrderViewModel;

public abstract class ActivityConfirmCourseOrderBinding extends ViewDataBinding {
  /**
   * Set only through a subclass's setViewModel; getViewModel returns it as is, so it reads null
   * until a model has been stored.
   */
  @Bindable
  protected ConfirmCourseOrderViewModel mViewModel;

  protected ActivityConfirmCourseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a hierarchy itself.
    return (ActivityConfirmCourseOrderBinding)ViewDataBinding.inflateInternal(inflater, com.qk.bsl.R.layout.activity_confirm_course_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConfirmCourseOrderBinding)ViewDataBinding.inflateInternal(inflater, com.qk.bsl.R.layout.activity_confirm_course_order, root, attachToRoot, component);
  }

  public static ActivityConfirmCourseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityConfirmCourseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; the view is expected
    // to come from the activity_confirm_course_order layout.
    return (ActivityConfirmCourseOrderBinding)ViewDataBinding.bind(component, view, com.qk.bsl.R.layout.activity_confirm_course_order);
  }

  @Nullable
  public ConfirmCourseOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfirmCourseOrderViewModel viewModel);
}
