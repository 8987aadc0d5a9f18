/*
 * Binds a PhotoItem to a square item view. The item's sideLength ObservableInt sizes the root
 * through SizeBindingAdapter.setWidthAndHeight. Its userPortrait, userPortraitPlaceHolder and
 * ifCenterCrop values go to ImageBindingAdapter.setRoundedRectangleImage for the portrait image,
 * and a click on the root calls clickItem. Four observables are registered in slots 0 to 3, each
 * setting its own dirty bit, next to a bit for the item (0x10) and one for a full invalidate
 * (0x20). executeBindings takes and clears these bits under the lock and refreshes the size and
 * the image independently.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qk.bsl.BR;

import unnamed.ClickCallbackListener;
import unnamed.PhotoItem;

public class ItemActivityMyPhotoBindingImpl extends ItemActivityMyPhotoBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept private because the base class exposes no view fields; it is index 1 of the mapped
     * views, and the root is index 0.
     */
    @NonNull
    private final android.widget.ImageView portraitImage;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemActivityMyPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views; the super call separately declares four observable slots,
        // one per field read from PhotoItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemActivityMyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portraitImage = (android.widget.ImageView) bindings[1];
        this.portraitImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // Runs after the listener exists, since the first rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which is in every mask below, so the first pass reads all values and
            // attaches the click listener.
            mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted; any other id returns false, and a value that is not a
        // PhotoItem fails the cast.
        if (1 == variableId) {
            setViewModel((PhotoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in masks 0x31 and 0x3e but is not 0x20, so a new item re-reads the size and
            // image values without resetting the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is sideLength, 1 ifCenterCrop, 2
        // userPortraitPlaceHolder and 3 userPortrait.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSideLength((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIfCenterCrop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSideLength(androidx.databinding.ObservableInt ViewModelSideLength, int fieldId) {
        // Only BR._all notifications mark the binding dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIfCenterCrop(androidx.databinding.ObservableBoolean ViewModelIfCenterCrop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        int viewModelSideLengthGet = 0;
        int viewModelUserPortraitPlaceHolderGet = 0;
        androidx.databinding.ObservableInt viewModelSideLength = null;
        androidx.databinding.ObservableBoolean viewModelIfCenterCrop = null;
        boolean viewModelIfCenterCropGet = false;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        java.lang.String viewModelUserPortraitGet = null;
        PhotoItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means sideLength (0x1), the item (0x10) or invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sideLength
                    viewModelSideLength = viewModel.getSideLength();
                }
                updateRegistration(0, viewModelSideLength);

                if (viewModelSideLength != null) {
                    // read viewModel.sideLength.get()
                    viewModelSideLengthGet = viewModelSideLength.get();
                }
            }
            // 0x3e groups bits 0x2, 0x4 and 0x8 with 0x10 and 0x20. A change to any one image
            // input, such as the placeholder setting 0x4, re-reads all three and redraws the image
            // while the size stays untouched.
            if ((dirtyFlags & 0x3eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ifCenterCrop
                    viewModelIfCenterCrop = viewModel.getIfCenterCrop();
                    // read viewModel.userPortraitPlaceHolder
                    viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                    // read viewModel.userPortrait
                    viewModelUserPortrait = viewModel.getUserPortrait();
                }
                // Each slot is re-registered even when the item is null, which replaces any
                // observable from a previous item.
                updateRegistration(1, viewModelIfCenterCrop);
                updateRegistration(2, viewModelUserPortraitPlaceHolder);
                updateRegistration(3, viewModelUserPortrait);


                if (viewModelIfCenterCrop != null) {
                    // read viewModel.ifCenterCrop.get()
                    viewModelIfCenterCropGet = viewModelIfCenterCrop.get();
                }
                if (viewModelUserPortraitPlaceHolder != null) {
                    // read viewModel.userPortraitPlaceHolder.get()
                    viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                }
                if (viewModelUserPortrait != null) {
                    // read viewModel.userPortrait.get()
                    viewModelUserPortraitGet = viewModelUserPortrait.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same side length is passed for width and height, so the root is square; with no
            // item set, both are 0.
            unnamed.SizeBindingAdapter.setWidthAndHeight(this.mboundView0, viewModelSideLengthGet, viewModelSideLengthGet);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // With no item, the adapter still receives a null path, placeholder 0 and false for
            // center crop; the two literal 0 arguments are the same on every call.
            unnamed.ImageBindingAdapter.setRoundedRectangleImage(this.portraitImage, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, 0, viewModelIfCenterCropGet);
        }
    }
    // callbacks

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PhotoItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is one listener, so sourceId is not checked; a click with no item set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickItem();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sideLength
        flag 1 (0x2L): viewModel.ifCenterCrop
        flag 2 (0x4L): viewModel.userPortraitPlaceHolder
        flag 3 (0x8L): viewModel.userPortrait
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
