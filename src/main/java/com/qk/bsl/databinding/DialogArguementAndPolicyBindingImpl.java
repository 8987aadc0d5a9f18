/*
 * Connects the two buttons of the dialog_arguement_and_policy layout to an
 * ArgutmentAndPolicyViewModel. Tapping the button in binding slot 2 calls onRefuseClick, and
 * tapping the one in slot 3 calls onAcceptClick. The constructor maps the inflated views, and
 * invalidateAll then schedules executeBindings, which installs both listeners on that first full
 * pass. setViewModel only stores the model and asks for a rebind. Each listener reads mViewModel
 * when it is clicked, so a model swapped in later takes effect without new listeners, and a tap
 * while no model is set does nothing.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_arguement_and_policy: the refuse and accept buttons; the text is set by the
 * activity.
 */
public class DialogArguementAndPolicyBindingImpl extends DialogArguementAndPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text_view is found by its id rather than by a binding tag and lands in slot 1 of the
    // bindings array. The constructor hands that slot to the base class as its text view field.
    sViewsWithIds.put(com.qk.bsl.R.id.text_view, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView2;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView3;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogArguementAndPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root layout, 1 the id-mapped text view,
    // and 2 and 3 the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogArguementAndPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the number of observable fields this binding tracks; with none, onFieldChange
    // never has a change to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags the library used to locate these views leaves no stale binding tag on them
    // after mapping.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a reset always yields exactly the two known bits. The next
      // pass therefore both installs the listeners and takes in the model.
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
    if (com.qk.bsl.BR.viewModel == variableId) {
      setViewModel((com.qk.bsl.mvvm.viewmodel.ArgutmentAndPolicyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.ArgutmentAndPolicyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only 0x2. After the first pass has cleared the flags, a new model gives dirtyFlags
      // 0x2, and 0x2 & 0x1 is 0, so the listeners are not rebuilt.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.qk.bsl.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the same lock the setters use. A change that arrives
      // while the views are being updated sets fresh bits and causes another pass instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qk.bsl.mvvm.viewmodel.ArgutmentAndPolicyViewModel viewModel = mViewModel;
    // Only a full pass, with bit 0x1 set, creates the click listeners.
    if ((dirtyFlags & 0x1L) != 0) {
      mboundView2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.qk.bsl.mvvm.viewmodel.ArgutmentAndPolicyViewModel current = mViewModel;
          if (current != null) {
            current.onRefuseClick();
          }
        }
      });
      mboundView3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.qk.bsl.mvvm.viewmodel.ArgutmentAndPolicyViewModel current = mViewModel;
          if (current != null) {
            current.onAcceptClick();
          }
        }
      });
    }
  }
}
