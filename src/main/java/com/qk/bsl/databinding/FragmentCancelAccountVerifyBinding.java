/*
 * Declares the typed binding for the fragment_cancel_account_verify layout. It exposes the send
 * button and holds the CancelAccountViewModel, and leaves assigning that view model and updating
 * the views to a concrete subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component.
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

public abstract class FragmentCancelAccountVerifyBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton sendVerifyButton;
    @Bindable
    protected com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     * sendVerifyButton is the view the subclass located in the inflated layout.
     */
    protected FragmentCancelAccountVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton sendVerifyButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendVerifyButton = sendVerifyButton;
    }
    /**
     * FragmentCancelAccountVerifyBindingImpl stores the value in mViewModel and schedules a
     * rebind. getViewModel returns whatever was last stored, or null.
     */
    public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel);
    @Nullable
    public com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCancelAccountVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCancelAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCancelAccountVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCancelAccountVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_account_verify,
                null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCancelAccountVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCancelAccountVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_account_verify,
                    root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCancelAccountVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCancelAccountVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCancelAccountVerifyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cancel_account_verify);
    }
}
