/*
 * Gives typed access to the activity_my_photos view tree: its TwinklingRefreshLayout as a final
 * field and a bindable MyPhotosViewModel slot. The inflate overloads either attach to a given
 * parent or return a detached root, and bind wraps a view already inflated from that layout. Every
 * path names R.layout.activity_my_photos, with DataBindingUtil's default component unless one is
 * supplied. A concrete subclass implements setViewModel.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.MyPhotosViewModel;

/**
 * Binding for R.layout.activity_my_photos: the photo grid in its refresh layout, an add button and
 * the toolbar.
 */
public abstract class ActivityMyPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Null until the subclass setter stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyPhotosViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected ActivityMyPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyPhotosViewModel viewModel);

  @Nullable
  public MyPhotosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMyPhotosBinding>inflateInternal(inflater, R.layout.activity_my_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotosBinding>inflateInternal(inflater, R.layout.activity_my_photos, null, false, component);
  }

  public static ActivityMyPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_photos.
    return (ActivityMyPhotosBinding)bind(component, view, R.layout.activity_my_photos);
  }
}
