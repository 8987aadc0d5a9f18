/*
 * Declares the binding for the activity_children_details layout, exposing only a
 * ChildrenDetailsViewModel variable and no view fields. Static factories either inflate the layout
 * or wrap an existing view. Overloads without a component fetch DataBindingUtil's default
 * component and pass it to the overloads that give R.layout.activity_children_details to the base
 * class. A subclass implements setViewModel.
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
import com.qk.bsl.mvvm.viewmodel.ChildrenDetailsViewModel;

public abstract class ActivityChildrenDetailsBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; it is null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected ChildrenDetailsViewModel mViewModel;

  /**
   * Only the local field count is passed on, since this layout exposes no views.
   */
  protected ActivityChildrenDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChildrenDetailsViewModel viewModel);

  @Nullable
  public ChildrenDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChildrenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildrenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildrenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildrenDetailsBinding>inflateInternal(inflater, R.layout.activity_children_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChildrenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add
    // itself.
    return ViewDataBinding.<ActivityChildrenDetailsBinding>inflateInternal(inflater, R.layout.activity_children_details, null, false, component);
  }

  public static ActivityChildrenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildrenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build this layout's binding around the given view, and the
    // result is cast to this type.
    return (ActivityChildrenDetailsBinding)bind(component, view, R.layout.activity_children_details);
  }
}
