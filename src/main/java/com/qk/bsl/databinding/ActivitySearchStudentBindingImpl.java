/*
 * Keeps the student-search screen's views and a SearchStudentViewModel in sync in both directions.
 * Text typed into searchInput is pushed into the view model's searchKeyword through
 * keywordInputListener, and changes to searchKeyword or ifShowHistory mark bits in mDirtyFlags and
 * schedule a rebind. executeBindings then copies only the dirty values back onto the views. Clicks
 * on the back image, the search text and the clear-history image reach _internalCallbackOnClick
 * with source ids 1, 2 and 3, which call finish, search or clearHistory. Every step reads the view
 * model through searchViewModel, so it must be set with setViewModel before bindings show data or
 * clicks do anything.
 */
package com.qk.bsl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qk.bsl.R;
import com.cydadex.mvvm.base.BaseViewModel;
import com.qk.bsl.mvvm.viewmodel.SearchStudentViewModel;

import unnamed.ClickCallbackListener;
import unnamed.VisibilityAdapter;

public class ActivitySearchStudentBindingImpl extends ActivitySearchStudentBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // chip_group is found by its view id and stored in binding slot 6; slots 0 to 5 are filled
        // from the layout's binding tags instead.
        sViewsWithIds.put(R.id.chip_group, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.TextView searchTextView;
    @NonNull
    private final android.widget.LinearLayout historyLayout;
    @NonNull
    private final android.widget.ImageView clearHistoryImage;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearHistoryClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener keywordInputListener = new InverseBindingListener() {
        // Runs when the user edits searchInput and copies the current text into
        // viewModel.searchKeyword; if the view model or its field is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            String keywordInputVarViewModelSearchKeywordGet = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            SearchStudentViewModel viewModel = ActivitySearchStudentBindingImpl.this.searchViewModel;
            // viewModel.getSearchKeyword()
            ObservableField<String> viewModelSearchKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchKeyword() != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchKeyword = viewModel.getSearchKeyword();

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    // Setting the field notifies this binding through
                    // onChangeViewModelSearchKeyword, which marks bit 0x1 and causes a rebind that
                    // writes the same keyword back into searchInput.
                    viewModelSearchKeyword.set(((String) (keywordInputVarViewModelSearchKeywordGet)));
                }
            }
        }
    };



    public ActivitySearchStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root layout, back image, search input, search text, history
        // layout, clear-history image and chip group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field ids 0 (searchKeyword) and 1 (ifShowHistory) for the
        // observables registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clearing each tag after mapping keeps the binding tags from being left on the live
        // views.
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.searchTextView = (android.widget.TextView) bindings[3];
        this.searchTextView.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[4];
        this.historyLayout.setTag(null);
        this.clearHistoryImage = (android.widget.ImageView) bindings[5];
        this.clearHistoryImage.setTag(null);
        setRootTag(root);
        // listeners
        this.searchClickListener = new ClickCallbackListener(this, 2);
        this.clearHistoryClickListener = new ClickCallbackListener(this, 3);
        // The number given to each ClickCallbackListener is the sourceId that
        // _internalCallbackOnClick switches on: 1 back, 2 search, 3 clear history.
        this.backClickListener = new ClickCallbackListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass attaches the text watcher
        // and click listeners and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones value set by the field initializer, since
                // that initializer runs before this constructor body.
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
        // Id 1 is the view model variable, the same id passed to notifyPropertyChanged; any other
        // id is rejected by returning false and nothing is stored.
        if (1 == variableId) {
            setViewModel((SearchStudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchStudentViewModel ViewModel) {
        this.searchViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model makes the next pass
            // re-read and re-register both observables while leaving the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration: 0 for searchKeyword, 1 for
        // ifShowHistory; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIfShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        // Only a whole-value change (field id 0) marks the keyword dirty; other field ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfShowHistory(androidx.databinding.ObservableBoolean ViewModelIfShowHistory, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are read and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeywordGet = null;
        com.qk.bsl.mvvm.viewmodel.SearchStudentViewModel viewModel = searchViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
        ObservableBoolean viewModelIfShowHistory = null;
        boolean viewModelIfShowHistoryGet = false;

        // 0xf covers all four bits; if none is set there is nothing to read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd means keyword, view model or full refresh; for example after setViewModel
                // the flags are 0x4, 0x4 & 0xd is non-zero, so the keyword is read again.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.searchKeyword
                        viewModelSearchKeyword = viewModel != null ? viewModel.getSearchKeyword() : null;
                        // Re-registering on every such pass moves the change listener from an old
                        // view model's field to the current one; a null view model registers null.
                        updateRegistration(0, viewModelSearchKeyword);

                        if (viewModelSearchKeyword != null) {
                            // read viewModel.searchKeyword.get()
                            viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                        }
                }
                // 0xe means ifShowHistory, view model or full refresh; with no view model or a
                // null field the value stays false.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.ifShowHistory
                        viewModelIfShowHistory = viewModel != null ? viewModel.getIfShowHistory() : null;
                        updateRegistration(1, viewModelIfShowHistory);

                        if (viewModelIfShowHistory != null) {
                            // read viewModel.ifShowHistory.get()
                            viewModelIfShowHistoryGet = viewModelIfShowHistory.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model this writes a null keyword into searchInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKeywordGet);
        }
        // Only a full refresh attaches the text watcher and click listeners, because they never
        // depend on the view model instance.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordInputListener);
            this.backImage.setOnClickListener(backClickListener);
            this.searchTextView.setOnClickListener(searchClickListener);
            this.clearHistoryImage.setOnClickListener(clearHistoryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The history layout gets the boolean read above, which is false when the view model
            // or its field is null.
            VisibilityAdapter.changShow(this.historyLayout, viewModelIfShowHistoryGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads searchViewModel at click time, so a click with no view model set
            // does nothing.
            case 1: {
                // back: finish the page
                BaseViewModel viewModel = this.searchViewModel;
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                SearchStudentViewModel viewModel = this.searchViewModel;
                if (viewModel != null) {
                    viewModel.search();
                }
                break;
            }
            case 3: {
                SearchStudentViewModel viewModel = this.searchViewModel;
                if (viewModel != null) {
                    viewModel.clearHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.ifShowHistory
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
