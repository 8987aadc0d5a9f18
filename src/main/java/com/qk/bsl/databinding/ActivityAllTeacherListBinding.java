/*
 * Declares the abstract binding for the activity_all_teacher_list layout. It exposes the
 * RecyclerView and TwinklingRefreshLayout as final fields and holds a bindable
 * AllTeacherListViewModel. Static inflate and bind methods all delegate to ViewDataBinding with
 * this layout id and cast the result, filling in DataBindingUtil's default component when none is
 * given. The protected constructor stores the two views supplied by the implementation.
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

public abstract class ActivityAllTeacherListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel mViewModel;

    // regular fields
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Assigned once in the constructor from the mapped bindings and never reassigned.
     */
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

    // getters and abstract setters
    public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel ViewModel);

    @Nullable
    public com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel getViewModel() {
        // Holds whatever the last setViewModel call stored; null until then.
        return mViewModel;
    }
    // class binding inflation
    @NonNull
    public static ActivityAllTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityAllTeacherListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_teacher_list, null, false, component);
    }

    @NonNull
    public static ActivityAllTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; the binding is returned
        // either way.
        return (ActivityAllTeacherListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_teacher_list, root, attachToRoot, component);
    }

    public static ActivityAllTeacherListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from this layout rather than inflating a new one.
        return (ActivityAllTeacherListBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_teacher_list);
    }
    // constructor
    protected ActivityAllTeacherListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout
        ) {
        // The views arrive already cast from the implementation's bindings array, so the order of
        // the arguments there must match these parameters.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
