/*
 * Binds the item_children_in_confirm_course_order_dialog layout to a ChildItemViewModel. The
 * static inflate and bind factories all end in ViewDataBinding calls that carry that layout id,
 * and a concrete subclass supplies setViewModel and the view updates.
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

import unnamed.ChildItemViewModel;

public abstract class ItemChildrenInConfirmCourseOrderDialogBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and it then requests the rebind that pushes the
   * model's observable values into the row's views.
   */
  @Bindable
  protected ChildItemViewModel mViewModel;

  @NonNull
  public static ItemChildrenInConfirmCourseOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildrenInConfirmCourseOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned row starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChildrenInConfirmCourseOrderDialogBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildrenInConfirmCourseOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate route ends here or in the two-argument overload below. The layout id decides
    // which binding class comes back.
    return ViewDataBinding.<ItemChildrenInConfirmCourseOrderDialogBinding>inflateInternal(inflater, R.layout.item_children_in_confirm_course_order_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChildrenInConfirmCourseOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChildrenInConfirmCourseOrderDialogBinding>inflateInternal(inflater, R.layout.item_children_in_confirm_course_order_dialog, null, false, component);
  }

  @Deprecated
  public static ItemChildrenInConfirmCourseOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from item_children_in_confirm_course_order_dialog.
    return (ItemChildrenInConfirmCourseOrderDialogBinding)bind(component, view, R.layout.item_children_in_confirm_course_order_dialog);
  }

  @Nullable
  public ChildItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChildItemViewModel viewModel);

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ItemChildrenInConfirmCourseOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
