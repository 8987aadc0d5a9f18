/*
 * Keeps a child row (a checkbox, a round portrait image and a name text) in step with a
 * ChildItemViewModel. Each of the model's four observables has its own slot and dirty bit.
 * setViewModel and invalidateAll add two more bits. executeBindings reads again only the fields
 * whose bits are set and updates the matching views. A click anywhere on the root layout calls
 * clickItemInConfirmCourseOrder through _internalCallbackOnClick.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.qk.bsl.BR;

import unnamed.ClickCallbackListener;

public class ItemChildrenInConfirmCourseOrderDialogBindingImpl extends ItemChildrenInConfirmCourseOrderDialogBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialCheckBox mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The bits are 0x1 ifCheck, 0x2 portrait placeholder, 0x4 portrait, 0x8 name, 0x10 new view
     * model and 0x20 full rebind. Starting at -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public ItemChildrenInConfirmCourseOrderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildrenInConfirmCourseOrderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, one for each updateRegistration call in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x20, so this single bit refreshes every
                // view.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            // Any variable id other than viewModel is rejected with false.
            setViewModel((unnamed.ChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ChildItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with 0x10 set, every block except the root-click block runs, because each
            // mask apart from 0x20 alone includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 ifCheck, 1 placeholder, 2 portrait, 3 name. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIfCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIfCheck(androidx.databinding.ObservableBoolean ViewModelIfCheck, int fieldId) {
        // Only a whole-object notification marks the field dirty, and returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock lets changes made during binding mark the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIfCheckGet = false;
        int viewModelUserPortraitPlaceHolderGet = 0;
        java.lang.String viewModelUserPortraitGet = null;
        androidx.databinding.ObservableBoolean viewModelIfCheck = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        unnamed.BindingCommand viewModelSelectBindingCommand = null;
        unnamed.ChildItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x3f is the union of all six bits, so this outer test skips all reads only when nothing
        // is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is ifCheck, new model or full rebind. Example: toggling ifCheck sets only
                // 0x1, so this block and the setChecked call run and nothing else does.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ifCheck
                            viewModelIfCheck = viewModel.getIfCheck();
                        }
                        // Re-registering slot 0 follows a replaced ObservableBoolean. A null model
                        // passes null, which drops the listener.
                        updateRegistration(0, viewModelIfCheck);


                        if (viewModelIfCheck != null) {
                            // read viewModel.ifCheck.get()
                            viewModelIfCheckGet = viewModelIfCheck.get();
                        }
                }
                // The portrait and its placeholder are read together because both feed one image
                // call. A change to either one reloads the image with both current values.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPortraitPlaceHolder
                            viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                            // read viewModel.userPortrait
                            viewModelUserPortrait = viewModel.getUserPortrait();
                        }
                        updateRegistration(1, viewModelUserPortraitPlaceHolder);
                        updateRegistration(2, viewModelUserPortrait);


                        if (viewModelUserPortraitPlaceHolder != null) {
                            // read viewModel.userPortraitPlaceHolder.get()
                            viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                        }
                        if (viewModelUserPortrait != null) {
                            // read viewModel.userPortrait.get()
                            viewModelUserPortraitGet = viewModelUserPortrait.get();
                        }
                }
                // The select command has no observable slot, so it is read again only for a new
                // model or a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectBindingCommand
                            viewModelSelectBindingCommand = viewModel.getSelectBindingCommand();
                        }
                }
                // 0x38 is name, new model or full rebind. A name change alone updates only the
                // text.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(3, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The root click listener is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model or a null ifCheck leaves the default false, which unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIfCheckGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The command is handed to CheckBoxBindingAdapter.setCheckedChanged together with the
            // checkbox. It may be null when no model is set.
            unnamed.CheckBoxBindingAdapter.setCheckedChanged(this.mboundView1, viewModelSelectBindingCommand);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // A missing placeholder observable passes 0, and a missing portrait passes null.
            unnamed.ImageBindingAdapter.setRoundImageUri(this.mboundView2, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text is set to null when the model or the name field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        unnamed.ChildItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one listener, with id 1, exists. A click with no
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItemInConfirmCourseOrder();
        }
    }
}
