/*
 * Declares the typed binding for the fragment_children layout. It exposes the layout's
 * RecyclerView and TwinklingRefreshLayout and holds a ChildrenViewModel whose setter is left to a
 * concrete subclass. The inflate and bind factories mirror each other. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_children.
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

public abstract class FragmentChildrenBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    @Bindable
    protected com.qk.bsl.mvvm.viewmodel.ChildrenViewModel mViewModel;

    protected FragmentChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout
        ) {
        // _localFieldCount is the number of observable slots a subclass may register. The two
        // views are passed in after the subclass has located them in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Assigning the view model is left to the subclass. getViewModel only returns the stored
     * field, which is null until a view model is set.
     */
    public abstract void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ChildrenViewModel viewModel);
    @Nullable
    public com.qk.bsl.mvvm.viewmodel.ChildrenViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChildrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_children,
                null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChildrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_children,
                    root, attachToRoot, component);
    }
    public static FragmentChildrenBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_children instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChildrenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChildrenBinding)ViewDataBinding.bind(component, view, R.layout.fragment_children);
    }
}
