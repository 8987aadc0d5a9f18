/*
 * Abstract base for the report screen binding. It exposes the layout's FragmentContainerView as
 * contentContainer and keeps the ReportViewModel in the bindable mViewModel field. It also
 * provides static inflate and bind factories for the activity_report layout. A subclass passes the
 * container view in through the constructor and implements setViewModel. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.fragment.app.FragmentContainerView;

import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView contentContainer;
    @Bindable
    protected ReportViewModel mViewModel;

    @SuppressWarnings("unchecked")
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FragmentContainerView contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass takes this view from its mapped binding array before calling here.
        this.contentContainer = contentContainer;
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_report into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent, so the root view is never attached.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityReportBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Builds the binding for a view that was already inflated from activity_report.
        return (ActivityReportBinding) bind(component, view, R.layout.activity_report);
    }


    public abstract void setViewModel(@Nullable ReportViewModel viewModel);

    @Nullable
    public ReportViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
}
