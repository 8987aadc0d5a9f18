/*
 * Keeps one lesson row's six views in step with a LessonItemViewModel by watching eight of its
 * observables through registration slots 0 to 7. Observable changes, a new view model and
 * invalidateAll each set bits in mDirtyFlags and ask the base class for a rebind. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the observables behind
 * them and pushes the values into the views. Row clicks go through mCallback2 to
 * _internalCallbackOnClick, which calls clickItem on whatever view model is current at that
 * moment.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ClickCallbackListener;
import unnamed.ImageBindingAdapter;
import unnamed.SizeBindingAdapter;

/**
 * Implements ClickCallbackListener.ClickCallback so this instance can be passed to the
 * ClickCallbackListener created in the constructor, together with source id 1.
 */
public class ItemLessonBindingImpl extends ItemLessonBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Both null: the layout has no included layouts and no extra id-only views, so mapBindings
     * collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Sized from the view model's width and height by SizeBindingAdapter.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the portrait through ImageBindingAdapter.setRoundedRectangleImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root's view tree and returns six slots, one per bound view; the
     * private constructor casts them into the fields, so a layout whose views have other types
     * fails with ClassCastException.
     */
    public ItemLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots the base class keeps, matching the ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views through their tags; each tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 1);
        // Leaves only 0x200 pending, a bit every mask in executeBindings contains, so the first
        // pass binds all views; it comes after mCallback2 is created because that pass attaches
        // mCallback2 to the root.
        invalidateAll();
    }

    /**
     * Overwrites rather than adds to pending bits, which loses nothing since 0x200 alone selects
     * every branch of executeBindings; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; the flags go back to 0 only when executeBindings
     * takes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable in this layout: under it, an object that is not a
     * LessonItemViewModel throws ClassCastException, and any other id returns false with nothing
     * changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((unnamed.LessonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in all five read masks, so the next pass re-reads every observable from the new
     * model and moves every registration slot onto it; a null model leaves the views at 0 and
     * null. notifyPropertyChanged(1) tells property listeners on this binding that bindable
     * property 1 changed.
     */
    @Override
    public void setViewModel(@Nullable unnamed.LessonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base class calls this with the slot id given to updateRegistration when an observable
     * registered there reports a change; each case marks that slot's dirty bit, and returning true
     * makes the base class request a rebind. Slots outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCategotyAndNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPortraitPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelThisEducationalAgencyCourse((androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse>) object, fieldId);
            case 4 :
                return onChangeViewModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRoundingRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt and ObservableField report fieldId 0 when their value is set, so only that id
     * marks bit 0x1; any other id returns false and leaves the flags alone. Each handler below
     * follows the same rule with its own bit.
     */
    private boolean onChangeViewModelWidth(androidx.databinding.ObservableInt ViewModelWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x302 (with 0x100 and 0x200), so this change rewrites just the
     * text of mboundView4.
     */
    private boolean onChangeViewModelCategotyAndNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCategotyAndNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in mask 0x334, so a new placeholder reruns the whole image call together with
     * the portrait and the radius.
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
    /**
     * Fires only when the field itself is set, for example to another course object; changes made
     * inside the current course are not seen, because only this field is registered.
     */
    private boolean onChangeViewModelThisEducationalAgencyCourse(androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse> ViewModelThisEducationalAgencyCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoundingRadius(androidx.databinding.ObservableInt ViewModelRoundingRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares mask 0x341 with width, so a height change also re-reads the width before
     * resizing mboundView1.
     */
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableInt ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only mask 0x380 and the text of mboundView5.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the pending bits in one locked step, so a change that arrives mid-pass sets
     * fresh bits and schedules another pass instead of being wiped. Each mask joins one view's
     * observable bits with 0x100 and 0x200; for example, a width change leaves 0x1, which 0x341
     * holds but 0x302, 0x334, 0x308 and 0x380 do not, so only mboundView1 is resized, from freshly
     * read width and height.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or an observable is null: sizes
        // and image ints become 0, strings null.
        int viewModelUserPortraitPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategotyAndNumber = null;
        int viewModelHeightGet = 0;
        int viewModelWidthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelCategotyAndNumberGet = null;
        java.lang.String viewModelPriceGet = null;
        int viewModelRoundingRadiusGet = 0;
        java.lang.String viewModelThisEducationalAgencyCourseGetName = null;
        unnamed.LessonItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse> viewModelThisEducationalAgencyCourse = null;
        java.lang.String viewModelUserPortraitGet = null;
        com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse viewModelThisEducationalAgencyCourseGet = null;
        androidx.databinding.ObservableInt viewModelHeight = null;
        androidx.databinding.ObservableInt viewModelUserPortraitPlaceHolder = null;
        androidx.databinding.ObservableInt viewModelRoundingRadius = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPortrait = null;
        androidx.databinding.ObservableInt viewModelWidth = null;

        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x341L) != 0) {

                if (viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
                // Runs even when the observables are null, which moves slots 0 and 6 off a
                // previous model's observables so they stop dirtying this binding.
                updateRegistration(0, viewModelWidth);
                updateRegistration(6, viewModelHeight);


                if ((dirtyFlags & 0x341L) != 0) {
                    if (viewModelWidth != null) {
                        // read viewModel.width.get()
                        viewModelWidthGet = viewModelWidth.get();
                    }
                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
                }
            }
        if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.categotyAndNumber
                    viewModelCategotyAndNumber = viewModel.getCategotyAndNumber();
                }
                updateRegistration(1, viewModelCategotyAndNumber);


                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelCategotyAndNumber != null) {
                        // read viewModel.categotyAndNumber.get()
                        viewModelCategotyAndNumberGet = viewModelCategotyAndNumber.get();
                    }
                }
        }
        // Placeholder, portrait and radius are read together because they feed one image call, so
        // any of bits 0x4, 0x10 or 0x20 reruns that call.
        if ((dirtyFlags & 0x334L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userPortraitPlaceHolder
                    viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
                    // read viewModel.userPortrait
                    viewModelUserPortrait = viewModel.getUserPortrait();
                    // read viewModel.roundingRadius
                    viewModelRoundingRadius = viewModel.getRoundingRadius();
                }
                updateRegistration(2, viewModelUserPortraitPlaceHolder);
                updateRegistration(4, viewModelUserPortrait);
                updateRegistration(5, viewModelRoundingRadius);


                if ((dirtyFlags & 0x334L) != 0) {
                    if (viewModelUserPortraitPlaceHolder != null) {
                        // read viewModel.userPortraitPlaceHolder.get()
                        viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
                    }
                    if (viewModelUserPortrait != null) {
                        // read viewModel.userPortrait.get()
                        viewModelUserPortraitGet = viewModelUserPortrait.get();
                    }
                    if (viewModelRoundingRadius != null) {
                        // read viewModel.roundingRadius.get()
                        viewModelRoundingRadiusGet = viewModelRoundingRadius.get();
                    }
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read viewModel.thisEducationalAgencyCourse
                    viewModelThisEducationalAgencyCourse = viewModel.getThisEducationalAgencyCourse();
                }
                updateRegistration(3, viewModelThisEducationalAgencyCourse);


                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelThisEducationalAgencyCourse != null) {
                        // read viewModel.thisEducationalAgencyCourse.get()
                        viewModelThisEducationalAgencyCourseGet = viewModelThisEducationalAgencyCourse.get();
                    }


                    // Two null checks: a missing observable or a null course value both leave the
                    // name null for mboundView3's text.
                    if (viewModelThisEducationalAgencyCourseGet != null) {
                        // read viewModel.thisEducationalAgencyCourse.get().name
                        viewModelThisEducationalAgencyCourseGetName = viewModelThisEducationalAgencyCourseGet.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(7, viewModelPrice);


                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on a full rebind (0x200): the callback reads mViewModel at click time, so a
            // new view model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x341L) != 0) {

            // Each size arrives as 0 when its observable or the view model is null.
            SizeBindingAdapter.setWidthAndHeight(this.mboundView1, viewModelWidthGet, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x334L) != 0) {

            ImageBindingAdapter.setRoundedRectangleImage(this.mboundView2, viewModelUserPortraitGet, viewModelUserPortraitPlaceHolderGet, viewModelRoundingRadiusGet, 0, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelThisEducationalAgencyCourseGetName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCategotyAndNumberGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        unnamed.LessonItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is dropped; sourceId is not checked because mCallback2 is
        // the only ClickCallbackListener created with this binding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.width
        flag 1 (0x2L): viewModel.categotyAndNumber
        flag 2 (0x4L): viewModel.userPortraitPlaceHolder
        flag 3 (0x8L): viewModel.thisEducationalAgencyCourse
        flag 4 (0x10L): viewModel.userPortrait
        flag 5 (0x20L): viewModel.roundingRadius
        flag 6 (0x40L): viewModel.height
        flag 7 (0x80L): viewModel.price
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
