/*
 * Abstract binding for the activity_login_by_code layout that holds a LoginByCodeViewModel and
 * also exposes three views with ids, a CheckBox, a TextView and a VerifyCodeTimerWidget, as public
 * final fields that callers can use directly. The constructor takes those views, so they are set
 * once per binding. The static factories inflate the layout or bind an existing view, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.mvvm.view.widget.VerifyCodeTimerWidget;
import com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel;

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final VerifyCodeTimerWidget verifyCodeTimer;

  @Bindable
  protected LoginByCodeViewModel mViewModel;

  /**
   * Receives the three views after the tree is mapped; because the fields are final, every caller
   * sees the same instances for the binding's lifetime.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView messageText, VerifyCodeTimerWidget verifyCodeTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.messageText = messageText;
    this.verifyCodeTimer = verifyCodeTimer;
  }

  @Nullable
  public LoginByCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a subclass; this class only holds the field.
   */
  public abstract void setViewModel(@Nullable LoginByCodeViewModel viewModel);

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_login_by_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_login_by_code, null, false, component);
  }

  public static ActivityLoginByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_login_by_code; the result of the base bind call is
    // cast to this type.
    return (ActivityLoginByCodeBinding)bind(component, view, com.qk.bsl.R.layout.activity_login_by_code);
  }
}
