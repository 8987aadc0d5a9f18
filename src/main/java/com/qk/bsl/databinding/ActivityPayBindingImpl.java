/*
 * Binds the payment screen to a PayViewModel. Three text views show timeDesc, priceDesc and
 * agencyName, and two check boxes mirror ifSelectAliPay and report user changes through their
 * commands. The pay button forwards clicks to clickPay. The four observable fields are registered
 * in local slots 0 to 3, and each field's change callback ORs one bit into dirtyFlags;
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the flags,
 * re-reads and re-applies only the fields whose bits are set, and finally runs the included
 * toolbar's bindings.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.PayViewModel;

import unnamed.BindingCommand;
import unnamed.CheckBoxBindingAdapter;
import unnamed.ClickCallbackListener;

public class ActivityPayBindingImpl extends ActivityPayBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x1: timeDesc, 0x2: ifSelectAliPay, 0x4: agencyName, 0x8: priceDesc, 0x10: view model, 0x20: full rebind
    private long dirtyFlags = -1L;

    static {
        // There are eight slots: 0 is the root, 1 to 3 the text views, 4 and 5 the check boxes, 6
        // the pay button and 7 the included toolbar binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{7}, new int[]{R.layout.include_toolbar});
        viewIds = null;
    }

    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeDescView;
    @NonNull
    private final TextView priceDescView;
    @NonNull
    private final TextView agencyNameView;
    @NonNull
    private final MaterialCheckBox aliPayCheckBox;
    @NonNull
    private final MaterialCheckBox weChatCheckBox;
    @NonNull
    private final MaterialButton payButton;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, includedLayouts, viewIds));
    }

    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are reserved, one for each observable field registered in
        // executeBindings.
        super(bindingComponent, root, 4
        );
        this.toolbarBinding = (IncludeToolbarBinding) bindings[7];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeDescView = (TextView) bindings[1];
        this.timeDescView.setTag(null);
        this.priceDescView = (TextView) bindings[2];
        this.priceDescView.setTag(null);
        this.agencyNameView = (TextView) bindings[3];
        this.agencyNameView.setTag(null);
        this.aliPayCheckBox = (MaterialCheckBox) bindings[4];
        this.aliPayCheckBox.setTag(null);
        this.weChatCheckBox = (MaterialCheckBox) bindings[5];
        this.weChatCheckBox.setTag(null);
        this.payButton = (MaterialButton) bindings[6];
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallbackListener(this, 1);
        // Only bit 0x20 is left set. Every mask in executeBindings includes 0x20, so the first
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20, which on its own triggers every update.
            dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar still has bits set.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false.
        if (1 == variableId) {
            setViewModel((PayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 re-reads all four fields and both commands, and re-sends the view model to
            // the toolbar.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration calls: 0 is timeDesc, 1 ifSelectAliPay, 2
        // agencyName and 3 priceDesc. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeDesc((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIfSelectAliPay((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelAgencyName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPriceDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimeDesc(ObservableField<String> ViewModelTimeDesc, int fieldId) {
        // Only field id 0 marks a change. Each handler sets its own bit, so only the matching view
        // is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIfSelectAliPay(ObservableBoolean ViewModelIfSelectAliPay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgencyName(ObservableField<String> ViewModelAgencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceDesc(ObservableField<String> ViewModelPriceDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PayViewModel viewModel = mViewModel;

        // Clicking does nothing while no view model is set. The view model is read when the click
        // happens, not when bindings run.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickPay();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTimeDesc = null;
        boolean notViewModelIfSelectAliPay = false;
        String viewModelTimeDescGet = null;
        BindingCommand<Boolean> viewModelSelectWeChatPayCommand = null;
        String viewModelAgencyNameGet = null;
        String viewModelPriceDescGet = null;
        ObservableField<String> viewModelPriceDesc = null;
        ObservableField<String> viewModelAgencyName = null;
        BindingCommand<Boolean> viewModelSelectAliPayCommand = null;
        ObservableBoolean viewModelIfSelectAliPay = null;
        boolean viewModelIfSelectAliPayGet = false;

        // 0x3f covers all six bits. Each block below tests its own field's bit plus 0x30, the
        // view-model and full-rebind bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // For example, if only priceDesc changed, dirtyFlags is 0x8. Then 0x8 & 0x31 is 0, so
            // timeDesc is skipped, while 0x8 & 0x38 is 0x8, so priceDesc is re-read and its text
            // set.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeDesc
                    viewModelTimeDesc = viewModel.getTimeDesc();
                }
                // This is called even when the field is null, so the listener is removed from the
                // old field and the text becomes null.
                updateRegistration(0, viewModelTimeDesc);

                if (viewModelTimeDesc != null) {
                    // read viewModel.timeDesc.get()
                    viewModelTimeDescGet = viewModelTimeDesc.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ifSelectAliPay
                    viewModelIfSelectAliPay = viewModel.getIfSelectAliPay();
                }
                updateRegistration(1, viewModelIfSelectAliPay);

                // When ifSelectAliPay is null, the value stays false and the negation below
                // becomes true.
                if (viewModelIfSelectAliPay != null) {
                    // read viewModel.ifSelectAliPay.get()
                    viewModelIfSelectAliPayGet = viewModelIfSelectAliPay.get();
                }

                // read !viewModel.ifSelectAliPay.get()
                notViewModelIfSelectAliPay = !viewModelIfSelectAliPayGet;
            }
            // The commands depend only on the view model, so they are read only when bit 0x10 or
            // 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectWeChatPayCommand
                    viewModelSelectWeChatPayCommand = viewModel.getSelectWeChatPayCommand();
                    // read viewModel.selectAliPayCommand
                    viewModelSelectAliPayCommand = viewModel.getSelectAliPayCommand();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agencyName
                    viewModelAgencyName = viewModel.getAgencyName();
                }
                updateRegistration(2, viewModelAgencyName);

                if (viewModelAgencyName != null) {
                    // read viewModel.agencyName.get()
                    viewModelAgencyNameGet = viewModelAgencyName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceDesc
                    viewModelPriceDesc = viewModel.getPriceDesc();
                }
                updateRegistration(3, viewModelPriceDesc);

                if (viewModelPriceDesc != null) {
                    // read viewModel.priceDesc.get()
                    viewModelPriceDescGet = viewModelPriceDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarBinding.setViewModelChild(viewModel);
            // The check-change commands are attached again only with a new view model or a full
            // rebind. A null view model passes null commands.
            CheckBoxBindingAdapter.setCheckedChanged(this.aliPayCheckBox, viewModelSelectAliPayCommand);
            CheckBoxBindingAdapter.setCheckedChanged(this.weChatCheckBox, viewModelSelectWeChatPayCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.timeDescView, viewModelTimeDescGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.priceDescView, viewModelPriceDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.agencyNameView, viewModelAgencyNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // weChatCheckBox always receives the opposite of aliPayCheckBox, so after this pass
            // exactly one box is checked. With a null field, weChatCheckBox is checked and
            // aliPayCheckBox is not.
            CompoundButtonBindingAdapter.setChecked(this.aliPayCheckBox, viewModelIfSelectAliPayGet);
            CompoundButtonBindingAdapter.setChecked(this.weChatCheckBox, notViewModelIfSelectAliPay);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is set only on a full rebind, since it does not depend on any bound
            // value.
            this.payButton.setOnClickListener(this.clickListener);
        }
        // This runs after setViewModelChild, so the toolbar sees the view model from this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }
}
