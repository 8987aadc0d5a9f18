/*
 * Binds a SearchCourseViewModel to the activity_search_course views: searchInput shows and edits
 * the model's keyword, historyLayout follows its history flag, and three buttons call finish,
 * search and clearHistory on it. Every source of change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings snapshots the bits, clears them, and refreshes only the matching views.
 * User edits travel back to the keyword field through searchKeywordListener. Whenever no model is
 * attached, each model access is skipped.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qk.bsl.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.qk.bsl.mvvm.viewmodel.SearchCourseViewModel;

import unnamed.ClickCallbackListener;
import unnamed.VisibilityAdapter;

public class ActivitySearchCourseBindingImpl extends ActivitySearchCourseBinding implements ClickCallbackListener.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * chip_group is found by resource id rather than by tag, and this map assigns it slot 6 in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Writes the edited text back into viewModel.searchKeyword
    private InverseBindingListener searchKeywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelSearchKeyword = null;
            // Invoked as the text changes. The text is dropped when the model or its keyword field
            // is null. Setting the field calls back into onChangeViewModelSearchKeyword, which
            // marks 0x1 and schedules a rebind that writes the text into searchInput again.
            viewModelSearchKeyword = TextViewBindingAdapter.getTextString(searchInput);
            boolean viewModelJavaLangObjectNull = false;
            SearchCourseViewModel viewModel = searchViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSearchKeyword1 = viewModel.getSearchKeyword();

                viewModelJavaLangObjectNull = (viewModelSearchKeyword1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSearchKeyword1.set(viewModelSearchKeyword);
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout searchBar;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView searchButton;
    @NonNull
    private final LinearLayout historyLayout;
    @NonNull
    private final ImageView clearHistoryButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * The number each listener holds is the sourceId in _internalCallbackOnClick: mCallback3 is 1,
     * mCallback4 is 2 and mCallback5 is 3.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 6);
    }

    public ActivitySearchCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indices 0 to 6, are pulled from the root. The private constructor casts
        // each by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for the keyword field and 1 for the history flag,
        // which are the two ids onFieldChange handles.
        super(bindingComponent, root, 2
                , (ChipGroup) bindings[6]
                , (TextInputEditText) bindings[2]
        );
        // Each view's marker tag is cleared once the view is stored.
        this.searchInput.setTag(null);
        this.searchBar = (LinearLayout) bindings[0];
        this.searchBar.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.searchButton = (TextView) bindings[3];
        this.searchButton.setTag(null);
        this.historyLayout = (LinearLayout) bindings[4];
        this.historyLayout.setTag(null);
        this.clearHistoryButton = (ImageView) bindings[5];
        this.clearHistoryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallbackListener(this, 3);
        mCallback3 = new ClickCallbackListener(this, 1);
        mCallback4 = new ClickCallbackListener(this, 2);
        // This call overwrites the all-ones initial mDirtyFlags with 0x8, so the first pass is a
        // full one that also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both masks, 0xd for the keyword and 0xe for the history flag, so this
            // single bit refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding knows. Other ids return false. A non-null value
        // that is not a SearchCourseViewModel fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((SearchCourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchCourseViewModel ViewModel) {
        this.searchViewModel = ViewModel;
        synchronized (this) {
            // 0x4 makes the next pass read both observables again and move the registrations to
            // the new model, while the listeners stay in place because that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument of updateRegistration in executeBindings.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchKeyword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIfShowHistory((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchKeyword(ObservableField<String> viewModelSearchKeyword, int fieldId) {
        // A fieldId other than 0 is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIfShowHistory(ObservableBoolean viewModelIfShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // With only 0x2 set, 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so the pass updates
                // historyLayout and leaves searchInput alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // sourceId: 1 back, 2 search, 3 clear history
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is looked up on each click, not when the listener was attached. A click with
        // no model does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                SearchCourseViewModel viewModel = searchViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                SearchCourseViewModel viewModel = searchViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.search();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                SearchCourseViewModel viewModel = searchViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearHistory();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that lands mid-pass
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchCourseViewModel currentViewModel = searchViewModel;
        String currentViewModelSearchKeyword = null;
        boolean currentViewModelIfShowHistory = false;

        // With only 0x1 set after the user edits, 0x1 & 0xd is 1 and 0x1 & 0xe is 0, so only the
        // keyword is read and written to searchInput.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> currentViewModelSearchKeyword1 = null;

                if ((currentViewModel) != (null)) {
                    currentViewModelSearchKeyword1 = currentViewModel.getSearchKeyword();
                }
                // Passing null here removes any earlier registration, so the keyword field of a
                // replaced model no longer triggers rebinds.
                updateRegistration(0, currentViewModelSearchKeyword1);

                if (currentViewModelSearchKeyword1 != null) {
                    currentViewModelSearchKeyword = currentViewModelSearchKeyword1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean currentViewModelIfShowHistory1 = null;

                if ((currentViewModel) != (null)) {
                    currentViewModelIfShowHistory1 = currentViewModel.getIfShowHistory();
                }
                updateRegistration(1, currentViewModelIfShowHistory1);

                if (currentViewModelIfShowHistory1 != null) {
                    currentViewModelIfShowHistory = currentViewModelIfShowHistory1.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // searchInput gets null text when there is no model or no keyword field.
            TextViewBindingAdapter.setText(this.searchInput, currentViewModelSearchKeyword);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These listeners are fixed at construction, so they are set only in passes that
            // include 0x8.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchKeywordListener);
            this.backButton.setOnClickListener(mCallback3);
            this.searchButton.setOnClickListener(mCallback4);
            this.clearHistoryButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // historyLayout receives false when the model or its history flag is missing.
            VisibilityAdapter.changShow(this.historyLayout, currentViewModelIfShowHistory);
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
