/*
 * Declares the typed binding for the recommend page's category item layout. It holds a
 * ClassificationItemViewModel and offers static factories that either inflate
 * R.layout.item_fragment_recommend_classification or wrap a view already inflated from it. Every
 * factory ends in inflateInternal or bind, which return the concrete subclass that implements
 * setViewModel.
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
import unnamed.ClassificationItemViewModel;

/**
 * Binding for R.layout.item_fragment_recommend_classification, one category label of the recommend
 * page.
 */
public abstract class ItemFragmentRecommendClassificationBinding extends ViewDataBinding {
  /**
   * Read when bindings run; the subclass's setViewModel assigns it, so getViewModel returns null
   * until a model is set.
   */
  @Bindable
  protected ClassificationItemViewModel mViewModel;

  protected ItemFragmentRecommendClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ClassificationItemViewModel viewModel);

  @Nullable
  public ClassificationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentRecommendClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRecommendClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFragmentRecommendClassificationBinding>inflateInternal(inflater, R.layout.item_fragment_recommend_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentRecommendClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRecommendClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflater drops the root's XML layout params until the view is added
    // somewhere.
    return ViewDataBinding.<ItemFragmentRecommendClassificationBinding>inflateInternal(inflater, R.layout.item_fragment_recommend_classification, null, false, component);
  }

  public static ItemFragmentRecommendClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentRecommendClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding tag comes from this layout.
    return (ItemFragmentRecommendClassificationBinding)bind(component, view, R.layout.item_fragment_recommend_classification);
  }
}
