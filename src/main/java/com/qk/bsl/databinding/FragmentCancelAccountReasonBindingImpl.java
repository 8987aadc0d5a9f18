/*
 * Binds the cancel-account reason screen to a CancelAccountViewModel. A dirty-flag bitmask records
 * what has changed, and executeBindings copies only the affected view-model values into the views.
 * Three observable fields are registered as local fields 0 to 2, so their change notifications
 * come back through onFieldChange and each sets one bit. setViewModel sets its own bit, and
 * invalidateAll sets a bit that also attaches the fixed listeners. Text typed into the suggestion
 * EditText flows back into suggestStr through an inverse-binding listener, and clicks on the two
 * buttons reach thinkMore or goNextStep on the current view model by source id.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;
import com.qk.bsl.R;

public class FragmentCancelAccountReasonBindingImpl extends FragmentCancelAccountReasonBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ChipGroup has an id but no binding expression, so it gets slot 12 in the array that
        // mapBindings fills, which is the slot the private constructor hands to the superclass.
        sViewsWithIds.put(R.id.chip_group, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView2;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView5;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView6;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener suggestStrInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.suggestStr.get()
            //         is viewModel.suggestStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSuggestStr = viewModel.getSuggestStr();
                if (viewModelSuggestStr != null) {
                    viewModelSuggestStr.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentCancelAccountReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 13 views, indices 0 to 12, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCancelAccountReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching the ids 0, 1
        // and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.Chip) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.chip.Chip) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.chip.Chip) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickCallbackListener(this, 1);
        mCallback1 = new unnamed.ClickCallbackListener(this, 2);
        // Starts from the single 0x10 bit, which every mask in executeBindings includes, so the
        // first pass reads all view-model values and attaches the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value and any pending
                // bits with 0x10 alone. No binding is skipped, because every guard in
                // executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, counts as pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIfCancelClickable(androidx.databinding.ObservableBoolean ViewModelIfCancelClickable, int fieldId) {
        // Only a whole-object notification (BR._all), which is how ObservableBoolean and
        // ObservableField report a set, marks the field dirty. Any other field id returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for ifCancelClickable, 1 for
        // countStr and 2 for suggestStr. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIfCancelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel. Any other id returns false
        // and leaves the binding untouched.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel ViewModel) {
        // Flag 0x8 is part of every read mask, so a new view model, or null, makes the next pass
        // re-read all three fields and the chip command. It does not re-run the listener-only 0x10
        // block. notifyPropertyChanged(1) then informs anyone observing this binding's variable 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that lands during the pass
        // therefore sets a fresh bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIfCancelClickable = null;
        java.lang.String viewModelCountStrGet = null;
        boolean viewModelIfCancelClickableGet = false;
        java.lang.String viewModelSuggestStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestStr = null;
        unnamed.BindingCommand<java.lang.Boolean> onChipChangeCommand = null;
        com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountStr = null;

        // 0x1f is the union of all five flags. Each inner check pairs one field's bit with the
        // view-model bit 0x8 and the full-rebind bit 0x10, for example 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifCancelClickable
                        viewModelIfCancelClickable = viewModel.getIfCancelClickable();
                    }
                    // Called even when the field is null, which drops any earlier registration in
                    // slot 0. A replaced view model's field then no longer triggers rebinds here.
                    updateRegistration(0, viewModelIfCancelClickable);


                    if (viewModelIfCancelClickable != null) {
                        // read viewModel.ifCancelClickable.get()
                        viewModelIfCancelClickableGet = viewModelIfCancelClickable.get();
                    }
            }
            // Example: countStr.set(...) raises only 0x2. 0x2 & 0x1a is nonzero while 0x2 & 0x19,
            // 0x18 and 0x1c are zero, so only mboundView9's text is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countStr
                        viewModelCountStr = viewModel.getCountStr();
                    }
                    updateRegistration(1, viewModelCountStr);


                    if (viewModelCountStr != null) {
                        // read viewModel.countStr.get()
                        viewModelCountStrGet = viewModelCountStr.get();
                    }
            }
            // The chip command is read as a plain property with no observable slot. It is re-read
            // only when the view model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChipChangeCommand
                        onChipChangeCommand = viewModel.getOnChipChangeCommand();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestStr
                        viewModelSuggestStr = viewModel.getSuggestStr();
                    }
                    updateRegistration(2, viewModelSuggestStr);


                    if (viewModelSuggestStr != null) {
                        // read viewModel.suggestStr.get()
                        viewModelSuggestStrGet = viewModelSuggestStr.get();
                    }
            }
        }
        // All seven chips receive the same command object, which is null when no view model is
        // set.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.ChipTextColorAdapter.setCustomTextColorStr(this.mboundView1, onChipChangeCommand);
            unnamed.ChipTextColorAdapter.setCustomTextColorStr(this.mboundView2, onChipChangeCommand);
            unnamed.ChipTextColorAdapter.setCustomTextColorStr(this.mboundView3, onChipChangeCommand);
            unnamed.ChipTextColorAdapter.setCustomTextColorStr(this.mboundView4, onChipChangeCommand);
            unnamed.ChipTextColorAdapter.setCustomTextColorStr(this.mboundView5, onChipChangeCommand);
            unnamed.ChipTextColorAdapter.setCustomTextColorStr(this.mboundView6, onChipChangeCommand);
            unnamed.ChipTextColorAdapter.setCustomTextColorStr(this.mboundView7, onChipChangeCommand);
        }
        // These listeners do not depend on view-model values, so they are attached only on a 0x10
        // pass, and the constructor's invalidateAll ensures the first pass is one.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, suggestStrInverseBindingListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the clickable state of
            // mboundView11 together. With no view model or no ifCancelClickable field the value
            // stays false, so the button is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView11, mCallback1, viewModelIfCancelClickableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When suggestStr holds no value or no view model is set, null is passed as the
            // EditText's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSuggestStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCountStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source id 1 comes from mCallback2 on mboundView10. A click with no view model set
            // does nothing.
            case 1: {
                // localize variables for thread safety
                com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.thinkMore();
                }
                break;
            }
            // Source id 2 comes from mCallback1 on mboundView11, the button whose clickability
            // follows ifCancelClickable.
            case 2: {
                // localize variables for thread safety
                com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goNextStep();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ifCancelClickable
        flag 1 (0x2L): viewModel.countStr
        flag 2 (0x4L): viewModel.suggestStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
