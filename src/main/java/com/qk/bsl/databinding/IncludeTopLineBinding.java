/*
 * Declares the binding type for the include_top_line layout, exposing the search text view and
 * holding one bindable RecommendViewModel. Its bind and inflate overloads end in ViewDataBinding's
 * bind or inflateInternal with R.layout.include_top_line, and use DataBindingUtil's default
 * component when none is passed. The concrete subclass supplies setViewModelChild.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.RecommendViewModel;

public abstract class IncludeTopLineBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModelChild stores it; the getter only returns it.
     */
    @Bindable
    protected RecommendViewModel mViewModelChild;

    @NonNull
    public final TextView searchButton;

    protected IncludeTopLineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
    }

    public abstract void setViewModelChild(@Nullable RecommendViewModel viewModel);

    @Nullable
    public RecommendViewModel getViewModelChild() {
        return mViewModelChild;
    }

    /**
     * Wraps a view already inflated from include_top_line instead of inflating a new one.
     */
    public static IncludeTopLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTopLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeTopLineBinding) bind(component, view, R.layout.include_top_line);
    }

    @NonNull
    public static IncludeTopLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the inflater takes layout parameters from
        // root but does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTopLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeTopLineBinding) inflateInternal(inflater, R.layout.include_top_line, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTopLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTopLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the root view to a container itself.
        return (IncludeTopLineBinding) inflateInternal(inflater, R.layout.include_top_line, null, false, component);
    }
}
