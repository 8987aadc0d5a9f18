/*
 * Declares the binding type for the dialog_select_child layout, together with the static ways to
 * obtain one. inflate creates the views from that layout, optionally inside a parent, and bind
 * attaches to views already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. Every path ends in the ViewDataBinding helpers keyed by
 * R.layout.dialog_select_child, which produce the concrete implementation. The view model lives in
 * mViewModel, and subclasses implement setViewModel so that storing it also schedules a rebind.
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
import com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel;

/**
 * Binding for R.layout.dialog_select_child: the children to choose from, a cancel text and an add-
 * child button.
 */
public abstract class DialogSelectChildBinding extends ViewDataBinding {
  @Bindable
  protected SelectChildDialogViewModel mViewModel;

  protected DialogSelectChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SelectChildDialogViewModel viewModel);

  @Nullable
  public SelectChildDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectChildBinding>inflateInternal(inflater, R.layout.dialog_select_child, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogSelectChildBinding>inflateInternal(inflater, R.layout.dialog_select_child, null, false, component);
  }

  public static DialogSelectChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the library builds the matching implementation for the given
    // view.
    return (DialogSelectChildBinding)bind(component, view, R.layout.dialog_select_child);
  }
}
