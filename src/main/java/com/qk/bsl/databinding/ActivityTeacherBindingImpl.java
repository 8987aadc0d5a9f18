/*
 * Keeps the teacher layout's portrait image, name, expertise and honor views in step with a
 * TeacherDetailsViewModel, and passes that view model on to an included toolbar binding. Each of
 * the view model's five observables is registered under a local slot 0–4. A change reaches
 * onFieldChange, which sets that slot's dirty bit; setViewModel sets bit 5 and invalidateAll sets
 * bit 6. executeBindings takes and clears the flags under the lock, re-reads and re-registers only
 * the observables whose masks match, and then writes the values to the matching views and the
 * toolbar.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qk.bsl.mvvm.viewmodel.TeacherDetailsViewModel;

import unnamed.ImageBindingAdapter;
import unnamed.WebViewAdapter;

public class ActivityTeacherBindingImpl extends ActivityTeacherBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: indices 0–4 are this layout's views, and 5 is the included toolbar,
    // whose include sits in the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar"},
        new int[] {5},
        new int[] {com.qk.bsl.R.layout.include_toolbar});
    sViewsWithIds = null;
  }

  @Nullable
  private final IncludeToolbarBinding includeToolbar;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView01;

  @NonNull
  private final TextView mboundView02;

  @NonNull
  private final TextView mboundView03;

  @NonNull
  private final WebView mboundView04;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags.
   */
  private long mDirtyFlags = -1L;

  public ActivityTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityTeacherBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 5 is the number of observable slots used by updateRegistration in executeBindings.
    super(bindingComponent, root, 5
        );
    this.includeToolbar = (IncludeToolbarBinding) bindings[5];
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ImageView) bindings[1];
    this.mboundView01.setTag(null);
    this.mboundView02 = (TextView) bindings[2];
    this.mboundView02.setTag(null);
    this.mboundView03 = (TextView) bindings[3];
    this.mboundView03.setTag(null);
    this.mboundView04 = (WebView) bindings[4];
    this.mboundView04.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 6 (0x40) is part of every mask in executeBindings (0x61, 0x62, 0x74, 0x68, 0x60), so
        // one invalidateAll re-reads all five observables and rewrites every view.
        mDirtyFlags = 0x40L;
    }
    // The toolbar is invalidated too, so its views are refreshed in the same pass.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((TeacherDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TeacherDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 5 (0x20) is also in every mask, so swapping the view model re-reads all five
      // observables and moves their registrations to the new instance.
      mDirtyFlags |= 0x20L;
    }
    // Property id 1 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings. These numbers must
    // match those, or a change marks the wrong view dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHonor((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelExpertise((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelUserPortraitPlaceHolder((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelThisPortrait((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHonor(ObservableField<String> ViewModelHonor,
      int fieldId) {
    // fieldId 0 means the observable's whole value changed, as from an ObservableField set call.
    // Any other id leaves the flags untouched and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0 (0x1) is matched only by mask 0x61, which reloads the WebView.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpertise(
      ObservableField<String> ViewModelExpertise, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserPortraitPlaceHolder(
      ObservableInt ViewModelUserPortraitPlaceHolder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 2 (0x4) shares mask 0x74 with the portrait, so a change to either one reloads the
        // image with both values.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(
      ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThisPortrait(
      ObservableField<String> ViewModelThisPortrait, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen under one lock, so a change arriving during this pass sets a
      // fresh bit that is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelHonorGet = null;
    TeacherDetailsViewModel viewModel = this.viewModel;
    int viewModelUserPortraitPlaceHolderGet = 0;
    String viewModelExpertiseGet = null;
    ObservableField<String> viewModelExpertise = null;
    String viewModelThisPortraitGet = null;
    ObservableField<String> viewModelHonor = null;
    ObservableInt viewModelUserPortraitPlaceHolder = null;
    String viewModelNameGet = null;
    ObservableField<String> viewModelName = null;
    ObservableField<String> viewModelThisPortrait = null;

    // 0x7f covers bits 0–6; when none of them is set, no observable is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read ViewModel.honor
          viewModelHonor = viewModel.getHonor();
        }
        // Re-registering after each read moves slot 0's listener to the observable now returned. A
        // null observable, as with no view model, drops the registration.
        updateRegistration(0, viewModelHonor);


        if (viewModelHonor != null) {
          // read ViewModel.honor.get()
          viewModelHonorGet = viewModelHonor.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read ViewModel.expertise
          viewModelExpertise = viewModel.getExpertise();
        }
        updateRegistration(1, viewModelExpertise);


        if (viewModelExpertise != null) {
          // read ViewModel.expertise.get()
          viewModelExpertiseGet = viewModelExpertise.get();
        }
      }
      // Example: setting the portrait sets bit 4 (0x10). 0x10 & 0x74 is nonzero, so the
      // placeholder and the portrait are both read. Masks 0x61, 0x62 and 0x68 give 0, so the name,
      // expertise and honor views are left as they are.
      if ((dirtyFlags & 0x74L) != 0) {

        if (viewModel != null) {
          // read ViewModel.userPortraitPlaceHolder
          viewModelUserPortraitPlaceHolder = viewModel.getUserPortraitPlaceHolder();
          // read ViewModel.thisPortrait
          viewModelThisPortrait = viewModel.getThisPortrait();
        }
        updateRegistration(2, viewModelUserPortraitPlaceHolder);
        updateRegistration(4, viewModelThisPortrait);


        // With no view model the placeholder stays 0 and the strings stay null, and those defaults
        // are still written to the views below.
        if (viewModelUserPortraitPlaceHolder != null) {
          // read ViewModel.userPortraitPlaceHolder.get()
          viewModelUserPortraitPlaceHolderGet = viewModelUserPortraitPlaceHolder.get();
        }
        if (viewModelThisPortrait != null) {
          // read ViewModel.thisPortrait.get()
          viewModelThisPortraitGet = viewModelThisPortrait.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read ViewModel.name
          viewModelName = viewModel.getName();
        }
        updateRegistration(3, viewModelName);


        if (viewModelName != null) {
          // read ViewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Only a view model change or invalidateAll (mask 0x60) reaches the toolbar; observable
      // changes do not.
      this.includeToolbar.setViewModelChild(viewModel);
    }
    if ((dirtyFlags & 0x74L) != 0) {

      ImageBindingAdapter.setRoundedRectangleImage(this.mboundView01, viewModelThisPortraitGet, viewModelUserPortraitPlaceHolderGet, 0, 0, false);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView02, viewModelNameGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView03, viewModelExpertiseGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      WebViewAdapter.loadDataWithBase(this.mboundView04, viewModelHonorGet);
    }
    // The toolbar's own pending bindings run after this layout's views are written.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.honor
      flag 1 (0x2L): viewModel.expertise
      flag 2 (0x4L): viewModel.userPortraitPlaceHolder
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel.thisPortrait
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
  flag mapping end*/
}
