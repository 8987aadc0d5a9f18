/*
 * Binds this fragment's layout to a MineFragmentViewModel: it keeps eleven views from the inflated
 * root, pushes six observable view-model values into text, visibility and image adapters, and
 * routes five click targets back to view-model methods. Changes are recorded as bits in the 64-bit
 * mDirtyFlags: bits 0–5 stand for the observables, bit 6 for a new view model and bit 7 for a full
 * invalidation. setViewModel and the onChange helpers only record bits and ask for a rebind, and
 * executeBindings later consumes them. Clicks go through ClickCallbackListener instances, each
 * built with this binding and an id that _internalCallbackOnClick switches on.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements ClickCallback so that the listeners built in the constructor, which receive this
 * binding, can call back into _internalCallbackOnClick with their id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements unnamed.ClickCallbackListener.ClickCallback {

    /**
     * Both tables stay null, so mapBindings gets neither an include table nor an id-only view
     * table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton logoutButton;
    @NonNull
    private final android.widget.TextView topDescText;
    @NonNull
    private final android.widget.ImageView topDescIcon;
    @NonNull
    private final android.widget.ImageView portraitImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView shortIdText;
    @NonNull
    private final android.widget.RelativeLayout childrenInfoLayout;
    @NonNull
    private final android.widget.RelativeLayout consumptionLayout;
    @NonNull
    private final android.widget.RelativeLayout settingLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener settingClickListener;
    @Nullable
    private final android.view.View.OnClickListener logoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener childrenInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener consumptionClickListener;
    @Nullable
    private final android.view.View.OnClickListener infoClickListener;

    /**
     * mapBindings collects the 11 bound views of root into an array indexed 0 to 10, which the
     * private constructor then unpacks by index.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // the slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            );
        // Each view is cast from its bindings index and then has its tag cleared; note that index
        // 10 is the logout button even though it is declared third.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.logoutButton = (com.google.android.material.button.MaterialButton) bindings[10];
        this.logoutButton.setTag(null);
        this.topDescText = (android.widget.TextView) bindings[2];
        this.topDescText.setTag(null);
        this.topDescIcon = (android.widget.ImageView) bindings[3];
        this.topDescIcon.setTag(null);
        this.portraitImage = (android.widget.ImageView) bindings[4];
        this.portraitImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.shortIdText = (android.widget.TextView) bindings[6];
        this.shortIdText.setTag(null);
        this.childrenInfoLayout = (android.widget.RelativeLayout) bindings[7];
        this.childrenInfoLayout.setTag(null);
        this.consumptionLayout = (android.widget.RelativeLayout) bindings[8];
        this.consumptionLayout.setTag(null);
        this.settingLayout = (android.widget.RelativeLayout) bindings[9];
        this.settingLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same root
        // can find it.
        setRootTag(root);
        // listeners
        this.settingClickListener = new unnamed.ClickCallbackListener(this, 4);
        this.logoutClickListener = new unnamed.ClickCallbackListener(this, 5);
        this.childrenInfoClickListener = new unnamed.ClickCallbackListener(this, 2);
        this.consumptionClickListener = new unnamed.ClickCallbackListener(this, 3);
        this.infoClickListener = new unnamed.ClickCallbackListener(this, 1);
        // Runs last, so every final view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 7 (0x80). Every mask in executeBindings includes that bit, so
     * the next pass rereads all values and also attaches the click listeners; requestRebind then
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do; this includes the
            // all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and the value must be a MineFragmentViewModel or the cast
     * throws ClassCastException. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 6 (0x40). That bit appears in every view-model
     * mask (0xc1, 0xc2, 0xc4, 0xe8, 0xd0), so all six observables are fetched again from the new
     * object and re-registered in the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property id 1, the same id setVariable accepts, before asking for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so slot 3 is the ObservableInt placeholder and slot 4 the
     * ObservableBoolean. An unknown slot returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelThisName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThisShortId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIfShowTopDesc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelThisPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an ObservableField sends from set, marks bit 0.
     * Returning true lets the caller schedule a rebind.
     */
    private boolean onChangeViewModelTopDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelTopDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThisName(androidx.databinding.ObservableField<java.lang.String> ViewModelThisName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThisShortId(androidx.databinding.ObservableField<java.lang.String> ViewModelThisShortId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the ObservableInt placeholder, marking bit 3. Bit 3 shares the 0xe8 mask
     * with the portrait URL.
     */
    private boolean onChangeViewModelUserPortraitPlaceHolder(androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowTopDesc(androidx.databinding.ObservableBoolean ViewModelIfShowTopDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThisPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelThisPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes that land during this pass set
     * fresh bits and cause another pass instead of being lost. The views are then updated from the
     * snapshot outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null, 0 or false, so a null view model or a null observable
        // passes null text, a 0 placeholder and false visibility to the adapters.
        java.lang.String topDescValue = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTopDesc = null;
        com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelThisName = null;
        java.lang.String thisNameValue = null;
        androidx.databinding.ObservableInt ViewModelUserPortraitPlaceHolder = null;
        java.lang.String thisPortraitValue = null;
        int userPortraitPlaceHolderValue = 0;
        androidx.databinding.ObservableBoolean ViewModelIfShowTopDesc = null;
        boolean ifShowTopDescValue = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelThisPortrait = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelThisShortId = null;
        java.lang.String thisShortIdValue = null;

        // 0xff covers all eight bits, and each inner mask pairs one observable bit with bits 6 and
        // 7. For example, a thisName change gives dirtyFlags 0x2; 0x2 & 0xc2 is nonzero while 0x2
        // & 0xc1 is zero, so only the name is read again.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ViewModel.topDesc
                    ViewModelTopDesc = (viewModel != null) ? viewModel.getTopDesc() : null;
                    // Puts the current topDesc observable, or null, in slot 0, so that its later
                    // set calls reach onFieldChange with localFieldId 0. Passing null drops
                    // whatever was registered there before.
                    updateRegistration(0, ViewModelTopDesc);


                    if (ViewModelTopDesc != null) {
                        // read ViewModel.topDesc.get()
                        topDescValue = ViewModelTopDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read ViewModel.thisName
                    ViewModelThisName = (viewModel != null) ? viewModel.getThisName() : null;
                    updateRegistration(1, ViewModelThisName);


                    if (ViewModelThisName != null) {
                        // read ViewModel.thisName.get()
                        thisNameValue = ViewModelThisName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read ViewModel.thisShortId
                    ViewModelThisShortId = (viewModel != null) ? viewModel.getThisShortId() : null;
                    updateRegistration(2, ViewModelThisShortId);


                    if (ViewModelThisShortId != null) {
                        // read ViewModel.thisShortId.get()
                        thisShortIdValue = ViewModelThisShortId.get();
                    }
            }
            // Portrait and placeholder share one mask (0xe8 = bits 7, 6, 5 and 3), so a change to
            // either one rereads both and the image adapter always gets the current pair.
            if ((dirtyFlags & 0xe8L) != 0) {

                    // read ViewModel.userPortraitPlaceHolder
                    ViewModelUserPortraitPlaceHolder = (viewModel != null) ? viewModel.getUserPortraitPlaceHolder() : null;
                    updateRegistration(3, ViewModelUserPortraitPlaceHolder);
                    // read ViewModel.thisPortrait
                    ViewModelThisPortrait = (viewModel != null) ? viewModel.getThisPortrait() : null;
                    updateRegistration(5, ViewModelThisPortrait);


                    if (ViewModelThisPortrait != null) {
                        // read ViewModel.thisPortrait.get()
                        thisPortraitValue = ViewModelThisPortrait.get();
                    }
                    if (ViewModelUserPortraitPlaceHolder != null) {
                        // read ViewModel.userPortraitPlaceHolder.get()
                        userPortraitPlaceHolderValue = ViewModelUserPortraitPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read ViewModel.ifShowTopDesc
                    ViewModelIfShowTopDesc = (viewModel != null) ? viewModel.getIfShowTopDesc() : null;
                    updateRegistration(4, ViewModelIfShowTopDesc);


                    if (ViewModelIfShowTopDesc != null) {
                        // read ViewModel.ifShowTopDesc.get()
                        ifShowTopDescValue = ViewModelIfShowTopDesc.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, because the listener objects are
        // final and do not depend on the view model. A later setViewModel alone does not reattach
        // them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.infoLayout.setOnClickListener(this.infoClickListener);
            this.logoutButton.setOnClickListener(this.logoutClickListener);
            this.childrenInfoLayout.setOnClickListener(this.childrenInfoClickListener);
            this.consumptionLayout.setOnClickListener(this.consumptionClickListener);
            this.settingLayout.setOnClickListener(this.settingClickListener);
        }
        // Each view write reuses the mask of its read above, so a view is written exactly when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topDescText, topDescValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same boolean drives the description text and its icon, so the two show and hide
            // together.
            unnamed.VisibilityAdapter.changShow(this.topDescText, ifShowTopDescValue);
            unnamed.VisibilityAdapter.changShow(this.topDescIcon, ifShowTopDescValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Only the URL and the placeholder come from the view model; the other three arguments
            // are fixed.
            unnamed.ImageBindingAdapter.setRoundedRectangleImage(this.portraitImage, thisPortraitValue, userPortraitPlaceHolderValue, 0, 0, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, thisNameValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortIdText, thisShortIdValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click always reaches the current one, and when
        // none is set the click does nothing. sourceId is the id given to the listener: 1 info
        // area, 2 children info, 3 consumption, 4 settings, 5 logout button.
        com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {



                    viewModel.goToInfo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {



                    viewModel.goToChildrenInfoActivity();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {



                    viewModel.goToConsumptionHistory();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {



                    viewModel.gotoSetting();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {



                    viewModel.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topDesc
        flag 1 (0x2L): viewModel.thisName
        flag 2 (0x4L): viewModel.thisShortId
        flag 3 (0x8L): viewModel.userPortraitPlaceHolder
        flag 4 (0x10L): viewModel.ifShowTopDesc
        flag 5 (0x20L): viewModel.thisPortrait
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
