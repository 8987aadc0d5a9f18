/*
 * Declares the typed binding for the report-problem dialog item layout, holding a bindable
 * ReportProblemViewModel and exposing static bind and inflate overloads. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the fixed layout id R.layout.item_dialog_report_problem to ViewDataBinding's bind or
 * inflateInternal. A subclass implements setViewModel and is what those calls return.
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

import unnamed.ReportProblemViewModel;

/**
 * The Data binding.
 */
public abstract class ItemDialogReportProblemBinding extends ViewDataBinding {
    /**
     * The View model.
     */
@Bindable
    protected ReportProblemViewModel mViewModel;

    /**
     * Instantiates a new Item dialog report problem binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     */
protected ItemDialogReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The field count passes through to ViewDataBinding, which sizes its listener slots from
        // it; the implementation passes 1 for its single observed field.
        super(_bindingComponent, _root, _localFieldCount);
    }
  /**
   * Bind item dialog report problem binding.
   *
   * @param view the view
   * @return the item dialog report problem binding
   */
  public static ItemDialogReportProblemBinding bind(@NonNull View view) {
    // Both convenience entry points delegate to the deprecated overloads with the default
    // component, so the layout id is named only in those overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    /**
     * Inflate item dialog report problem binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @return the item dialog report problem binding
     */
@NonNull
    public static ItemDialogReportProblemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Get view model report problem view model.
   *
   * @return the report problem view model
   */
  @Nullable
  public ReportProblemViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any view model is set.
        return mViewModel;
    }

    /**
     * Inflate item dialog report problem binding.
     *
     * @param inflater the inflater
     * @return the item dialog report problem binding
     */
@NonNull
    public static ItemDialogReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind item dialog report problem binding.
     *
     * @param view the view
     * @param bindingComponent the binding component
     * @return the item dialog report problem binding
     */
@Deprecated
    public static ItemDialogReportProblemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (ItemDialogReportProblemBinding)bind(bindingComponent, view, R.layout.item_dialog_report_problem);
    }

    /**
     * Inflate item dialog report problem binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param bindingComponent the binding component
     * @return the item dialog report problem binding
     */
@Deprecated
    @NonNull
    public static ItemDialogReportProblemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is also added to root, and the returned
        // binding is still the one for the inflated layout.
        return (ItemDialogReportProblemBinding)inflateInternal(inflater, R.layout.item_dialog_report_problem, root, attachToRoot, bindingComponent);
    }

  /**
   * Inflate item dialog report problem binding.
   *
   * @param inflater the inflater
   * @param bindingComponent the binding component
   * @return the item dialog report problem binding
   */
  @Deprecated
  @NonNull
  public static ItemDialogReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This behaves the same as the four-argument form with a null parent and attachToRoot false.
    return (ItemDialogReportProblemBinding)inflateInternal(inflater, R.layout.item_dialog_report_problem, null, false, bindingComponent);
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
public abstract void setViewModel(@Nullable ReportProblemViewModel viewModel);

}
