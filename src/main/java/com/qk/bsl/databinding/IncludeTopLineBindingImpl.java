/*
 * Connects a RecommendViewModel to the search text view. The view model's ifShowSearchButton
 * ObservableBoolean is passed to VisibilityAdapter.changShow, and a click on the view calls
 * onSearchClick. Three dirty bits track the observable (0x1), the view model (0x2) and a full
 * invalidate (0x4). executeBindings takes and clears them under the lock and refreshes only what
 * they cover.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qk.bsl.BR;
import com.qk.bsl.mvvm.viewmodel.RecommendViewModel;

import unnamed.ClickCallbackListener;
import unnamed.VisibilityAdapter;

public class IncludeTopLineBindingImpl extends IncludeTopLineBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public IncludeTopLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root RelativeLayout and 1 the search text.
        // The super call reserves one observable slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeTopLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.searchButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which lies in both masks of executeBindings, so the next pass
            // re-reads the visibility value and attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; others return false and change nothing.
        if (2 == variableId) {
            setViewModelChild((RecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable RecommendViewModel ViewModelChild) {
        this.mViewModelChild = ViewModelChild;
        synchronized (this) {
            // 0x2 is inside mask 0x7 but is not 0x4, so a new view model refreshes the visibility
            // value and its observable registration while the existing click listener stays.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChildIfShowSearchButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChildIfShowSearchButton(androidx.databinding.ObservableBoolean ViewModelChildIfShowSearchButton, int fieldId) {
        // Only BR._all notifications mark the binding dirty; other property ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChildIfShowSearchButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelChildIfShowSearchButton = null;
        com.qk.bsl.mvvm.viewmodel.RecommendViewModel viewModelChild = mViewModelChild;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelChild != null) {
                    // read viewModelChild.ifShowSearchButton
                    viewModelChildIfShowSearchButton = viewModelChild.getIfShowSearchButton();
                }
                // Registering null clears slot 0, so a replaced view model no longer triggers
                // rebinds here.
                updateRegistration(0, viewModelChildIfShowSearchButton);


                if (viewModelChildIfShowSearchButton != null) {
                    // read viewModelChild.ifShowSearchButton.get()
                    viewModelChildIfShowSearchButtonGet = viewModelChildIfShowSearchButton.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            VisibilityAdapter.changShow(this.searchButton, viewModelChildIfShowSearchButtonGet);
        }
    }
    // callbacks

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qk.bsl.mvvm.viewmodel.RecommendViewModel viewModelChild = mViewModelChild;
        // viewModelChild != null
        boolean viewModelChildJavaLangObjectNull = false;

        // There is one listener, so sourceId is not checked; a click with no view model set does
        // nothing.
        viewModelChildJavaLangObjectNull = (viewModelChild) != (null);
        if (viewModelChildJavaLangObjectNull) {


            viewModelChild.onSearchClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild.ifShowSearchButton
        flag 1 (0x2L): viewModelChild
        flag 2 (0x4L): null
    flag mapping end*/
}
