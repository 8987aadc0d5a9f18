/*
 * Binds the buy-lesson screen. The constructor maps the inflated views into fixed slots, creates
 * the card click listeners and invalidates everything. A new view model sets bits in mDirtyFlags,
 * and so do changes to its two ObservableBoolean fields. executeBindings takes those bits and
 * recomputes only what depends on them: the card stroke and shadow colors from ifAutoRenewal, and
 * the checkbox's checked state and change command. Card clicks come back through
 * _internalCallbackOnClick to the current model. The included toolbar binding is passed each
 * invalidation, pending check, execution and lifecycle owner.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qk.bsl.BR;

import unnamed.BindingCommand;
import unnamed.CheckBoxBindingAdapter;
import unnamed.ClickCallbackListener;

public class ActivityBuyLessonBindingImpl extends ActivityBuyLessonBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots, indexes 0 to 4: the root LinearLayout at 0, the two cards at 1 and
        // 2, and the checkbox at 3. The include_toolbar layout at 4 is attached under the root
        // view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView4;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1 ifSelectAliPay, 0x2 ifAutoRenewal, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuyLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBuyLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field indexes 0 and 1, which updateRegistration and onFieldChange
        // use for ifSelectAliPay and ifAutoRenewal.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        this.autoRenewalCard.setTag(null);
        this.payAllCard.setTag(null);
        this.mboundView4 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[4];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        // Sets the initial-bind bit so that the first executeBindings pass applies the listeners,
        // colors, checkbox and toolbar model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, because every mask executeBindings tests (0xf, 0xd,
                // 0xe, 0xc, 0x8) contains that bit. The toolbar is then invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any dirty bit is set here or the toolbar binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.BuyLessonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.BuyLessonModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so the next pass re-reads both booleans,
            // the colors, the checkbox command and the toolbar model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for ifSelectAliPay, 1 for
        // ifAutoRenewal; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIfSelectAliPay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIfAutoRenewal((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIfSelectAliPay(androidx.databinding.ObservableBoolean ViewModelIfSelectAliPay, int fieldId) {
        // Only a change reported as BR._all is counted and returns true so a rebind follows; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls in mask 0xd but not 0xe or 0xc, so only the checkbox's checked
                    // state is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfAutoRenewal(androidx.databinding.ObservableBoolean ViewModelIfAutoRenewal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0xe but not 0xd or 0xc, so only the card colors are
                    // recomputed and reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIfSelectAliPay = null;
        BindingCommand<java.lang.Boolean> viewModelSelectAliPayCommand = null;
        boolean viewModelIfSelectAliPayGet = false;
        androidx.databinding.ObservableBoolean viewModelIfAutoRenewal = null;
        boolean viewModelIfAutoRenewalGet = false;
        boolean notViewModelIfAutoRenewalGet = false;
        int autoRenewalCardStrokeColor = 0;
        int autoRenewalCardShadowColor = 0;
        int payAllCardStrokeColor = 0;
        int payAllCardShadowColor = 0;
        com.qk.bsl.mvvm.viewmodel.BuyLessonModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers ifSelectAliPay, viewModel and initial bind. A null model or null
                // observable leaves the checked value false.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ifSelectAliPay
                            viewModelIfSelectAliPay = viewModel.getIfSelectAliPay();
                        }
                        // Moves the listener at local field 0 to the current observable, so that
                        // its later changes reach onFieldChange; with a null model it is given
                        // null.
                        updateRegistration(0, viewModelIfSelectAliPay);
                        if (viewModelIfSelectAliPay != null) {
                            // read viewModel.ifSelectAliPay.get()
                            viewModelIfSelectAliPayGet = viewModelIfSelectAliPay.get();
                        }
                }
                // Mask 0xe covers ifAutoRenewal, viewModel and initial bind; a null model or
                // observable leaves the flag false.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ifAutoRenewal
                            viewModelIfAutoRenewal = viewModel.getIfAutoRenewal();
                        }
                        updateRegistration(1, viewModelIfAutoRenewal);
                        if (viewModelIfAutoRenewal != null) {
                            // read viewModel.ifAutoRenewal.get()
                            viewModelIfAutoRenewalGet = viewModelIfAutoRenewal.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIfAutoRenewalGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read !viewModel.ifAutoRenewal.get()
                        notViewModelIfAutoRenewalGet = !viewModelIfAutoRenewalGet;


                        // With ifAutoRenewal true, the auto-renewal card gets common_color_primary
                        // for stroke and shadow, while the pay-all card below gets grey_d7 and
                        // color_D8E5FF. With false the two swap, so exactly one card is
                        // highlighted.
                        autoRenewalCardStrokeColor = viewModelIfAutoRenewalGet
                                    ? getColorFromResource(autoRenewalCard, com.qk.bsl.R.color.common_color_primary)
                                    : getColorFromResource(autoRenewalCard, com.qk.bsl.R.color.grey_d7);
                        autoRenewalCardShadowColor = viewModelIfAutoRenewalGet
                                    ? getColorFromResource(autoRenewalCard, com.qk.bsl.R.color.common_color_primary)
                                    : getColorFromResource(autoRenewalCard, com.qk.bsl.R.color.color_D8E5FF);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(notViewModelIfAutoRenewalGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                        payAllCardStrokeColor = notViewModelIfAutoRenewalGet
                                    ? getColorFromResource(payAllCard, com.qk.bsl.R.color.common_color_primary)
                                    : getColorFromResource(payAllCard, com.qk.bsl.R.color.grey_d7);
                        payAllCardShadowColor = notViewModelIfAutoRenewalGet
                                    ? getColorFromResource(payAllCard, com.qk.bsl.R.color.common_color_primary)
                                    : getColorFromResource(payAllCard, com.qk.bsl.R.color.color_D8E5FF);
                }
            // The checkbox command depends only on the model reference, so mask 0xc covers just
            // viewModel and initial bind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAliPayCommand
                        viewModelSelectAliPayCommand = viewModel.getSelectAliPayCommand();
                    }
            }
        }

        // The two listeners never change, so they are attached only after a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.autoRenewalCard.setOnClickListener(mCallback1);
            this.payAllCard.setOnClickListener(mCallback2);
        }
        // With a null model the flag reads false, so the pay-all card shows the highlight colors.
        if ((dirtyFlags & 0xeL) != 0) {

            this.autoRenewalCard.setOutlineSpotShadowColor(autoRenewalCardShadowColor);
            this.autoRenewalCard.setStrokeColor(autoRenewalCardStrokeColor);
            this.payAllCard.setOutlineSpotShadowColor(payAllCardShadowColor);
            this.payAllCard.setStrokeColor(payAllCardStrokeColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView4.setViewModelChild(viewModel);
            // Passes the checkbox and the model's command, which may be null, to the project's
            // CheckBoxBindingAdapter.
            CheckBoxBindingAdapter.setCheckedChanged(this.mboundView3, viewModelSelectAliPayCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The checked state follows ifSelectAliPay and is set apart from the command, because
            // it also changes on bit 0x1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIfSelectAliPayGet);
        }
        // Runs the toolbar binding's pending work in this same pass.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qk.bsl.mvvm.viewmodel.BuyLessonModel viewModel = mViewModel;

        // mViewModel is copied first so that the null check and the call use one reference; a
        // click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onAutoRenewalClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onPayAllClick();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }
}
