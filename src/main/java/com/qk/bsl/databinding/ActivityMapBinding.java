/*
 * Gives typed access to the activity_map view tree: the StandInMapView as a final field and a
 * bindable MapViewModel slot. All inflate and bind overloads resolve to R.layout.activity_map,
 * using DataBindingUtil's default component when none is passed. ActivityMapBindingImpl implements
 * setViewModel and binds the texts and the button. getViewModel returns what was stored, or null
 * before the first set.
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

import unnamed.StandInMapView;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.MapViewModel;

/**
 * Binding for R.layout.activity_map: the map, the agency name and address, and the navigate button.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * The only view given a public field; no binding expression sets it, and ActivityMapBindingImpl
   * takes it from slot 1 of the mapped views.
   */
  @NonNull
  public final StandInMapView mapView;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * ActivityMapBindingImpl passes 2 here, one local slot per observed text field.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, StandInMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
