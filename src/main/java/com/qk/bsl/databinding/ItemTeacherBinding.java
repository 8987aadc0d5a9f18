/*
 * Abstract binding for the item_teacher layout: it holds the bindable EducationOrgTeacherItem,
 * leaves setViewModel to the subclass, and offers static inflate and bind entry points that fall
 * back to DataBindingUtil's default component.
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

import unnamed.EducationOrgTeacherItem;

public abstract class ItemTeacherBinding extends ViewDataBinding {
  @Bindable
  protected EducationOrgTeacherItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model in mViewModel and marks it dirty; getViewModel returns that
   * field.
   */
  public abstract void setViewModel(@Nullable EducationOrgTeacherItem viewModel);

  @Nullable
  public EducationOrgTeacherItem getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object; each inflate overload ends in inflateInternal with
   * R.layout.item_teacher.
   */
  @Deprecated
  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherBinding>inflateInternal(inflater, com.qk.bsl.R.layout.item_teacher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherBinding>inflateInternal(inflater, com.qk.bsl.R.layout.item_teacher, null, false, component);
  }

  /**
   * The view must have been inflated from item_teacher for the cast to this type to succeed.
   */
  public static ItemTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherBinding)bind(component, view, com.qk.bsl.R.layout.item_teacher);
  }
}
