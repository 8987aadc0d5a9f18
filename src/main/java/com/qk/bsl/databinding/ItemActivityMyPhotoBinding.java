/*
 * Declares the binding type for the item_activity_my_photo layout, which holds one bindable
 * PhotoItem and exposes no views as public fields. Its bind and inflate overloads end in
 * ViewDataBinding's bind or inflateInternal with R.layout.item_activity_my_photo, and use
 * DataBindingUtil's default component when none is passed. The concrete subclass supplies
 * setViewModel.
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

import unnamed.PhotoItem;

public abstract class ItemActivityMyPhotoBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setViewModel, which also schedules a rebind; null until then.
     */
    @Bindable
    protected PhotoItem mViewModel;

    /**
     * With no public view fields, the constructor only forwards the component, the root and the
     * observable slot count.
     */
    protected ItemActivityMyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PhotoItem viewModel);

    @Nullable
    public PhotoItem getViewModel() {
        return mViewModel;
    }

    public static ItemActivityMyPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityMyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivityMyPhotoBinding) bind(component, view, R.layout.item_activity_my_photo);
    }

    @NonNull
    public static ItemActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemActivityMyPhotoBinding) inflateInternal(inflater, R.layout.item_activity_my_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must place getRoot() into a container.
        return (ItemActivityMyPhotoBinding) inflateInternal(inflater, R.layout.item_activity_my_photo, null, false, component);
    }
}
