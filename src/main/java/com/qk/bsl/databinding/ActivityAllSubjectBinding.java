/*
 * Declares the abstract binding for the activity_all_subject layout. It holds the bindable
 * AllSubjectViewModel and offers static inflate and bind factories, each delegating to
 * ViewDataBinding with that layout id and casting the result. The overloads without a component
 * fill in DataBindingUtil's default component before delegating.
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

public abstract class ActivityAllSubjectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel mViewModel;

    // getters and abstract setters
    public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel ViewModel);

    @Nullable
    public com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
    // class binding inflation
    @NonNull
    public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is left detached.
        return (ActivityAllSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_subject, null, false, component);
    }

    @NonNull
    public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAllSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_subject, root, attachToRoot, component);
    }

    public static ActivityAllSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return (ActivityAllSubjectBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_subject);
    }
    // constructor
    protected ActivityAllSubjectBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observables the subclass tracks; the implementation
        // passes 1.
        super(bindingComponent, root, localFieldCount);
    }
}
