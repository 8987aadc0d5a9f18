/*
 * Connects a BaseViewModel to the toolbar views. Its rightTv and title ObservableFields supply the
 * two texts, and its ifShowRightTv ObservableBoolean goes to VisibilityAdapter.changShow for the
 * right text. Clicks on the back button and the right text reach onBackPressed and onRightTvClick.
 * Each source of change sets its own bit in mDirtyFlags under the instance lock. A rebind then
 * runs executeBindings, which takes and clears the bits and refreshes only the views whose mask
 * they hit.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydadex.mvvm.base.BaseViewModel;
import com.qk.bsl.BR;

import unnamed.ClickCallbackListener;
import unnamed.VisibilityAdapter;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mBackCallback;
    /**
     * ClickCallbackListener calls _internalCallbackOnClick with source id 1 for the back button
     * and 2 for the right text.
     */
    @Nullable
    private final View.OnClickListener mRightTvCallback;

    public IncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: 0 is the root RelativeLayout, 1 the back button, 2 the
        // title and 3 the right text. The super call separately declares 3 observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rightTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new ClickCallbackListener(this, 1);
        mRightTvCallback = new ClickCallbackListener(this, 2);
        // Comes after the listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Only 0x10 is set, but every mask in executeBindings
            // includes it, so the next pass re-reads all values and re-attaches both listeners.
            mDirtyFlags = 0x10L;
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing, and a
        // value that is not a BaseViewModel fails the cast.
        if (2 == variableId) {
            setViewModelChild((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable BaseViewModel ViewModelChild) {
        this.mViewModelChild = ViewModelChild;
        synchronized (this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c but is not 0x10, so a new view model re-reads
            // and re-registers all three observables while the click listeners stay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is rightTv, 1 ifShowRightTv and 2 title;
        // returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChildRightTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelChildIfShowRightTv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelChildTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChildRightTv(androidx.databinding.ObservableField<java.lang.String> ViewModelChildRightTv, int fieldId) {
        // Only a whole-value notification (BR._all) marks the binding dirty; other property ids
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChildIfShowRightTv(androidx.databinding.ObservableBoolean ViewModelChildIfShowRightTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChildTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelChildTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change made during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildRightTvGet = null;
        boolean viewModelChildIfShowRightTvGet = false;
        androidx.databinding.ObservableBoolean viewModelChildIfShowRightTv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildRightTv = null;
        java.lang.String viewModelChildTitleGet = null;
        BaseViewModel viewModelChild = mViewModelChild;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means rightTv (0x1), the view model (0x8) or invalidate (0x10). A title change
            // sets only 0x4, misses this mask and leaves the right text alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelChild != null) {
                    // read viewModelChild.rightTv
                    viewModelChildRightTv = viewModelChild.rightTv;
                }
                // Called even with null, so slot 0 drops any observable from a previous view
                // model.
                updateRegistration(0, viewModelChildRightTv);

                if (viewModelChildRightTv != null) {
                    // read viewModelChild.rightTv.get()
                    viewModelChildRightTvGet = viewModelChildRightTv.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelChild != null) {
                    // read viewModelChild.ifShowRightTv
                    viewModelChildIfShowRightTv = viewModelChild.ifShowRightTv;
                }
                updateRegistration(1, viewModelChildIfShowRightTv);

                // With no view model the visibility value stays false and is still passed to
                // changShow.
                if (viewModelChildIfShowRightTv != null) {
                    // read viewModelChild.ifShowRightTv.get()
                    viewModelChildIfShowRightTvGet = viewModelChildIfShowRightTv.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelChild != null) {
                    // read viewModelChild.title
                    viewModelChildTitle = viewModelChild.title;
                }
                updateRegistration(2, viewModelChildTitle);

                if (viewModelChildTitle != null) {
                    // read viewModelChild.title.get()
                    viewModelChildTitleGet = viewModelChildTitle.get();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and after
        // each full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rightTv.setOnClickListener(mRightTvCallback);
            this.backButton.setOnClickListener(mBackCallback);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTv, viewModelChildRightTvGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityAdapter.changShow(this.rightTv, viewModelChildIfShowRightTvGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelChildTitleGet);
        }
    }
    // callbacks

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The view model is read once into a local; if it is null the click is ignored.
        switch (sourceId) {
            case 1: {
                // back button click
                BaseViewModel vmChild = mViewModelChild;


                // vmChild != null
                boolean vmChildJavaLangObjectNull = (vmChild) != (null);


                if (vmChildJavaLangObjectNull) {


                    vmChild.onBackPressed();
                }
                break;
            }
            case 2: {
                // RightTvClick
                BaseViewModel vmChild = mViewModelChild;


                // vmChild != null
                boolean vmChildJavaLangObjectNull = (vmChild) != (null);


                if (vmChildJavaLangObjectNull) {




                    vmChild.onRightTvClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild.rightTv
        flag 1 (0x2L): viewModelChild.ifShowRightTv
        flag 2 (0x4L): viewModelChild.title
        flag 3 (0x8L): viewModelChild
        flag 4 (0x10L): null
    flag mapping end*/
}
