/*
 * Declares the typed handle for the activity_eudcation_org_details layout: five public view fields
 * (app bar, collapsing toolbar, banner, recycler view, toolbar) and a bindable
 * EducationOrgDetailsViewModel. Callers get an instance through inflate or bind, which hand the
 * layout's resource id to the data binding library. A subclass implements setViewModel and does
 * the actual view updates.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qk.bsl.mvvm.viewmodel.EducationOrgDetailsViewModel;
import com.youth.banner.Banner;

public abstract class ActivityEudcationOrgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel. The subclass's setViewModel writes it and also schedules a rebind, so it
   * should not be assigned directly.
   */
  @Bindable
  protected EducationOrgDetailsViewModel viewModel;

  protected ActivityEudcationOrgDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      Banner banner, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model and request a rebind. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable EducationOrgDetailsViewModel viewModel);

  @Nullable
  public EducationOrgDetailsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Without an explicit component, the two-argument overloads pass
   * DataBindingUtil.getDefaultComponent(), so any globally configured DataBindingComponent is
   * used.
   */
  @NonNull
  public static ActivityEudcationOrgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEudcationOrgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEudcationOrgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<ActivityEudcationOrgDetailsBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_eudcation_org_details, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityEudcationOrgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the root view itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityEudcationOrgDetailsBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_eudcation_org_details, null, false, _bindingComponent);
  }

  public static ActivityEudcationOrgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEudcationOrgDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_eudcation_org_details layout, because the
    // library resolves the binding class by that layout id before the cast.
    return (ActivityEudcationOrgDetailsBinding)ViewDataBinding.bind(_bindingComponent, view, com.qk.bsl.R.layout.activity_eudcation_org_details);
  }
}
