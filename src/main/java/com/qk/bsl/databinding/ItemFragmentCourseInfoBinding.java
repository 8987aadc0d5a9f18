/*
 * Holds the bound CourseInfoViewModel and offers factory methods for the item_fragment_course_info
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in ViewDataBinding.bind with it. The overloads without a component pass
 * DataBindingUtil's default component, and each result is cast to this type.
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

import unnamed.CourseInfoViewModel;

public abstract class ItemFragmentCourseInfoBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it is, which is null until a view model is set.
   */
  @Bindable
  protected CourseInfoViewModel mViewModel;

  protected ItemFragmentCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseInfoViewModel viewModel);

  @Nullable
  public CourseInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as a plain Object and is handed to inflateInternal unchanged.
    return (ItemFragmentCourseInfoBinding)ViewDataBinding.<ItemFragmentCourseInfoBinding>inflateInternal(inflater, R.layout.item_fragment_course_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFragmentCourseInfoBinding)ViewDataBinding.<ItemFragmentCourseInfoBinding>inflateInternal(inflater, R.layout.item_fragment_course_info, null, false, component);
  }

  public static ItemFragmentCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, casting the binding found for it to this
    // type.
    return (ItemFragmentCourseInfoBinding)bind(component, view, R.layout.item_fragment_course_info);
  }
}
