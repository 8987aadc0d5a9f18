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

import unnamed.SubjectItemViewModel;

/**
 * Binding base for the subject item layout; its root view is the only bound view.
 */
public abstract class ItemItemSubjectBinding extends ViewDataBinding {
  @Bindable
  protected SubjectItemViewModel mViewModel;

  protected ItemItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the model dirty and request a rebind; null clears the label.
   */
  public abstract void setViewModel(@Nullable SubjectItemViewModel viewModel);

  @Nullable
  public SubjectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_item_subject; the generic cast depends on this layout id.
    return ViewDataBinding.<ItemItemSubjectBinding>inflateInternal(inflater, R.layout.item_item_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemItemSubjectBinding>inflateInternal(inflater, R.layout.item_item_subject, null, false, component);
  }

  public static ItemItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for views that were not inflated from item_item_subject.
    return (ItemItemSubjectBinding)bind(component, view, R.layout.item_item_subject);
  }
}
