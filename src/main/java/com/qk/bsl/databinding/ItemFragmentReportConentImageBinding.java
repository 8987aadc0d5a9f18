/*
 * Binds the item_fragment_report_conent_image layout to an ImageItemViewModel. The static inflate
 * and bind methods create or attach a binding for that layout through the data binding library,
 * and the concrete subclass stores mViewModel and pushes its values into the views.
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

import unnamed.ImageItemViewModel;

public abstract class ItemFragmentReportConentImageBinding extends ViewDataBinding {
  /**
   * Holds the model last given to the subclass's setViewModel; it stays null until one is set.
   */
  @Bindable
  protected ImageItemViewModel mViewModel;

  /**
   * The local field count is how many observables the subclass can watch at once, each under its
   * own index.
   */
  protected ItemFragmentReportConentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);

  @Nullable
  public ImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentReportConentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set as default in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentReportConentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentReportConentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding tied to its root view.
    return ViewDataBinding.<ItemFragmentReportConentImageBinding>inflateInternal(inflater, R.layout.item_fragment_report_conent_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentReportConentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false.
    return ViewDataBinding.<ItemFragmentReportConentImageBinding>inflateInternal(inflater, R.layout.item_fragment_report_conent_image, null, false, component);
  }

  public static ItemFragmentReportConentImageBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentReportConentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id fixes which binding type comes back.
    return (ItemFragmentReportConentImageBinding)bind(component, view, R.layout.item_fragment_report_conent_image);
  }
}
