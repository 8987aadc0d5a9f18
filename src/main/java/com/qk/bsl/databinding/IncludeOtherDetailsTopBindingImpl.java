/*
 * Drives the details top bar from a BaseViewModel. The image in slot 1 calls onBackPressed when
 * tapped, and the text in slot 2 follows the model's title field. Setting the model, or a change
 * in the observed title, marks bit 0x2 and schedules executeBindings. That pass re-reads title,
 * registers it as local field 0 and writes its current value into the text view. The back listener
 * exists only after the full pass from invalidateAll and reads mViewModelChild at click time, so a
 * tap while no model is set is ignored.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_other_details_top: the back button calls the view model's onBackPressed and the
 * title
 * follows its title field.
 */
public class IncludeOtherDetailsTopBindingImpl extends IncludeOtherDetailsTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModelChild or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeOtherDetailsTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, found by binding tag only: 0 is the root layout, 1 the back image and 2 the
    // title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeOtherDetailsTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, the title, kept at index 0.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.qk.bsl.BR.viewModelChild == variableId) {
      setViewModelChild((com.cydadex.mvvm.base.BaseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModelChild(@Nullable com.cydadex.mvvm.base.BaseViewModel ViewModelChild) {
    this.mViewModelChild = ViewModelChild;
    synchronized(this) {
      // Sets only 0x2, so once the first pass has run, the back listener is left alone (0x2 & 0x1
      // is 0) and only the title text is refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.qk.bsl.BR.viewModelChild);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field of the viewModelChild rebinds the whole layout.
    if (fieldId == com.qk.bsl.BR._all) {
      synchronized(this) {
        // Any change reported by the registered title marks the model bit, and returning true lets
        // the base class schedule the rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cydadex.mvvm.base.BaseViewModel viewModelChild = mViewModelChild;
    // Remains null with no model, so the registration below then stops observing any earlier
    // title.
    androidx.databinding.ObservableField<java.lang.String> field0 = null;
    if (viewModelChild != null) {
      field0 = viewModelChild.title;
    }
    // Re-registered every pass, so after a model swap only the new model's title changes trigger
    // rebinds.
    updateRegistration(0, field0);
    if ((dirtyFlags & 0x1L) != 0) {
      mboundView1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.cydadex.mvvm.base.BaseViewModel current = mViewModelChild;
          if (current != null) {
            current.onBackPressed();
          }
        }
      });
    }
    // Executed on every pass whichever bit is dirty; with no model or a null title value the text
    // becomes null. Example: title goes from "A" to "B", onFieldChange sets 0x2, and this line
    // then shows "B".
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, field0 != null ? field0.get() : null);
  }
}
