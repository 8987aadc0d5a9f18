/*
 * Abstract binding for the activity_search_course layout. It exposes the chipGroup and searchInput
 * views and a SearchCourseViewModel slot that a subclass assigns through setViewModel. The static
 * inflate overloads call ViewDataBinding.inflateInternal with the activity_search_course layout
 * id, and the bind overloads wrap an existing view with that same id. The overloads without a
 * component fill in DataBindingUtil's default component before delegating.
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
import com.qk.bsl.mvvm.viewmodel.SearchCourseViewModel;

public abstract class ActivitySearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * The subclass setter writes this protected field. getViewModel returns it as is, so it is null
   * before any model is set.
   */
  @Bindable
  protected SearchCourseViewModel searchViewModel;

  protected ActivitySearchCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, TextInputEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable SearchCourseViewModel viewModel);

  @Nullable
  public SearchCourseViewModel getViewModel() {
    return searchViewModel;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same as the deprecated four-argument form, but with the default component supplied. When
    // attachToParent is true, the new root is added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * R.layout.activity_search_course is the layout resource id of this binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCourseBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_search_course, root, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the returned root is not in any hierarchy
    // until the caller adds it.
    return ViewDataBinding.<ActivitySearchCourseBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_search_course, null, false, component);
  }

  public static ActivitySearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static ActivitySearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_search_course, because that id
    // decides which binding class bind creates.
    return (ActivitySearchCourseBinding)bind(component, view, com.qk.bsl.R.layout.activity_search_course);
  }
}
