/*
 * Declares the binding type for the activity_course_details_info layout. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent() as the component. The viewModel field
 * is read by getViewModel and written by the setViewModel a concrete subclass provides.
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

import com.qk.bsl.mvvm.viewmodel.CourseDetailsInfoViewModel;

public abstract class ActivityCourseDetailsInfoBinding extends ViewDataBinding {

    @NonNull
    public static ActivityCourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.qk.bsl.mvvm.viewmodel.CourseDetailsInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses must store the value in viewModel and schedule a rebind of the layout.
     */
    public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CourseDetailsInfoViewModel viewModel);

    protected ActivityCourseDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityCourseDetailsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseDetailsInfoBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_course_details_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for the parent, so the inflated layout is not attached anywhere.
        return ViewDataBinding.<ActivityCourseDetailsInfoBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_course_details_info, null, false, component);
    }

    @Deprecated
    public static ActivityCourseDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for
        // activity_course_details_info.
        return (ActivityCourseDetailsInfoBinding)bind(component, view, com.qk.bsl.R.layout.activity_course_details_info);
    }

    /**
     * Marked Bindable so changes can be announced by property id.
     */
    @Bindable
    protected CourseDetailsInfoViewModel viewModel;
}
