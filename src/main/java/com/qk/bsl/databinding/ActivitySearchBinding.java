/*
 * Abstract binding for the activity_search layout. It holds the ChipGroup and TextInputEditText
 * views that a subclass takes from the inflated tree, and a SearchViewModel slot that the subclass
 * fills through setViewModel. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with the activity_search layout id. When no component is
 * given they use DataBindingUtil's default component, so callers get a concrete subclass instance
 * without naming it.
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
import com.qk.bsl.mvvm.viewmodel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText searchInput;

  @Bindable
  protected SearchViewModel searchViewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, TextInputEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return searchViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards to the four-argument form with the default component. attachToParent decides
    // whether the inflated root is added to root or only uses it for layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * R.layout.activity_search is the layout resource id of this binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_search, root, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the view comes back detached, and the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_search, since the layout id
    // picks the binding class that bind builds.
    return (ActivitySearchBinding)bind(component, view, com.qk.bsl.R.layout.activity_search);
  }
}
