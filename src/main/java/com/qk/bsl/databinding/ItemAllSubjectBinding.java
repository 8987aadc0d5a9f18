/*
 * Binds the item_all_subject layout to a SubjectClassifyItemViewModel. Each static inflate and
 * bind factory ends in a ViewDataBinding call that carries that layout id. A concrete subclass
 * implements setViewModel and the view updates.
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

import unnamed.SubjectClassifyItemViewModel;

public abstract class ItemAllSubjectBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and that setter then schedules the rebind that
   * copies the model's values into the views; getViewModel simply reads it back.
   */
  @Bindable
  protected SubjectClassifyItemViewModel mViewModel;

  @NonNull
  public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component. With attachToRoot true the inflated row is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllSubjectBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_all_subject instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, and the layout id
    // decides which binding class the library builds.
    return ViewDataBinding.<ItemAllSubjectBinding>inflateInternal(inflater, R.layout.item_all_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllSubjectBinding>inflateInternal(inflater, R.layout.item_all_subject, null, false, component);
  }

  @Deprecated
  public static ItemAllSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_all_subject.
    return (ItemAllSubjectBinding)bind(component, view, R.layout.item_all_subject);
  }

  @Nullable
  public SubjectClassifyItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SubjectClassifyItemViewModel viewModel);

  /**
   * _localFieldCount is the number of observable slots that the subclass watches.
   */
  protected ItemAllSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
