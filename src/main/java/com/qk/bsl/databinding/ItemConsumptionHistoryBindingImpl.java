/*
 * Keeps one consumption-history row in step with its view model by tracking which inputs are stale
 * in the bit mask mDirtyFlags. Listeners on four observable fields and the view-model setter set
 * bits and ask for a rebind. executeBindings then takes and clears the mask, re-reads only the
 * sources whose bits are set, re-registers listeners on them and pushes the values into the
 * matching views. Every read and write of mDirtyFlags happens inside synchronized blocks, so
 * setting bits cannot interleave with the snapshot-and-clear in executeBindings.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.mvvm.model.pojo.PayTradeResponse;

import unnamed.ConsumptionHistoryItemViewModel;

/**
 * Binds one consumption-history row to a ConsumptionHistoryItemViewModel: four observable fields of
 * the view model drive three text views directly, plus one text view and one view through the
 * pay-trade response.
 */
public class ItemConsumptionHistoryBindingImpl extends ItemConsumptionHistoryBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids, so
     * mapBindings gets only the root and the view count of six.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This is the only view that is not a TextView, and it receives the negated ifLast flag
     * through VisibilityAdapter.changShow.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Collects the six views of the inflated row into a bindings array indexed 0 to 5 and passes
     * it to the private constructor.
     */
    public ItemConsumptionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConsumptionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable fields this binding listens to, and their slots
        // 0 to 3 are the ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, and the root instead gets the
        // binding as its tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 is part of every per-source mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so this single bit makes all four
                // sources be re-read and all five views be written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable and is the only one handled here. Any other id leaves
        // state untouched and returns false, so the caller knows the value was not applied.
        if (1 == variableId) {
            setViewModel((ConsumptionHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumptionHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every per-source mask, so a new view model re-reads all four
            // fields and moves every listener onto the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeViewModelCurrentTime(ObservableField<String> ViewModelCurrentTime, int fieldId) {
        // fieldId 0 means the whole ObservableField changed. Other property ids are ignored and
        // return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusDesc(ObservableField<String> ViewModelStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyDesc(ObservableField<String> ViewModelMoneyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservablePayTradeResponse(ObservableField<PayTradeResponse> ViewModelObservablePayTradeResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 statusDesc, 1 currentTime, 2
        // observablePayTradeResponse, 3 moneyDesc. For example, a moneyDesc change sets 0x8, which
        // matches only the 0x38 mask and so rewrites mboundView3 alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservablePayTradeResponse((ObservableField<PayTradeResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelMoneyDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a field change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentTimeGet = null;
        java.lang.String viewModelStatusDescGet = null;
        com.qk.bsl.mvvm.model.pojo.PayTradeResponse viewModelObservablePayTradeResponseGetValue = null;
        // The view model is read once into a local, so the whole pass works with a single view
        // model even if setViewModel runs meanwhile.
        unnamed.ConsumptionHistoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDescribeInfo = null;
        java.lang.String viewModelMoneyDescGet = null;
        boolean viewModelObservablePayTradeResponseIfLast = false;
        boolean viewModelObservablePayTradeResponseIfLastNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTime = null;
        androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.PayTradeResponse> viewModelObservablePayTradeResponse = null;

        // 0x3f covers all six flags; if none is set, nothing needs to be read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    viewModelStatusDesc = null;
                if (viewModel != null) {
                    // read viewModel.statusDesc
                    viewModelStatusDesc = viewModel.getStatusDesc();
                }
                // Runs even when viewModelStatusDesc is null, so the listener on an old view
                // model's field is dropped. Slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, viewModelStatusDesc);


                if (viewModelStatusDesc != null) {
                    // read viewModel.statusDesc.get()
                    viewModelStatusDescGet = viewModelStatusDesc.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    viewModelCurrentTime = null;
                if (viewModel != null) {
                    // read viewModel.currentTime
                    viewModelCurrentTime = viewModel.getCurrentTime();
                }
                updateRegistration(1, viewModelCurrentTime);


                if (viewModelCurrentTime != null) {
                    // read viewModel.currentTime.get()
                    viewModelCurrentTimeGet = viewModelCurrentTime.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    viewModelObservablePayTradeResponse = null;
                if (viewModel != null) {
                    // read viewModel.observablePayTradeResponse
                    viewModelObservablePayTradeResponse = viewModel.getObservablePayTradeResponse();
                }
                updateRegistration(2, viewModelObservablePayTradeResponse);


                if (viewModelObservablePayTradeResponse != null) {
                    // read viewModel.observablePayTradeResponse.get()
                    viewModelObservablePayTradeResponseGetValue = viewModelObservablePayTradeResponse.get();
                }


                // If there is no response, describeInfo stays null and ifLast stays false, so the
                // negated flag below becomes true.
                if (viewModelObservablePayTradeResponseGetValue != null) {
                    // read viewModel.observablePayTradeResponse.get().describeInfo
                    viewModelDescribeInfo = viewModelObservablePayTradeResponseGetValue.getDescribeInfo();
                    // read viewModel.observablePayTradeResponse.get().ifLast
                    viewModelObservablePayTradeResponseIfLast = viewModelObservablePayTradeResponseGetValue.isIfLast();
                }


                // read !viewModel.observablePayTradeResponse.get().ifLast
                viewModelObservablePayTradeResponseIfLastNot = !viewModelObservablePayTradeResponseIfLast;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    viewModelMoneyDesc = null;
                if (viewModel != null) {
                    // read viewModel.moneyDesc
                    viewModelMoneyDesc = viewModel.getMoneyDesc();
                }
                updateRegistration(3, viewModelMoneyDesc);


                if (viewModelMoneyDesc != null) {
                    // read viewModel.moneyDesc.get()
                    viewModelMoneyDescGet = viewModelMoneyDesc.get();
                }
            }
        }
        // The writes reuse the masks from the reads, so a view is only touched when its source was
        // re-read. For example, flags of 0x2 match only 0x32 and update mboundView2 with the
        // current time.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescribeInfo);
            // Receives the negation of ifLast, which is true when the response is missing.
            unnamed.VisibilityAdapter.changShow(this.mboundView5, viewModelObservablePayTradeResponseIfLastNot);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMoneyDescGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusDesc
        flag 1 (0x2L): viewModel.currentTime
        flag 2 (0x4L): viewModel.observablePayTradeResponse
        flag 3 (0x8L): viewModel.moneyDesc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
