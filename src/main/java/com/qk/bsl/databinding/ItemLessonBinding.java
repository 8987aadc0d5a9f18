/*
 * Binds the item_lesson layout to a LessonItemViewModel. The static inflate and bind methods
 * create or attach a binding for that layout through the data binding library, and a concrete
 * subclass supplies setViewModel and the view updates.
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

import unnamed.LessonItemViewModel;

public abstract class ItemLessonBinding extends ViewDataBinding {
  @Bindable
  protected LessonItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register.
   */
  protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass that fills the item_lesson views.
   */
  public abstract void setViewModel(@Nullable LessonItemViewModel viewModel);

  @Nullable
  public LessonItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lesson and returns the binding for its root.
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same with no parent and attachToRoot false.
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  public static ItemLessonBinding bind(@NonNull View view) {
    // The view must be the root of item_lesson.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects the binding type.
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
