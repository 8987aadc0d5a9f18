/*
 * Holds the bound EducationOrgItemViewModel and offers factory methods for the
 * item_fragment_recommend layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind with it. The overloads
 * without a component pass DataBindingUtil's default component, and each result is cast to this
 * type.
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

import unnamed.EducationOrgItemViewModel;

public abstract class ItemFragmentRecommendBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field unchanged, which is null until a view model is set.
   */
  @Bindable
  protected EducationOrgItemViewModel mViewModel;

  protected ItemFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EducationOrgItemViewModel viewModel);

  @Nullable
  public EducationOrgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view joins root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as a plain Object, straight through to inflateInternal.
    return (ItemFragmentRecommendBinding)ViewDataBinding.<ItemFragmentRecommendBinding>inflateInternal(inflater, R.layout.item_fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFragmentRecommendBinding)ViewDataBinding.<ItemFragmentRecommendBinding>inflateInternal(inflater, R.layout.item_fragment_recommend, null, false, component);
  }

  public static ItemFragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout and casts the binding found for it to this
    // type.
    return (ItemFragmentRecommendBinding)bind(component, view, R.layout.item_fragment_recommend);
  }
}
