/*
 * Declares the binding type for the report-reason list layout. It holds a ReportViewModel, the
 * same type the report-content binding uses, and offers bind and inflate factories tied to
 * R.layout.fragment_report_reason_list. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated component-taking versions.
 * setViewModel is left to the implementing class, which also schedules the rebind.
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
import com.qk.bsl.mvvm.viewmodel.ReportViewModel;

public abstract class FragmentReportReasonListBinding extends ViewDataBinding {
  @Bindable
  protected ReportViewModel viewModel;

  protected FragmentReportReasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentReportReasonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportReasonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built for the view, and the cast to this type depends
    // on the view coming from that layout.
    return (FragmentReportReasonListBinding)bind(component, view, R.layout.fragment_report_reason_list);
  }

  @NonNull
  public static FragmentReportReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReportReasonListBinding)inflateInternal(inflater, R.layout.fragment_report_reason_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // adds it to a container.
    return (FragmentReportReasonListBinding)inflateInternal(inflater, R.layout.fragment_report_reason_list, null, false, component);
  }

  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);
}
