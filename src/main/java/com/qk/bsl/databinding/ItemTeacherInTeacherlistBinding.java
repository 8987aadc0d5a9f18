/*
 * Abstract binding for the item_teacher_in_teacherlist layout: it holds a bindable
 * TeacherItemViewModel, leaves setViewModel to a subclass, and offers static inflate and bind
 * entry points that fall back to DataBindingUtil's default component when none is given.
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

import unnamed.TeacherItemViewModel;

public abstract class ItemTeacherInTeacherlistBinding extends ViewDataBinding {
  @Bindable
  protected TeacherItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register.
   */
  protected ItemTeacherInTeacherlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TeacherItemViewModel viewModel);

  @Nullable
  public TeacherItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters, and a null root is allowed.
   */
  @NonNull
  public static ItemTeacherInTeacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout parameters from one.
   */
  @NonNull
  public static ItemTeacherInTeacherlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in inflateInternal with R.layout.item_teacher_in_teacherlist.
   */
  @Deprecated
  @NonNull
  public static ItemTeacherInTeacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherInTeacherlistBinding>inflateInternal(inflater, com.qk.bsl.R.layout.item_teacher_in_teacherlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeacherInTeacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherInTeacherlistBinding>inflateInternal(inflater, com.qk.bsl.R.layout.item_teacher_in_teacherlist, null, false, component);
  }

  /**
   * Binds an already inflated view; it must come from item_teacher_in_teacherlist for the cast
   * below to hold.
   */
  public static ItemTeacherInTeacherlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherInTeacherlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherInTeacherlistBinding)bind(component, view, com.qk.bsl.R.layout.item_teacher_in_teacherlist);
  }
}
