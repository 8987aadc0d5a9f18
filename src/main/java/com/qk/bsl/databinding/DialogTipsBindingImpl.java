/*
 * Keeps the title, description and button views of the tips dialog in step with a
 * TipDialogViewModel. Each source of change sets a bit in mDirtyFlags: setViewModel,
 * invalidateAll, or onFieldChange when one of the three registered ObservableFields changes.
 * setViewModel and invalidateAll request a rebind themselves, while onFieldChange returns true so
 * the library does. executeBindings then takes and clears the bits under a lock, rereads only the
 * fields those bits cover, re-registers on them and writes their strings into the views. Clicks on
 * the button come back through _internalCallbackOnClick and go to the view model's
 * onPositiveClick.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.BR;

import unnamed.ClickCallbackListener;

public class DialogTipsBindingImpl extends DialogTipsBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects just the
        // four tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the dialog title. mboundView2 gets the description, and the button mboundView3 gets
     * the positive-button text and the click listener; the root mboundView0 gets no data.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4 because the layout has four bound views, which the private constructor reads as
        // bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each ObservableField that executeBindings
        // registers under ids 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        // Runs after mCallback1 exists so that the first full pass can attach it. It also replaces
        // the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass. Every mask that executeBindings tests (0x19,
                // 0x1a, 0x1c, 0x10) contains it, so all three texts are reread and the listener is
                // attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.TipDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.TipDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so the next pass rereads all three fields
            // of the new view model and moves the registrations to them. It is not in 0x10, so the
            // click listener is not set again.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for positiveBtnText, 1 for
        // dialogTitle and 2 for desc. A true result has the library schedule a rebind, and false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositiveBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositiveBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelPositiveBtnText, int fieldId) {
        // An ObservableField reports a change of its value with BR._all, so only that id marks the
        // bit. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositiveBtnTextGet = null;
        java.lang.String viewModelDialogTitleGet = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.qk.bsl.mvvm.viewmodel.TipDialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelDescGet = null;

        // 0x1f is the union of all five bits; with no bits set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning a full pass, a new view model or a positiveBtnText
            // change. For example, a desc change sets only 0x4, which fails this test, so the
            // button text is not reread.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.positiveBtnText
                    androidx.databinding.ObservableField<java.lang.String> viewModelPositiveBtnText = (viewModel != null) ? viewModel.getPositiveBtnText() : null;
                    // Points slot 0 at the current field, so later changes to it arrive at
                    // onFieldChange with localFieldId 0. Passing null drops the slot's
                    // registration.
                    updateRegistration(0, viewModelPositiveBtnText);

                    // With no view model or no field, the text stays null and null is still
                    // written to the button below.
                    if (viewModelPositiveBtnText != null) {
                        // read viewModel.positiveBtnText.get()
                        viewModelPositiveBtnTextGet = viewModelPositiveBtnText.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the bits that can change the title.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.dialogTitle
                    androidx.databinding.ObservableField<java.lang.String> viewModelDialogTitle = (viewModel != null) ? viewModel.getDialogTitle() : null;
                    updateRegistration(1, viewModelDialogTitle);

                    if (viewModelDialogTitle != null) {
                        // read viewModel.dialogTitle.get()
                        viewModelDialogTitleGet = viewModelDialogTitle.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the bits that can change the description.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.desc
                    androidx.databinding.ObservableField<java.lang.String> viewModelDesc = (viewModel != null) ? viewModel.getDesc() : null;
                    updateRegistration(2, viewModelDesc);

                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
        }
        // Each write uses the same mask as its read. A view is touched only when its value was
        // just reread; otherwise a still-null local would blank it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDialogTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescGet);
        }
        // Set only on a full pass; mCallback1 is final, so attaching it once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPositiveBtnTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qk.bsl.mvvm.viewmodel.TipDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is dropped. sourceId is not checked because the button is
        // the only callback source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPositiveClick();
        }
    }

    /* Flag bitSet: 
 * bit 0: ViewModel.positiveBtnText
 * bit 1: ViewModel.dialogTitle
 * bit 2: ViewModel.desc
 */
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.positiveBtnText
        flag 1 (0x2L): ViewModel.dialogTitle
        flag 2 (0x4L): ViewModel.desc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
