/*
 * Maps the seven views once and keeps the phone and code fields in step with the view model both
 * ways: executeBindings writes the fields into the edit texts, and the inverse listeners write
 * edits back. The check box follows ifProtocolSelect and reports changes through its command; the
 * timer and the login button call the view model on click. Text and click listeners are installed
 * only on a full pass and read mViewModel when they fire.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_login_by_code: phone number and code both ways, the send-code timer, the
 * protocol check box and the login button. The protocol text is filled by the activity.
 */
public class ActivityLoginByCodeBindingImpl extends ActivityLoginByCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // message_text has an id but no expression; it is mapped at index 5 and handed to the
    // superclass as a view field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.qk.bsl.R.id.message_text, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView6;

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  // Writes the edited text back into viewModel.getPhoneNumber().
  private final androidx.databinding.InverseBindingListener mboundView1TextAttrChanged =
      new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel viewModel = mViewModel;
      // With no view model or no field the edit is dropped. Writing the field reaches
      // onFieldChange, which schedules a rebind; setText then finds the same text and leaves the
      // view alone, so the echo does not loop.
      if (viewModel != null && viewModel.getPhoneNumber() != null) {
        viewModel.getPhoneNumber().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1));
      }
    }
  };

  // Writes the edited text back into viewModel.getVerifyCode().
  private final androidx.databinding.InverseBindingListener mboundView2TextAttrChanged =
      new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel viewModel = mViewModel;
      // As for the phone: skipped when the view model or the code field is missing.
      if (viewModel != null && viewModel.getVerifyCode() != null) {
        viewModel.getVerifyCode().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2));
      }
    }
  };

  public ActivityLoginByCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 views: 0 root, 1 phone, 2 code, 3 timer, 4 check box, 5 message text, 6 login button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityLoginByCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields: id 0 phone number, 1 verify code, 2 protocol flag.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.qk.bsl.mvvm.view.widget.VerifyCodeTimerWidget) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
    this.mboundView6.setTag(null);
    this.checkBox.setTag(null);
    this.verifyCodeTimer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No include here, so only this binding's flags are reset.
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
      setViewModel((com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel) variable);
      return true;
    }
    // Any other id, viewModelChild included, returns false so the caller knows nothing was set.
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only 0x2: the listeners installed on the first pass stay, since they read mViewModel when
      // they fire.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.qk.bsl.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field of the viewModel rebinds the whole layout.
    if (fieldId == com.qk.bsl.BR._all) {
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
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together under the lock, so a change during this pass is kept
      // for the next.
      mDirtyFlags = 0;
    }
    com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> field0 = null;
    androidx.databinding.ObservableField<java.lang.String> field1 = null;
    androidx.databinding.ObservableBoolean field2 = null;
    unnamed.BindingCommand checkedCommand4 = null;
    if (viewModel != null) {
      field0 = viewModel.getPhoneNumber();
      field1 = viewModel.getVerifyCode();
      field2 = viewModel.getIfProtocolSelect();
      checkedCommand4 = viewModel.getIfProtocolSelectBindingCommand();
    }
    updateRegistration(0, field0);
    updateRegistration(1, field1);
    updateRegistration(2, field2);
    if ((dirtyFlags & 0x1L) != 0) {
      // Only the change listener is given; the watcher calls it on every text change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1TextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2TextAttrChanged);
      verifyCodeTimer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Read at click time, so a click with no view model does nothing and a later
          // setViewModel needs no new listener.
          com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel current = mViewModel;
          if (current != null) {
            current.checkPhone();
          }
        }
      });
      mboundView6.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel current = mViewModel;
          if (current != null) {
            current.loginByPhoneAndCode();
          }
        }
      });
    }
    // A null field shows an empty text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, field0 != null ? field0.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, field1 != null ? field1.get() : null);
    // The command is set on every pass, before the checked state.
    unnamed.CheckBoxBindingAdapter.setCheckedChanged(checkBox, checkedCommand4);
    // A missing flag counts as unchecked; setChecked changes the box only when the state differs.
    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, field2 != null && field2.get());
  }
}
