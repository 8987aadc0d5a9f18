/*
 * Declares the typed binding for one organisation label item. It carries an
 * ItemEducationOrgLabelViewModel and static factories that inflate
 * R.layout.item_fragment_recommend_item_org_label or attach to an existing view of that layout.
 * The concrete binding returned by inflateInternal or bind implements setViewModel and performs
 * the text update.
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
import unnamed.ItemEducationOrgLabelViewModel;

/**
 * Binding for R.layout.item_fragment_recommend_item_org_label, one label of an agency.
 */
public abstract class ItemFragmentRecommendItemOrgLabelBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, and getViewModel hands back that same reference.
   */
  @Bindable
  protected ItemEducationOrgLabelViewModel mViewModel;

  protected ItemFragmentRecommendItemOrgLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the model and request a rebind; the label text changes on the following
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ItemEducationOrgLabelViewModel viewModel);

  @Nullable
  public ItemEducationOrgLabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentRecommendItemOrgLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless DataBindingUtil was
    // given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRecommendItemOrgLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ItemFragmentRecommendItemOrgLabelBinding>inflateInternal(inflater, R.layout.item_fragment_recommend_item_org_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentRecommendItemOrgLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRecommendItemOrgLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML layout params on the root are ignored until it is placed
    // in a parent.
    return ViewDataBinding.<ItemFragmentRecommendItemOrgLabelBinding>inflateInternal(inflater, R.layout.item_fragment_recommend_item_org_label, null, false, component);
  }

  public static ItemFragmentRecommendItemOrgLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentRecommendItemOrgLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout; any other view fails the cast.
    return (ItemFragmentRecommendItemOrgLabelBinding)bind(component, view, R.layout.item_fragment_recommend_item_org_label);
  }
}
