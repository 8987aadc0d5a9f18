/*
 * Gives typed access to the activity_temp3 view tree, which exposes no views as fields, only a
 * bindable Temp3ViewModel slot. Inflate overloads, with or without a parent, and bind on an
 * existing view all name R.layout.activity_temp3. They use DataBindingUtil's default component
 * when none is passed. ActivityTemp3BindingImpl implements setViewModel.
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
import com.qk.bsl.mvvm.viewmodel.Temp3ViewModel;

/**
 * Binding for R.layout.activity_temp3: only the root view; no expression reads the view model.
 */
public abstract class ActivityTemp3Binding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected Temp3ViewModel mViewModel;

  /**
   * Takes no view parameters because no view in the layout needs a field; the subclass passes 0
   * local fields.
   */
  protected ActivityTemp3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Temp3ViewModel viewModel);

  @Nullable
  public Temp3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemp3Binding>inflateInternal(inflater, R.layout.activity_temp3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return ViewDataBinding.<ActivityTemp3Binding>inflateInternal(inflater, R.layout.activity_temp3, null, false, component);
  }

  public static ActivityTemp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemp3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_temp3.
    return (ActivityTemp3Binding)bind(component, view, R.layout.activity_temp3);
  }
}
