/*
 * Concrete binding for the about screen. It maps the inflated views, passes the view model to an
 * included toolbar binding, shows the view model's current version text and routes three clicks to
 * view model methods. A long of dirty bits links the calls: 0x1 means the observed version text
 * changed, 0x2 means a new view model was set, and 0x4 comes from invalidateAll. Setters and
 * change callbacks only set bits and request a rebind, and executeBindings later does just the
 * work those bits select. Flags are read and written only while holding the binding's own lock.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 4 are tagged views, 5 holds the include_toolbar binding, and 6 holds
        // the view with id iv_logo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qk.bsl.R.id.iv_logo, 6);
    }
    // dirty flag; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView5;
    /**
     * The three listeners are created once in the constructor and are attached only on passes
     * where bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mAgreementClickListener;
    @Nullable
    private final android.view.View.OnClickListener mUserPrivacyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCheckUpdateClickListener;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array from the view tree using sIncludes and sViewsWithIds,
        // and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView5 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[5];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mAgreementClickListener = new unnamed.ClickCallbackListener(this, 2);
        mUserPrivacyClickListener = new unnamed.ClickCallbackListener(this, 3);
        mCheckUpdateClickListener = new unnamed.ClickCallbackListener(this, 1);
        // Sets bit 0x4 so the first pass reads the view model, attaches the listeners and binds
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but no bits are lost: every mask in executeBindings
                // includes 0x4, so this bit triggers the full pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state, so it is invalidated as well.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (com.qk.bsl.BR.viewModel == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread currentVersionDesc from the new view model and
            // pass the model to the toolbar, but does not reattach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qk.bsl.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the currentVersionDesc field registered in executeBindings, is watched;
        // other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentVersionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersionDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVersionDesc, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentVersionDescGet = null;
        com.qk.bsl.mvvm.viewmodel.AboutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVersionDesc = null;

        // Example: after only setViewModel the flags are 0x2. 0x2 & 0x7 rereads the text, 0x2 &
        // 0x6 updates the toolbar, and 0x2 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentVersionDesc
                    viewModelCurrentVersionDesc = viewModel.getCurrentVersionDesc();
                }
                // Runs even when the field is null, so a new or removed view model moves the
                // observation to its field or drops it.
                updateRegistration(0, viewModelCurrentVersionDesc);


                if (viewModelCurrentVersionDesc != null) {
                    // read viewModel.currentVersionDesc.get()
                    viewModelCurrentVersionDescGet = viewModelCurrentVersionDesc.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or a null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentVersionDescGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCheckUpdateClickListener);
            this.mboundView3.setOnClickListener(mAgreementClickListener);
            this.mboundView4.setOnClickListener(mUserPrivacyClickListener);
        }
        // Runs the toolbar binding's pending work after this binding's own.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so clicks go to whichever view model is current. With
        // none set, or with an unknown sourceId, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qk.bsl.mvvm.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qk.bsl.mvvm.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToUserPrivacy();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qk.bsl.mvvm.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkUpdate();
                }
                break;
            }
        }
    }

}
