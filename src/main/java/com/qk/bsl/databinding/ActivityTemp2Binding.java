/*
 * Gives typed access to the temp2 layout. It keeps the bindable Temp2ViewModel and provides static
 * factories that inflate the layout or bind a view already inflated from it. Factories without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads, where the layout id reaches ViewDataBinding. setViewModel is left to
 * ActivityTemp2BindingImpl.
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

import com.qk.bsl.mvvm.viewmodel.Temp2ViewModel;

public abstract class ActivityTemp2Binding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a value; getViewModel just returns this field.
   */
  @Bindable
  protected Temp2ViewModel viewModel;

  /**
   * ActivityTemp2BindingImpl passes 0 here, because none of its views observe the view model.
   */
  protected ActivityTemp2Binding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Temp2ViewModel viewModel);

  @Nullable
  public Temp2ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTemp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the returned root is not
    // added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTemp2Binding bind(@NonNull View view) {
    // Binds to an existing inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.activity_temp2 is this layout's resource id, shared by every inflate and bind path here.
    return ViewDataBinding.<ActivityTemp2Binding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_temp2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTemp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemp2Binding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_temp2, null, false, component);
  }

  @Deprecated
  public static ActivityTemp2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemp2Binding)bind(component, view, com.qk.bsl.R.layout.activity_temp2);
  }
}
