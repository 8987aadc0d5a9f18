/*
 * Gives callers a typed handle on the teacher layout. It holds the bindable
 * TeacherDetailsViewModel and offers static factories that inflate the layout or wrap a view
 * already inflated from it. The short inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The concrete subclass implements setViewModel.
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

import com.qk.bsl.mvvm.viewmodel.TeacherDetailsViewModel;

public abstract class ActivityTeacherBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected TeacherDetailsViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityTeacherBindingImpl passes 5.
   */
  protected ActivityTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TeacherDetailsViewModel viewModel);

  @Nullable
  public TeacherDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.activity_teacher is the layout resource id; inflate and bind must use the same id or the cast to
    // this type fails.
    return ViewDataBinding.<ActivityTeacherBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_teacher, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated without a parent's layout params and
    // returned unattached.
    return ViewDataBinding.<ActivityTeacherBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_teacher, null, false, component);
  }

  @Deprecated
  public static ActivityTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherBinding)bind(component, view, com.qk.bsl.R.layout.activity_teacher);
  }
}
