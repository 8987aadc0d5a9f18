/*
 * Binds the cancel-account verification screen to a CancelAccountViewModel through a dirty-flag
 * bitmask. Four observable fields occupy registration slots 0 to 3 and bits 0x1 to 0x8, a new view
 * model sets 0x10, and invalidateAll sets 0x20, which also attaches the fixed listeners.
 * executeBindings re-reads a field only when its bit, 0x10 or 0x20 is set. It then writes that
 * field to the phone description, the code EditText, the send button's label or the confirm
 * button's clickability. Text typed into the code EditText is copied back into verifyCode, and
 * three buttons forward clicks by source id to sendVerifyCode, thinkMore or confirmCancel.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;

public class FragmentCancelAccountVerifyBindingImpl extends FragmentCancelAccountVerifyBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the array only from views carrying binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verifyCodeInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentCancelAccountVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views, indices 0 to 5, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCancelAccountVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four registration slots cover the four observable fields. bindings[3] is the send
        // button, which the base class keeps as the public sendVerifyButton instead of a private
        // field.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        // The send button is stored by the superclass, so its tag is cleared here after the
        // private views.
        this.sendVerifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new unnamed.ClickCallbackListener(this, 3);
        mCallback4 = new unnamed.ClickCallbackListener(this, 1);
        mCallback5 = new unnamed.ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit forces all
                // four fields to be read and the fixed listeners to be attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSendVerifyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSendVerifyStr, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfCancelClickable(androidx.databinding.ObservableBoolean ViewModelIfCancelClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyPhoneNumberDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyPhoneNumberDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 sendVerifyStr, 1 ifCancelClickable, 2
        // verifyPhoneNumberDesc, 3 verifyCode. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendVerifyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIfCancelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyPhoneNumberDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel. Any other id returns false.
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
        // Example: setViewModel(vm) sets 0x10. 0x10 & 0x31, 0x32, 0x34 and 0x38 are all nonzero,
        // so every field is re-read. 0x10 & 0x20 is zero, so the fixed listeners are not attached
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives mid-pass set a new bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyPhoneNumberDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendVerifyStr = null;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelIfCancelClickable = null;
        java.lang.String viewModelSendVerifyStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyPhoneNumberDesc = null;
        com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
        boolean viewModelIfCancelClickableGet = false;

        // 0x3f is the union of all six flags. Each inner mask is one field's bit OR 0x30, the
        // view-model and full-rebind bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendVerifyStr
                        viewModelSendVerifyStr = viewModel.getSendVerifyStr();
                    }
                    // Called even with null, which drops any earlier registration in slot 0 so a
                    // replaced view model's field stops triggering rebinds.
                    updateRegistration(0, viewModelSendVerifyStr);


                    if (viewModelSendVerifyStr != null) {
                        // read viewModel.sendVerifyStr.get()
                        viewModelSendVerifyStrGet = viewModelSendVerifyStr.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifCancelClickable
                        viewModelIfCancelClickable = viewModel.getIfCancelClickable();
                    }
                    updateRegistration(1, viewModelIfCancelClickable);


                    if (viewModelIfCancelClickable != null) {
                        // read viewModel.ifCancelClickable.get()
                        viewModelIfCancelClickableGet = viewModelIfCancelClickable.get();
                    }
            }
            // Example: verifyPhoneNumberDesc.set(s) raises 0x4. Only 0x34 matches, so only
            // mboundView1's text changes.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyPhoneNumberDesc
                        viewModelVerifyPhoneNumberDesc = viewModel.getVerifyPhoneNumberDesc();
                    }
                    updateRegistration(2, viewModelVerifyPhoneNumberDesc);


                    if (viewModelVerifyPhoneNumberDesc != null) {
                        // read viewModel.verifyPhoneNumberDesc.get()
                        viewModelVerifyPhoneNumberDescGet = viewModelVerifyPhoneNumberDesc.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(3, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setOnClick sets both the listener and the clickable state of the confirm button. The
            // state is false when no view model or no ifCancelClickable field exists.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback6, viewModelIfCancelClickableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The send button's label follows sendVerifyStr and is null when that value or the
            // view model is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerifyButton, viewModelSendVerifyStrGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVerifyPhoneNumberDescGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These listeners do not depend on view-model values and are attached only on a 0x20
            // pass. The send and thinkMore buttons use plain setOnClickListener, so unlike
            // mboundView5 their clickable state is not driven by the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeInverseBindingListener);
            this.mboundView4.setOnClickListener(mCallback5);
            this.sendVerifyButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source id 1 comes from sendVerifyButton. A click with no view model set does
            // nothing.
            case 1: {
                // localize variables for thread safety
                com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendVerifyCode();
                }
                break;
            }
            // Source id 2 comes from mboundView4.
            case 2: {
                // localize variables for thread safety
                com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.thinkMore();
                }
                break;
            }
            // Source id 3 comes from mboundView5, whose clickability follows ifCancelClickable.
            case 3: {
                // localize variables for thread safety
                com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendVerifyStr
        flag 1 (0x2L): viewModel.ifCancelClickable
        flag 2 (0x4L): viewModel.verifyPhoneNumberDesc
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
