/*
 * Abstract binding for the item_course_in_course_details_info layout, whose single variable is a
 * ChildItem held in the bindable mViewModel field. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take a component, which
 * hand the layout resource to the ViewDataBinding helpers. A subclass supplies setViewModel and
 * the local field count.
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

import unnamed.ChildItem;

public abstract class ItemCourseInCourseDetailsInfoBinding extends ViewDataBinding {

  @NonNull
  public static ItemCourseInCourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without attachToRoot, root is used only to work out the inflated view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseInCourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseInCourseDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseInCourseDetailsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ItemCourseInCourseDetailsInfoBinding>inflateInternal(inflater, R.layout.item_course_in_course_details_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseInCourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and its root layout params are not resolved against
    // a parent.
    return ViewDataBinding.<ItemCourseInCourseDetailsInfoBinding>inflateInternal(inflater, R.layout.item_course_in_course_details_info, null, false, component);
  }

  @Deprecated
  public static ItemCourseInCourseDetailsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseInCourseDetailsInfoBinding)bind(component, view, R.layout.item_course_in_course_details_info);
  }

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ItemCourseInCourseDetailsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable ChildItem viewModel);

  @Nullable
  public ChildItem getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected ChildItem mViewModel;
}
