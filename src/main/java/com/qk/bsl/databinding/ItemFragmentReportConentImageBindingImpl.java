/*
 * Keeps a RelativeLayout and two ImageViews in step with an ImageItemViewModel. setViewModel and
 * changes in the model's five observable fields only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads only the fields whose masks they hit,
 * re-registers listeners and passes the values to the binding adapters. Clicks on the root and on
 * the second ImageView come back through _internalCallbackOnClick to the model's clickItem or
 * deleteItem.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.BR;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.ImageItemViewModel;
import unnamed.SizeBindingAdapter;
import unnamed.VisibilityAdapter;

public class ItemFragmentReportConentImageBindingImpl extends ItemFragmentReportConentImageBinding implements ClickCallback.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra views found by id, so
     * mapBindings finds the three views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemFragmentReportConentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the root, and 1 and 2 are the two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFragmentReportConentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable of the model; the indices 0 to 4 used by
        // updateRegistration and onFieldChange must stay below this count.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickCallback(this, 1);
        mCallback19 = new ClickCallback(this, 2);
        // Schedules the first bind. Only the full-rebind bit is set, but it passes every mask in
        // executeBindings, so all views are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id notifyPropertyChanged uses. Any other id
        // returns false so the caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new model makes executeBindings re-read all five fields
            // and move each listener to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration for that observable, so each case
        // casts to the type registered at that index. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSideLength((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIfCenterCrop((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIfShowDelete((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUserPortraitPlaceHolder((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUserPortrait((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSideLength(ObservableInt ViewModelSideLength, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true asks
        // ViewDataBinding for a rebind, and false means there is nothing to redraw.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfCenterCrop(ObservableBoolean ViewModelIfCenterCrop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowDelete(ObservableBoolean ViewModelIfShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitPlaceHolder(ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortrait(ObservableField<String> ViewModelUserPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives while views are
        // updating then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelSideLength = null;
        ObservableInt viewModelUserPortraitPlaceHolder = null;
        ObservableBoolean viewModelIfShowDelete = null;
        String viewModelUserPortraitGetValue = null;
        ObservableField<String> viewModelUserPortrait = null;
        ObservableBoolean viewModelIfCenterCrop = null;
        ImageItemViewModel viewModel = mViewModel;
        boolean viewModelIfShowDelete1 = false;
        int viewModelSideLengthInt = 0;
        int viewModelUserPortraitPlaceHolderInt = 0;
        boolean viewModelIfCenterCrop0 = false;

        // 0x7f covers all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is side length (0x1), viewModel (0x20) and full rebind (0x40).
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sideLength
                        viewModelSideLength = viewModel.getSideLength();
                    }
                    // Registering null when the model or field is missing drops the listener on
                    // any earlier observable at index 0, so an old model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelSideLength);
                    if (viewModelSideLength != null) {
                        // read viewModel.sideLength.get()
                        viewModelSideLengthInt = viewModelSideLength.get();
                    }
                }
                // 0x7a joins ifCenterCrop, placeholder, portrait, viewModel and full rebind, since
                // all three feed one adapter call. For example, if only userPortrait changed
                // (0x10), then 0x10 & 0x61 and 0x10 & 0x64 are zero while 0x10 & 0x7a is not, so
                // only this block and the image adapter run.
                if ((dirtyFlags & 0x7aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ifCenterCrop
                        viewModelIfCenterCrop = viewModel.getIfCenterCrop();
                        // read viewModel.userPortraitPlaceHolder
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                        // read viewModel.userPortrait
                        viewModelUserPortrait = viewModel.getUserPortrait();
                    }
                    updateRegistration(1, viewModelIfCenterCrop);
                    updateRegistration(3, viewModelUserPortraitPlaceHolder);
                    updateRegistration(4, viewModelUserPortrait);
                    if (viewModelIfCenterCrop != null) {
                        // read viewModel.ifCenterCrop.get()
                        viewModelIfCenterCrop0 = viewModelIfCenterCrop.get();
                    }
                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read viewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderInt = viewModelUserPortraitPlaceHolder.get();
                    }
                    if (viewModelUserPortrait != null) {
                        // read viewModel.userPortrait.get()
                        viewModelUserPortraitGetValue = viewModelUserPortrait.get();
                    }
                }
                // 0x64 is ifShowDelete, viewModel and full rebind.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ifShowDelete
                        viewModelIfShowDelete = viewModel.getIfShowDelete();
                    }
                    updateRegistration(2, viewModelIfShowDelete);
                    if (viewModelIfShowDelete != null) {
                        // read viewModel.ifShowDelete.get()
                        viewModelIfShowDelete1 = viewModelIfShowDelete.get();
                    }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Receives false when the model or its ifShowDelete is null.
            VisibilityAdapter.changShow(this.mboundView2, viewModelIfShowDelete1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are set only on a full rebind because the callback objects are final and
            // do not depend on the model.
            this.mboundView0.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // Passes the portrait string (null if absent), the placeholder int (0 if absent), two
            // literal zeros and the center-crop flag.
            ImageBindingAdapter.setRoundedRectangleImage(this.mboundView1, viewModelUserPortraitGetValue, viewModelUserPortraitPlaceHolderInt, 0, 0, viewModelIfCenterCrop0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Uses one side length for both width and height, so the root is square; the length is
            // 0 when the model or field is null.
            SizeBindingAdapter.setWidthAndHeight(this.mboundView0, viewModelSideLengthInt, viewModelSideLengthInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read once, and a click while no model is set does nothing.
        ImageItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteItem();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sideLength
        flag 1 (0x2L): viewModel.ifCenterCrop
        flag 2 (0x4L): viewModel.ifShowDelete
        flag 3 (0x8L): viewModel.userPortraitPlaceHolder
        flag 4 (0x10L): viewModel.userPortrait
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
