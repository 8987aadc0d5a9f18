/*
 * Links the cancel-account notice screen to a CancelAccountViewModel. One button calls thinkMore,
 * and the other shows goOnCancelStr, calls goOnCancel and is clickable only while
 * ifCancelClickable is true. setViewModel, invalidateAll and onFieldChange set bits in
 * mDirtyFlags; the first two request a rebind themselves, and onFieldChange returns true so the
 * library does. executeBindings takes and clears the bits, rereads only what they cover,
 * re-registers on the two observables and updates the buttons. Both listeners lead into
 * _internalCallbackOnClick, which chooses the action by sourceId, 1 or 2, the ids they were
 * created with.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.BR;

import unnamed.ClickCallbackListener;

public class FragmentCancelAccountNoticeBindingImpl extends FragmentCancelAccountNoticeBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings returns just the
        // three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Gets mCallback1 on a full pass only. mboundView2 gets the continue-cancel text, mCallback2
     * and its clickable state.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCancelAccountNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views, read by the private constructor as bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCancelAccountNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for ifCancelClickable and 1 for goOnCancelStr.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick: 1 runs thinkMore and 2 runs
        // goOnCancel.
        mCallback2 = new ClickCallbackListener(this, 2);
        // Called after both listeners exist so the first pass can attach them. It also replaces
        // the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xd, 0xe, 0x8), so it alone forces
                // both reads and every view update.
                mDirtyFlags = 0x8L;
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
        // Only id 1 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but not in 0x8. Both observables of the new view model are
            // reread and registered, while mCallback1 is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds an ObservableBoolean and slot 1 an ObservableField, so each case casts to
        // the type that executeBindings registers under that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIfCancelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGoOnCancelStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIfCancelClickable(androidx.databinding.ObservableBoolean ViewModelIfCancelClickable, int fieldId) {
        // Only BR._all, the id an observable sends when its value changes, marks the bit. Other
        // ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoOnCancelStr(androidx.databinding.ObservableField<java.lang.String> ViewModelGoOnCancelStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing inside the lock lets a change made during this pass set a fresh bit and
            // start another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoOnCancelStrGet = null;
        // Defaults to false, so with no view model or no ifCancelClickable the continue button is
        // made unclickable.
        boolean viewModelIfCancelClickableGet = false;
        androidx.databinding.ObservableBoolean viewModelIfCancelClickable = null;
        com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoOnCancelStr = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: an ifCancelClickable change sets 0x1. Since 0x1 &
            // 0xd is nonzero and 0x1 & 0xe is zero, only the clickable state is reread and
            // reapplied, and the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.ifCancelClickable
                    viewModelIfCancelClickable = (viewModel != null) ? viewModel.getIfCancelClickable() : null;
                    updateRegistration(0, viewModelIfCancelClickable);

                    if (viewModelIfCancelClickable != null) {
                        // read viewModel.ifCancelClickable.get()
                        viewModelIfCancelClickableGet = viewModelIfCancelClickable.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the bits that can change the continue-cancel text.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.goOnCancelStr
                    viewModelGoOnCancelStr = (viewModel != null) ? viewModel.getGoOnCancelStr() : null;
                    updateRegistration(1, viewModelGoOnCancelStr);

                    if (viewModelGoOnCancelStr != null) {
                        // read viewModel.goOnCancelStr.get()
                        viewModelGoOnCancelStrGet = viewModelGoOnCancelStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full pass, since mCallback1 is final and never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoOnCancelStrGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets mCallback2 as the listener and the view's clickable state to the boolean, so
            // false stops clicks from reaching goOnCancel.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback2, viewModelIfCancelClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An id other than 1 or 2 does nothing, and in either case a null view model drops the
        // click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.thinkMore();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goOnCancel();
                }
                break;
            }
        }
    }

    /* Flag bitSet: 
 * bit 0: ViewModel.ifCancelClickable
 * bit 1: ViewModel.goOnCancelStr
 * bit 2: viewModel
 */
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.ifCancelClickable
        flag 1 (0x2L): ViewModel.goOnCancelStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
