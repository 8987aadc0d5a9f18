/*
 * Abstract base for the payment screen binding. It holds the PayViewModel in the bindable
 * mViewModel field and offers static inflate and bind factories for the activity_pay layout, while
 * a subclass supplies setViewModel and the view updates. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import com.qk.bsl.mvvm.viewmodel.PayViewModel;

public abstract class ActivityPayBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field, and getViewModel returns it unchanged; it
     * stays null until a view model is set.
     */
    @Bindable
    protected PayViewModel mViewModel;

    @SuppressWarnings("unchecked")
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_pay into root, attaching it only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_pay, root, attachToRoot, component);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form but with no parent, so the root view is never attached.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, com.qk.bsl.R.layout.activity_pay, null, false, component);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityPayBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Builds the binding for a view that was already inflated from activity_pay.
        return (ActivityPayBinding)bind(component, view, com.qk.bsl.R.layout.activity_pay);
    }


    public abstract void setViewModel(@Nullable PayViewModel viewModel);

    @Nullable
    public PayViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
}
