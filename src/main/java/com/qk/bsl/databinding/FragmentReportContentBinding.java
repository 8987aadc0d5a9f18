/*
 * Declares the binding type for the report-content layout. It holds the bindable ReportViewModel
 * and offers static factories that either wrap an existing view or inflate
 * R.layout.fragment_report_content. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the cast. The
 * implementing class supplies setViewModel, so setting the model also schedules a rebind.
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

public abstract class FragmentReportContentBinding extends ViewDataBinding {
  @Bindable
  protected ReportViewModel viewModel;

  protected FragmentReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentReportContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast to this type depends
    // on the view coming from that layout.
    return (FragmentReportContentBinding)bind(component, view, R.layout.fragment_report_content);
  }

  @NonNull
  public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReportContentBinding)inflateInternal(inflater, R.layout.fragment_report_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container itself.
    return (FragmentReportContentBinding)inflateInternal(inflater, R.layout.fragment_report_content, null, false, component);
  }

  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);
}
