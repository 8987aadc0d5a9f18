/*
 * Concrete binding for activity_info that copies fields of an InfoViewModel into the views and
 * routes clicks back to it. A 64-bit dirty mask records what changed: setViewModel sets 0x80, each
 * observable field sets its own bit through onFieldChange, and invalidateAll sets 0x100.
 * executeBindings takes and clears the mask, re-reads only the observables whose masks intersect
 * it, and re-registers listeners on them. It then pushes the values into the views and the
 * included toolbar binding. Clicks from five views arrive by id in _internalCallbackOnClick and
 * call the matching InfoViewModel handler.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the ClickCallback interface of the listeners it builds with this, so one method can
 * dispatch every click by id.
 */
public class ActivityInfoBindingImpl extends ActivityInfoBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: indexes 0 to 10 hold this layout's views, and slot 11 is reserved
        // for the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Declares that the view at index 0 contains one include_toolbar layout whose binding goes
        // into slot 11, which the constructor reads as mboundView11.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {11},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
        // No view is looked up by id; every view comes from its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton addChildButton;
    @NonNull
    private final android.widget.RelativeLayout birthdayLayout;
    @NonNull
    private final android.widget.TextView birthdayText;
    @NonNull
    private final android.widget.RelativeLayout nameLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.RelativeLayout photoLayout;
    @NonNull
    private final android.widget.ImageView portraitImage;
    @NonNull
    private final android.widget.RelativeLayout sexLayout;
    @NonNull
    private final android.widget.TextView sexText;
    @NonNull
    private final android.view.View viewLine1;
    /**
     * Included toolbar binding; it receives the same view model, lifecycle owner and invalidation
     * as this binding, and it is executed at the end of each pass.
     */
    @Nullable
    private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback1 to mCallback5 are built once in the constructor and attached only on a full
     * invalidation; the number given to each is the id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, including the toolbar
     * binding, before the private constructor casts each slot.
     */
    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable fields, ids 0 to 6, match the cases of onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.addChildButton = (com.google.android.material.button.MaterialButton) bindings[10];
        this.addChildButton.setTag(null);
        this.birthdayLayout = (android.widget.RelativeLayout) bindings[7];
        this.birthdayLayout.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[8];
        this.birthdayText.setTag(null);
        this.nameLayout = (android.widget.RelativeLayout) bindings[3];
        this.nameLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.photoLayout = (android.widget.RelativeLayout) bindings[1];
        this.photoLayout.setTag(null);
        this.portraitImage = (android.widget.ImageView) bindings[2];
        this.portraitImage.setTag(null);
        this.sexLayout = (android.widget.RelativeLayout) bindings[5];
        this.sexLayout.setTag(null);
        this.sexText = (android.widget.TextView) bindings[6];
        this.sexText.setTag(null);
        this.viewLine1 = (android.view.View) bindings[9];
        this.viewLine1.setTag(null);
        // Tags the root with this binding so later DataBindingUtil lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.ClickCallbackListener(this, 4);
        mCallback5 = new unnamed.ClickCallbackListener(this, 5);
        mCallback1 = new unnamed.ClickCallbackListener(this, 1);
        mCallback2 = new unnamed.ClickCallbackListener(this, 2);
        mCallback3 = new unnamed.ClickCallbackListener(this, 3);
        // Sets the full-invalidation bit 0x100 and overwrites the all-ones initial mask, so the
        // first executeBindings attaches the click listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; every mask tested in
                // executeBindings includes 0x100, so all views and listeners are refreshed.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty state and must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this mask or the toolbar's mask has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.InfoViewModel ViewModel) {
        // The model is stored before the flag is set, so a rebind triggered by the flag reads the
        // new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new model re-reads and re-registers every
            // observable; for example, 0x80 & 0x181 is nonzero for sex.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's bindable property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; a true result
        // makes the base class request a rebind, and ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIfShowBir((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIfShowAddButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelThisPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        // Reacts only to fieldId 0; any other property id returns false and leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares a read block with the portrait's 0x40, so a placeholder change also re-reads
     * the portrait string and redraws the image with both values.
     */
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowBir(androidx.databinding.ObservableBoolean ViewModelIfShowBir, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowAddButton(androidx.databinding.ObservableBoolean ViewModelIfShowAddButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThisPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelThisPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSexGet = null;
        java.lang.String viewModelBirthdayGet = null;
        int viewModelUserPortraitPlaceHolderGet = 0;
        boolean viewModelIfShowAddButtonGet = false;
        java.lang.String viewModelNameGet = null;
        boolean viewModelIfShowBirGet = false;
        java.lang.String viewModelThisPortraitGet = null;
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // partway through this pass.
        com.qk.bsl.mvvm.viewmodel.InfoViewModel viewModel = mViewModel;

        // 0x1ff covers all nine flags. A value that is not re-read keeps the default above, but
        // its view is also skipped, because each view update below uses the same mask as its read
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: a sex change sets 0x1. Since 0x1 & 0x181 is nonzero, only this block
            // and the sexText update run; 0x1 & 0x1a0 is zero, so the name is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.sex
                    androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
                    if (viewModel != null) {
                        viewModelSex = viewModel.getSex();
                    }
                    // Moves the listener for local id 0 onto the current observable, or drops it
                    // when the model or field is null, so an old model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelSex);


                    // A null field leaves viewModelSexGet null, and setText then receives null.
                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.birthday
                    androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
                    if (viewModel != null) {
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    updateRegistration(1, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // Placeholder and portrait are read together because a single adapter call needs both.
            if ((dirtyFlags & 0x1c4L) != 0) {
                    // read viewModel.userPortraitPlaceHolder
                    androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
                    // read viewModel.thisPortrait
                    androidx.databinding.ObservableField<java.lang.String> viewModelThisPortrait = null;
                    if (viewModel != null) {
                        viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                        viewModelThisPortrait = viewModel.getThisPortrait();
                    }
                    updateRegistration(2, viewModelUserPortraitPlaceHolder);
                    updateRegistration(6, viewModelThisPortrait);


                    // A missing placeholder observable leaves 0 as the placeholder value.
                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read viewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                    }
                    if (viewModelThisPortrait != null) {
                        // read viewModel.thisPortrait.get()
                        viewModelThisPortraitGet = viewModelThisPortrait.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.ifShowBir
                    androidx.databinding.ObservableBoolean viewModelIfShowBir = null;
                    if (viewModel != null) {
                        viewModelIfShowBir = viewModel.getIfShowBir();
                    }
                    updateRegistration(3, viewModelIfShowBir);


                    if (viewModelIfShowBir != null) {
                        // read viewModel.ifShowBir.get()
                        viewModelIfShowBirGet = viewModelIfShowBir.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.ifShowAddButton
                    androidx.databinding.ObservableBoolean viewModelIfShowAddButton = null;
                    if (viewModel != null) {
                        viewModelIfShowAddButton = viewModel.getIfShowAddButton();
                    }
                    updateRegistration(4, viewModelIfShowAddButton);


                    if (viewModelIfShowAddButton != null) {
                        // read viewModel.ifShowAddButton.get()
                        viewModelIfShowAddButtonGet = viewModelIfShowAddButton.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.name
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // The toolbar receives the model only when the model reference changes or on a full
        // invalidation, not when a single field changes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView11.setViewModelChild(viewModel);
        }
        // Listeners are attached only on a full invalidation; they read mViewModel at click time,
        // so swapping the model later needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addChildButton.setOnClickListener(mCallback5);
            this.nameLayout.setOnClickListener(mCallback2);
            this.photoLayout.setOnClickListener(mCallback1);
            this.sexLayout.setOnClickListener(mCallback3);
            this.birthdayLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Receives false when the model or its ifShowAddButton field is null.
            unnamed.VisibilityAdapter.changShow(this.addChildButton, viewModelIfShowAddButtonGet);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Runs when either 0x4 or 0x40 is set (for example, 0x40 & 0x1c4 is nonzero), so the
            // adapter always gets the current portrait and placeholder as a pair, plus the fixed
            // arguments 0, 0 and false.
            unnamed.ImageBindingAdapter.setRoundedRectangleImage(this.portraitImage, viewModelThisPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, 0, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, viewModelSexGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // birthdayLayout and viewLine1 take the same flag, so the line follows the birthday
            // row.
            unnamed.VisibilityAdapter.changShow(this.birthdayLayout, viewModelIfShowBirGet);
            unnamed.VisibilityAdapter.changShow(this.viewLine1, viewModelIfShowBirGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelBirthdayGet);
        }
        // The toolbar's pending bindings run last, after it has been given the model above.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 photoLayout, 2
        // nameLayout, 3 sexLayout, 4 birthdayLayout, 5 addChildButton. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qk.bsl.mvvm.viewmodel.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Each case reads mViewModel at click time and ignores the click if no model is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPhotoClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.qk.bsl.mvvm.viewmodel.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNameClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.qk.bsl.mvvm.viewmodel.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSexClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.qk.bsl.mvvm.viewmodel.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBirthdayClick();
                }
                break;
            }
            case 5: {
                // viewModel
                com.qk.bsl.mvvm.viewmodel.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddChildrenClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sex
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.userPortraitPlaceHolder
        flag 3 (0x8L): viewModel.ifShowBir
        flag 4 (0x10L): viewModel.ifShowAddButton
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.thisPortrait
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
