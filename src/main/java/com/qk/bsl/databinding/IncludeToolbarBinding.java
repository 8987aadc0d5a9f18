/*
 * Declares the binding type for the include_toolbar layout. It exposes the back button image and
 * two text views as final fields, and holds one bindable BaseViewModel. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with R.layout.include_toolbar, and
 * uses DataBindingUtil's default component when none is given. The concrete subclass supplies
 * setViewModelChild and the rebinding logic.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.mvvm.base.BaseViewModel;
import com.qk.bsl.R;

public abstract class IncludeToolbarBinding extends ViewDataBinding {

    /**
     * Stored only by the subclass's setViewModelChild, which also marks the binding dirty; the
     * getter just returns it and gives null until one is set.
     */
    @Bindable
    protected BaseViewModel mViewModelChild;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes views it has already located; the parameter order is rightTv,
     * backButton, title, which differs from the field order.
     */
    protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rightTv, ImageView backButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rightTv = rightTv;
        this.title = title;
    }

    public abstract void setViewModelChild(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModelChild() {
        return mViewModelChild;
    }

    public static IncludeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from include_toolbar by looking it up through that layout
        // id, and casts the result to this type.
        return (IncludeToolbarBinding) bind(component, view, R.layout.include_toolbar);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeToolbarBinding) inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (IncludeToolbarBinding) inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
    }
}
