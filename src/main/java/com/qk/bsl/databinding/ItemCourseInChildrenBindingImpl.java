/*
 * Binds a CourseInChildrenViewModel onto one list item of fourteen views: a status label with
 * text, colour and background, eight text rows, two buttons inside a container, and a divider.
 * Each of the model's fifteen observables reports changes through onFieldChange, which ORs one bit
 * into the shared mDirtyFlags under the object lock. executeBindings takes and clears that mask,
 * re-reads and re-registers only the observables whose bit, the view-model bit or the all bit is
 * set, and then writes only the affected views. Clicks on the two buttons pass through
 * ClickCallbackListener into _internalCallbackOnClick, which calls the current view model. A view
 * model must be set through setViewModel or setVariable before any values other than the null
 * defaults appear.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.qk.bsl.mvvm.model.pojo.CourseSigningOrderEntity;

import unnamed.ClickCallbackListener;
import unnamed.CourseInChildrenViewModel;
import unnamed.TextStyleUtil;
import unnamed.VisibilityAdapter;

/**
 * Implements ClickCallback so this one object serves as the click target for both buttons, told
 * apart by the source id given to each ClickCallbackListener.
 */
public class ItemCourseInChildrenBindingImpl extends ItemCourseInChildrenBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Both lookup tables stay null, so mapBindings gathers only the views tagged for binding, with
     * no included layouts and no id-only views.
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
    private final LinearLayout mboundView0;
    /**
     * Status label: its text comes from courseState, its text colour from statusColor and its
     * background from stateBgDrawable, each guarded by its own dirty bit.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Container whose visibility is ifShowLeft OR ifShowRight, so it hides only when both buttons
     * are hidden.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Left button: text from leftText, visible when ifShowLeft is true, click goes to
     * onStopCourseClick.
     */
    @NonNull
    private final MaterialButton mboundView11;
    /**
     * Right button: visible when ifShowRight is true, click goes to onCancelCourselClick.
     */
    @NonNull
    private final MaterialButton mboundView12;
    /**
     * Divider shown unless the course order entity reports isIfLast; a null entity counts as not
     * last, so the divider shows.
     */
    @NonNull
    private final View mboundView13;
    /**
     * The plain text rows map as follows: 2 buyProductName, 3 childrenClassName, 4
     * allClassHourDesc, 5 weekClassHourDesc, 6 singleCourseDesc, 7 currentCourseDesc, 8
     * totalMoneyDesc, 9 signTimeDesc.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor and attached only on a full invalidation, because the
     * listeners never depend on model values.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root and puts each tagged view into an array slot by its binding
     * index, here 14 slots numbered 0 to 13.
     */
    public ItemCourseInChildrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCourseInChildrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots, 0 to 14, that updateRegistration and
        // onFieldChange use, one per view-model observable.
        super(bindingComponent, root, 15
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding; the same is done for every
        // mapped view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        // The first pass must run with the all bit, since the click listeners are attached only
        // when bit 0x10000 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings contains 0x10000,
                // so this one bit already forces every block and every view update.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it now; several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll runs, the field's initial all-ones value also counts as
            // pending.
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
        // untouched, so a caller can offer the same variable to bindings of different layouts.
        if (1 == variableId) {
            // A value of another type throws ClassCastException here, while null is accepted and
            // clears the model.
            setViewModel((CourseInChildrenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseInChildrenViewModel ViewModel) {
        // Stored before the dirty bit is set so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 appears in every property mask, so a new model makes all fifteen
            // observables be re-read and re-registered; it does not include 0x10000, so the click
            // listeners are not reattached.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its variable with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n maps to
        // dirty bit 1 << n, so slot 7 (courseState) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIfShowRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAllClassHourDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelChildrenClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCourseOrderEntity((androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.CourseSigningOrderEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelCourseState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSingleCourseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalMoneyDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelWeekClassHourDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCurrentCourseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelStateBgDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIfShowLeft((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    private boolean onChangeViewModelBuyProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyProductName, int fieldId) {
        // fieldId 0 is the catch-all change id that ObservableField, ObservableInt and
        // ObservableBoolean report on set; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rewrites only mboundView9's text.
     */
    private boolean onChangeViewModelSignTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSignTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites only the left button's text.
     */
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects the right button's visibility and, through mask 0x1c008, the container's
     * visibility.
     */
    private boolean onChangeViewModelIfShowRight(androidx.databinding.ObservableBoolean ViewModelIfShowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites only mboundView4.
     */
    private boolean onChangeViewModelAllClassHourDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAllClassHourDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites only mboundView3.
     */
    private boolean onChangeViewModelChildrenClassName(androidx.databinding.ObservableField<java.lang.String> ViewModelChildrenClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates only the divider's visibility.
     */
    private boolean onChangeViewModelCourseOrderEntity(androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.CourseSigningOrderEntity> ViewModelCourseOrderEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites the status label's text.
     */
    private boolean onChangeViewModelCourseState(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 resets the status label's text colour.
     */
    private boolean onChangeViewModelStatusColor(androidx.databinding.ObservableInt ViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rewrites only mboundView6.
     */
    private boolean onChangeViewModelSingleCourseDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSingleCourseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites only mboundView8.
     */
    private boolean onChangeViewModelTotalMoneyDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMoneyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites only mboundView5.
     */
    private boolean onChangeViewModelWeekClassHourDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelWeekClassHourDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites only mboundView7.
     */
    private boolean onChangeViewModelCurrentCourseDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCourseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 resets the status label's background.
     */
    private boolean onChangeViewModelStateBgDrawable(androidx.databinding.ObservableInt ViewModelStateBgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 affects the left button's visibility (mask 0x1c000) and the container's (mask
     * 0x1c008).
     */
    private boolean onChangeViewModelIfShowLeft(androidx.databinding.ObservableBoolean ViewModelIfShowLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives while
            // views are being written sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false, so with a null view model every text becomes null
        // and every visibility flag false, except the divider which becomes visible.
        int ViewModelStateBgDrawableGet = 0;
        int ViewModelStatusColorGet = 0;
        ObservableInt viewModelStatusColor = null;
        ObservableInt viewModelStateBgDrawable = null;
        boolean ViewModelIfShowLeftGet = false;
        ObservableField<String> viewModelSignTimeDesc = null;
        ObservableField<String> viewModelCurrentCourseDesc = null;
        boolean ViewModelIfShowRightGet = false;
        ObservableBoolean viewModelIfShowRight = null;
        ObservableField<String> viewModelBuyProductName = null;
        CourseSigningOrderEntity viewModelCourseOrderEntityGetValue = null;
        boolean viewModelCourseOrderEntityGetValueIfLast = false;
        String viewModelCurrentCourseDescGetValue = null;
        String ViewModelChildrenClassNameGet = null;
        ObservableField<String> viewModelChildrenClassName = null;
        ObservableField<String> viewModelWeekClassHourDesc = null;
        String ViewModelSingleCourseDescGet = null;
        ObservableField<String> viewModelLeftText = null;
        boolean viewModelIfShowLeftGetBooleanTrueViewModelIfShowRightGet = false;
        String viewModelWeekClassHourDescGetValue = null;
        ObservableBoolean viewModelIfShowLeft = null;
        ObservableField<CourseSigningOrderEntity> viewModelCourseOrderEntity = null;
        ObservableField<String> viewModelAllClassHourDesc = null;
        String viewModelAllClassHourDescGetValue = null;
        ObservableField<String> viewModelSingleCourseDesc = null;
        String viewModelSignTimeDescGetValue = null;
        String viewModelCourseStateGet = null;
        ObservableField<String> viewModelTotalMoneyDesc = null;
        String viewModelLeftTextGetValue = null;
        ObservableField<String> viewModelCourseState = null;
        CourseInChildrenViewModel viewModel = mViewModel;
        boolean notViewModelCourseOrderEntityGetValueIfLast = false;
        String viewModelBuyProductNameGetValue = null;
        String viewModelTotalMoneyDescGetValue = null;

        // 0x1ffff covers bits 0 to 16; bits 17 and 18 are derived further down and never arrive
        // from outside.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each block runs when its own bit, the view-model bit 0x8000 or the all bit 0x10000
            // is set; for buyProductName that is 0x1 | 0x8000 | 0x10000 = 0x18001.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyProductName
                        viewModelBuyProductName = viewModel.getBuyProductName();
                    }
                    // Called even when the observable is null so the listener is removed from the
                    // previous model's observable; later changes in slot 0 arrive as bit 0x1.
                    updateRegistration(0, viewModelBuyProductName);


                    if (viewModelBuyProductName != null) {
                        // read viewModel.buyProductName.get()
                        viewModelBuyProductNameGetValue = viewModelBuyProductName.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signTimeDesc
                        viewModelSignTimeDesc = viewModel.getSignTimeDesc();
                    }
                    updateRegistration(1, viewModelSignTimeDesc);


                    if (viewModelSignTimeDesc != null) {
                        // read viewModel.signTimeDesc.get()
                        viewModelSignTimeDescGetValue = viewModelSignTimeDesc.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftText
                        viewModelLeftText = viewModel.getLeftText();
                    }
                    updateRegistration(2, viewModelLeftText);


                    if (viewModelLeftText != null) {
                        // read viewModel.leftText.get()
                        viewModelLeftTextGetValue = viewModelLeftText.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowRight
                        viewModelIfShowRight = viewModel.getIfShowRight();
                    }
                    updateRegistration(3, viewModelIfShowRight);


                    if (viewModelIfShowRight != null) {
                        // read viewModel.ifShowRight.get()
                        ViewModelIfShowRightGet = viewModelIfShowRight.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allClassHourDesc
                        viewModelAllClassHourDesc = viewModel.getAllClassHourDesc();
                    }
                    updateRegistration(4, viewModelAllClassHourDesc);


                    if (viewModelAllClassHourDesc != null) {
                        // read viewModel.allClassHourDesc.get()
                        viewModelAllClassHourDescGetValue = viewModelAllClassHourDesc.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childrenClassName
                        viewModelChildrenClassName = viewModel.getChildrenClassName();
                    }
                    updateRegistration(5, viewModelChildrenClassName);


                    if (viewModelChildrenClassName != null) {
                        // read viewModel.childrenClassName.get()
                        ViewModelChildrenClassNameGet = viewModelChildrenClassName.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseOrderEntity
                        viewModelCourseOrderEntity = viewModel.getCourseOrderEntity();
                    }
                    updateRegistration(6, viewModelCourseOrderEntity);


                    if (viewModelCourseOrderEntity != null) {
                        // read viewModel.courseOrderEntity.get()
                        viewModelCourseOrderEntityGetValue = viewModelCourseOrderEntity.get();
                    }


                    // A null entity leaves isIfLast false, so the negation below is true and the
                    // divider shows.
                    if (viewModelCourseOrderEntityGetValue != null) {
                        // read viewModel.courseOrderEntity.get().isIfLast()
                        viewModelCourseOrderEntityGetValueIfLast = viewModelCourseOrderEntityGetValue.isIfLast();
                    }


                    // read !viewModel.courseOrderEntity.get().isIfLast()
                    notViewModelCourseOrderEntityGetValueIfLast = !viewModelCourseOrderEntityGetValueIfLast;
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseState
                        viewModelCourseState = viewModel.getCourseState();
                    }
                    updateRegistration(7, viewModelCourseState);


                    if (viewModelCourseState != null) {
                        // read viewModel.courseState.get()
                        viewModelCourseStateGet = viewModelCourseState.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        viewModelStatusColor = viewModel.getStatusColor();
                    }
                    updateRegistration(8, viewModelStatusColor);


                    if (viewModelStatusColor != null) {
                        // read viewModel.statusColor.get()
                        ViewModelStatusColorGet = viewModelStatusColor.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleCourseDesc
                        viewModelSingleCourseDesc = viewModel.getSingleCourseDesc();
                    }
                    updateRegistration(9, viewModelSingleCourseDesc);


                    if (viewModelSingleCourseDesc != null) {
                        // read viewModel.singleCourseDesc.get()
                        ViewModelSingleCourseDescGet = viewModelSingleCourseDesc.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMoneyDesc
                        viewModelTotalMoneyDesc = viewModel.getTotalMoneyDesc();
                    }
                    updateRegistration(10, viewModelTotalMoneyDesc);


                    if (viewModelTotalMoneyDesc != null) {
                        // read viewModel.totalMoneyDesc.get()
                        viewModelTotalMoneyDescGetValue = viewModelTotalMoneyDesc.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weekClassHourDesc
                        viewModelWeekClassHourDesc = viewModel.getWeekClassHourDesc();
                    }
                    updateRegistration(11, viewModelWeekClassHourDesc);


                    if (viewModelWeekClassHourDesc != null) {
                        // read viewModel.weekClassHourDesc.get()
                        viewModelWeekClassHourDescGetValue = viewModelWeekClassHourDesc.get();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCourseDesc
                        viewModelCurrentCourseDesc = viewModel.getCurrentCourseDesc();
                    }
                    updateRegistration(12, viewModelCurrentCourseDesc);


                    if (viewModelCurrentCourseDesc != null) {
                        // read viewModel.currentCourseDesc.get()
                        viewModelCurrentCourseDescGetValue = viewModelCurrentCourseDesc.get();
                    }
            }
            // Mask 0x1a000 is 0x2000 | 0x8000 | 0x10000, the stateBgDrawable bit with the model
            // and all bits.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateBgDrawable
                        viewModelStateBgDrawable = viewModel.getStateBgDrawable();
                    }
                    updateRegistration(13, viewModelStateBgDrawable);


                    if (viewModelStateBgDrawable != null) {
                        // read viewModel.stateBgDrawable.get()
                        ViewModelStateBgDrawableGet = viewModelStateBgDrawable.get();
                    }
            }
            // Mask 0x1c008 also contains ifShowRight's bit 0x8, so a change to either flag
            // recomputes the container's visibility.
            if ((dirtyFlags & 0x1c008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowLeft
                        viewModelIfShowLeft = viewModel.getIfShowLeft();
                    }
                    updateRegistration(14, viewModelIfShowLeft);


                    if (viewModelIfShowLeft != null) {
                        // read viewModel.ifShowLeft.get()
                        ViewModelIfShowLeftGet = viewModelIfShowLeft.get();
                    }
                // Marks bit 18 when ifShowLeft is true and bit 17 when false; only in the false
                // case does the container depend on ifShowRight.
                if((dirtyFlags & 0x1c008L) != 0) {
                    if(ViewModelIfShowLeftGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
            // viewModel.ifShowRight is only needed when viewModel.ifShowLeft.get() is false
            if((dirtyFlags & 0x20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifShowRight
                        viewModelIfShowRight = viewModel.getIfShowRight();
                    }
                    updateRegistration(3, viewModelIfShowRight);


                    if (viewModelIfShowRight != null) {
                        // read viewModel.ifShowRight.get()
                        ViewModelIfShowRightGet = viewModelIfShowRight.get();
                    }
            }
        // Example: ifShowLeft false and ifShowRight true give true, so the container stays
        // visible; both false hide it.
        if ((dirtyFlags & 0x1c008L) != 0) {

                // read viewModel.ifShowLeft.get() ? (true) : (viewModel.ifShowRight.get())
                viewModelIfShowLeftGetBooleanTrueViewModelIfShowRightGet = ViewModelIfShowLeftGet ? true : ViewModelIfShowRightGet;
        }
        // batch finished
        if ((dirtyFlags & 0x18080L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, avoiding
            // needless layout work.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCourseStateGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // The colour value read from statusColor goes straight to TextStyleUtil.
            TextStyleUtil.setCustomTextColor(this.mboundView1, ViewModelStatusColorGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            TextStyleUtil.setTvBgDrawable(this.mboundView1, ViewModelStateBgDrawableGet);
        }
        if ((dirtyFlags & 0x1c008L) != 0) {

            // Written whenever either button flag, the model or the all bit is dirty.
            VisibilityAdapter.changShow(this.mboundView10, viewModelIfShowLeftGetBooleanTrueViewModelIfShowRightGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only the all bit triggers this, so the listeners are attached once per full
            // invalidation and not on every model swap.
            this.mboundView11.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelLeftTextGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Mask 0x1c000 is the ifShowLeft bit with the model and all bits; it leaves out 0x8,
            // so a right-only change never touches the left button.
            VisibilityAdapter.changShow(this.mboundView11, ViewModelIfShowLeftGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // Uses the value read at 411, which runs under the same mask 0x18008, so the value is
            // always fresh when applied.
            VisibilityAdapter.changShow(this.mboundView12, ViewModelIfShowRightGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Visible when the entity is not the last one or is null.
            VisibilityAdapter.changShow(this.mboundView13, notViewModelCourseOrderEntityGetValueIfLast);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelBuyProductNameGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ViewModelChildrenClassNameGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelAllClassHourDescGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelWeekClassHourDescGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, ViewModelSingleCourseDescGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentCourseDescGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelTotalMoneyDescGetValue);
        }
        // The rows are written in view order, not flag order; each write is independent, so the
        // order has no effect.
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelSignTimeDescGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CourseInChildrenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to ClickCallbackListener in the constructor: 1 for the left
        // button, 2 for the right.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click is ignored instead of throwing.
                if (viewModelJavaLangObjectNull) {


                    // The field is read again at click time, so a model set after binding still
                    // receives the click.
                    viewModel.onStopCourseClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same null guard as case 1; any other sourceId falls through and does
                    // nothing.
                    viewModel.onCancelCourselClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buyProductName
        flag 1 (0x2L): viewModel.signTimeDesc
        flag 2 (0x4L): viewModel.leftText
        flag 3 (0x8L): viewModel.ifShowRight
        flag 4 (0x10L): viewModel.allClassHourDesc
        flag 5 (0x20L): viewModel.childrenClassName
        flag 6 (0x40L): viewModel.courseOrderEntity
        flag 7 (0x80L): viewModel.courseState
        flag 8 (0x100L): viewModel.statusColor
        flag 9 (0x200L): viewModel.singleCourseDesc
        flag 10 (0x400L): viewModel.totalMoneyDesc
        flag 11 (0x800L): viewModel.weekClassHourDesc
        flag 12 (0x1000L): viewModel.currentCourseDesc
        flag 13 (0x2000L): viewModel.stateBgDrawable
        flag 14 (0x4000L): viewModel.ifShowLeft
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): all (set by invalidateAll)
        flag 17 (0x20000L): viewModel.ifShowLeft.get() is false
        flag 18 (0x40000L): viewModel.ifShowLeft.get() is true
    flag mapping end*/
}
