/*
 * Concrete binding for the account and security screen. It passes the view model to an included
 * toolbar, mirrors an observable boolean into a switch, sends switch changes to a command taken
 * from the view model, and routes one row click to the view model. Dirty bits tie these together:
 * 0x1 is set when the observed boolean changes, 0x2 when a view model is set, and 0x4 by
 * invalidateAll. Setters and change callbacks only set bits and request a rebind, and
 * executeBindings then does the work those bits select.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingCommand;
import unnamed.SwitchBindingAdapter;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 to 2 are tagged views and 3 holds the include_toolbar binding; no views
        // are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // dirty flag; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCancelAccountClickListener;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched, in slot 0: the view model's ifInfoOpenCheck.
        super(bindingComponent, root, 1
            );
        this.mboundView3 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCancelAccountClickListener = new unnamed.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so this single bit drives a full
                // pass and absorbs any earlier pending bits.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and stores nothing.
        if (com.qk.bsl.BR.viewModel == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.AccountAndSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.AccountAndSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads both the boolean and the change command and rebinds the toolbar,
            // without reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qk.bsl.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIfInfoOpenCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIfInfoOpenCheck(androidx.databinding.ObservableBoolean ViewModelIfInfoOpenCheck, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids return false.
        if (fieldId == com.qk.bsl.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.qk.bsl.mvvm.viewmodel.AccountAndSecurityViewModel viewModel = mViewModel;
        boolean viewModelIfInfoOpenCheckGet = false;
        BindingCommand<Boolean> viewModelOnIfOpenCheckChangeCommand = null;
        androidx.databinding.ObservableBoolean viewModelIfInfoOpenCheck = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ifInfoOpenCheck
                    viewModelIfInfoOpenCheck = viewModel.getIfInfoOpenCheck();
                }
                // The observation moves to the current view model's ObservableBoolean, or is
                // dropped when there is no view model.
                updateRegistration(0, viewModelIfInfoOpenCheck);


                if (viewModelIfInfoOpenCheck != null) {
                    // read viewModel.ifInfoOpenCheck.get()
                    viewModelIfInfoOpenCheckGet = viewModelIfInfoOpenCheck.get();
                }
            // The command is reread only when the view model itself changes, not when only the
            // boolean flips (flags 0x1).
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    // read viewModel.onIfOpenCheckChangeCommand
                    viewModelOnIfOpenCheckChangeCommand = viewModel.getOnIfOpenCheckChangeCommand();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setViewModelChild(viewModel);
            // This runs before setSwitchState in the same pass, so the command is already attached
            // when the switch state is applied.
            SwitchBindingAdapter.onCheckedChangeCommand(this.mboundView1, viewModelOnIfOpenCheckChangeCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with flags 0x1 after the boolean flips, the 0x6 block is skipped and only
            // this state update runs; with no view model the state is false.
            SwitchBindingAdapter.setSwitchState(this.mboundView1, viewModelIfInfoOpenCheckGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on full passes (bit 0x4).
            this.mboundView2.setOnClickListener(mCancelAccountClickListener);
        }
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qk.bsl.mvvm.viewmodel.AccountAndSecurityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens; with no view model set, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goToCancelAccount();
        }
    }

}
