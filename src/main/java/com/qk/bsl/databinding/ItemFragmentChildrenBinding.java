/*
 * Declares the typed binding for the item_fragment_children layout, with a bindable
 * ChildItemViewModel plus static bind and inflate helpers. The convenience overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.item_fragment_children to ViewDataBinding. The concrete subclass supplies setViewModel
 * and is the object those helpers return.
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

import unnamed.ChildItemViewModel;

public abstract class ItemFragmentChildrenBinding extends ViewDataBinding {
    @Bindable
    protected ChildItemViewModel mViewModel;

    protected ItemFragmentChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The count sizes the base class's listener slots and must equal the number of slots the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * Bind item fragment children binding.
   *
   * @param view the view
   * @return the item fragment children binding
   */
    public static ItemFragmentChildrenBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item fragment children binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @return the item fragment children binding
     */
    @NonNull
    public static ItemFragmentChildrenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so only that method and its siblings name the
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Get view model children view model 2.
     *
     * @return the children view model 2
     */
    @Nullable
    public ChildItemViewModel getViewModel() {
        // Returns null until a view model is set.
        return mViewModel;
    }

    /**
     * Inflate item fragment children binding.
     *
     * @param inflater the inflater
     * @return the item fragment children binding
     */
    @NonNull
    public static ItemFragmentChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout parameters from the XML are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind item fragment children binding.
     *
     * @param view the view
     * @param bindingComponent the binding component
     * @return the item fragment children binding
     */
    @Deprecated
    public static ItemFragmentChildrenBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view's layout id maps to this binding type.
        return (ItemFragmentChildrenBinding)bind(bindingComponent, view, R.layout.item_fragment_children);
    }

    /**
     * Inflate item fragment children binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param bindingComponent the binding component
     * @return the item fragment children binding
     */
    @Deprecated
    @NonNull
    public static ItemFragmentChildrenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding of the newly inflated view; with attachToRoot true the view is also
        // added to root.
        return (ItemFragmentChildrenBinding)inflateInternal(inflater, R.layout.item_fragment_children, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate item fragment children binding.
     *
     * @param inflater the inflater
     * @param bindingComponent the binding component
     * @return the item fragment children binding
     */
    @Deprecated
    @NonNull
    public static ItemFragmentChildrenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (ItemFragmentChildrenBinding)inflateInternal(inflater, R.layout.item_fragment_children, null, false, bindingComponent);
    }

  /**
   * Sets view model.
   *
   * @param viewModel the view model
   */
  public abstract void setViewModel(@Nullable ChildItemViewModel viewModel);

}
