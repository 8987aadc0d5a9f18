/*
 * Abstract binding for the activity_search_student layout. It keeps references to the chipGroup
 * and searchInput views and a SearchStudentViewModel that a subclass sets through setViewModel.
 * Each static inflate variant ends in ViewDataBinding.inflateInternal with the
 * activity_search_student layout id, and each bind variant passes that id to ViewDataBinding.bind.
 * Variants without a component argument first look up DataBindingUtil's default component.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.qk.bsl.mvvm.viewmodel.SearchStudentViewModel;

public abstract class ActivitySearchStudentBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText searchInput;

  @Bindable
  protected SearchStudentViewModel searchViewModel;

  protected ActivitySearchStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, TextInputEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable SearchStudentViewModel viewModel);

  @Nullable
  public SearchStudentViewModel getViewModel() {
    return searchViewModel;
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and forwards. attachToParent true places the inflated root inside
    // root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * R.layout.activity_search_student is the layout resource id of this binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStudentBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_search_student, root, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing
    // getRoot() into a hierarchy.
    return ViewDataBinding.<ActivitySearchStudentBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_search_student, null, false, component);
  }

  public static ActivitySearchStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static ActivitySearchStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding class registered for activity_search_student, and the cast succeeds
    // only for a view inflated from that layout.
    return (ActivitySearchStudentBinding)bind(component, view, com.qk.bsl.R.layout.activity_search_student);
  }
}
