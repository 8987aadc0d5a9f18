/*
 * Gives typed access to the dialog_arguement_and_policy view tree: its TextView as a final field
 * and a bindable ArgutmentAndPolicyViewModel slot. Static inflate overloads either attach to a
 * parent or return a detached root, and bind wraps an already inflated view. All of them name
 * R.layout.dialog_arguement_and_policy, with DataBindingUtil's default component when none is
 * passed. A concrete subclass implements setViewModel.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.ArgutmentAndPolicyViewModel;

/**
 * Binding for R.layout.dialog_arguement_and_policy: the consent text, which the activity fills with
 * its links, and the refuse and accept buttons.
 */
public abstract class DialogArguementAndPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Null until the subclass setter stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ArgutmentAndPolicyViewModel mViewModel;

  protected DialogArguementAndPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ArgutmentAndPolicyViewModel viewModel);

  @Nullable
  public ArgutmentAndPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogArguementAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArguementAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArguementAndPolicyBinding>inflateInternal(inflater, R.layout.dialog_arguement_and_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArguementAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArguementAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached, without parent layout params.
    return ViewDataBinding.<DialogArguementAndPolicyBinding>inflateInternal(inflater, R.layout.dialog_arguement_and_policy, null, false, component);
  }

  public static DialogArguementAndPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArguementAndPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_arguement_and_policy.
    return (DialogArguementAndPolicyBinding)bind(component, view, R.layout.dialog_arguement_and_policy);
  }
}
