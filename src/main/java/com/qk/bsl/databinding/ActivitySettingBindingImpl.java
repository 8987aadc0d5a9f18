/*
 * Binds the settings screen: five tappable rows and buttons forward clicks to SettingViewModel,
 * and the view model is also handed to the included toolbar binding. The constructor maps the
 * views, builds one ClickCallbackListener per control with a distinct source id, and calls
 * invalidateAll. The first executeBindings pass then attaches the listeners and sets the toolbar's
 * view model. Later passes only react to setViewModel (bit 0x1) or another full refresh (bit 0x2).
 * _internalCallbackOnClick maps source ids 1 to 5 onto client service, help, account security,
 * about and log out.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qk.bsl.mvvm.viewmodel.SettingViewModel;

import unnamed.ClickCallbackListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots; the include_toolbar binding lives in slot 7 and sits inside the layout at slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.qk.bsl.R.layout.include_toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  @NonNull
  private final android.widget.LinearLayout contentLayout;

  @Nullable
  private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView1;

  @NonNull
  private final android.widget.RelativeLayout clientServiceLayout;

  @NonNull
  private final android.widget.RelativeLayout helpLayout;

  @NonNull
  private final android.widget.RelativeLayout accountSecurityLayout;

  @NonNull
  private final android.widget.RelativeLayout aboutLayout;

  @NonNull
  private final com.google.android.material.button.MaterialButton logOutButton;

  @Nullable
  private final android.view.View.OnClickListener aboutClickListener;

  @Nullable
  private final android.view.View.OnClickListener logOutClickListener;

  @Nullable
  private final android.view.View.OnClickListener helpClickListener;

  @Nullable
  private final android.view.View.OnClickListener accountSecurityClickListener;

  @Nullable
  private final android.view.View.OnClickListener clientServiceClickListener;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots 0 to 6 are the root, content layout, four setting rows and the log-out button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no observable fields are watched, so onFieldChange always returns false.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.mboundView1 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[7];
    // Registering the toolbar as a contained binding links its lifecycle to this binding.
    setContainedBinding(this.mboundView1);
    this.clientServiceLayout = (android.widget.RelativeLayout) bindings[2];
    this.clientServiceLayout.setTag(null);
    this.helpLayout = (android.widget.RelativeLayout) bindings[3];
    this.helpLayout.setTag(null);
    this.accountSecurityLayout = (android.widget.RelativeLayout) bindings[4];
    this.accountSecurityLayout.setTag(null);
    this.aboutLayout = (android.widget.RelativeLayout) bindings[5];
    this.aboutLayout.setTag(null);
    this.logOutButton = (com.google.android.material.button.MaterialButton) bindings[6];
    this.logOutButton.setTag(null);
    setRootTag(root);
    // listeners
    this.aboutClickListener = new ClickCallbackListener(this, 4);
    this.logOutClickListener = new ClickCallbackListener(this, 5);
    this.helpClickListener = new ClickCallbackListener(this, 2);
    this.accountSecurityClickListener = new ClickCallbackListener(this, 3);
    // Each number here is the sourceId matched in _internalCallbackOnClick.
    this.clientServiceClickListener = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only trigger for attaching the click listeners in executeBindings.
        mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated as well, so a full refresh covers both bindings.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work counts as pending for this binding too.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the view model; any other id returns false and nothing is stored.
    if (1 == variableId) {
      setViewModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar binding shares this binding's lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qk.bsl.mvvm.viewmodel.SettingViewModel viewModel = this.viewModel;

    // Either a new view model or a full refresh re-sends the view model to the toolbar; the value
    // may be null.
    if ((dirtyFlags & 0x3L) != 0) {

      mboundView1.setViewModelChild(viewModel);
    }
    // The listeners do not depend on the view model, so they are attached only on a full refresh,
    // not on every setViewModel.
    if ((dirtyFlags & 0x2L) != 0) {

      this.aboutLayout.setOnClickListener(aboutClickListener);
      this.accountSecurityLayout.setOnClickListener(accountSecurityClickListener);
      this.clientServiceLayout.setOnClickListener(clientServiceClickListener);
      this.helpLayout.setOnClickListener(helpClickListener);
      this.logOutButton.setOnClickListener(logOutClickListener);
    }
    // Runs every pass so the toolbar's own pending bindings are flushed.
    executeBindingsOn(mboundView1);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.qk.bsl.mvvm.viewmodel.SettingViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Source ids: 1 client service, 2 help, 3 account security, 4 about, 5 log out; any other id
    // does nothing.
    switch(sourceId) {
      case 4: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the tap is ignored.
        if (viewModelJavaLangObjectNull) {


          viewModel.goToAbout();
        }
        break;
      }
      case 5: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.logOut();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.clickHelp();
        }
        break;
      }
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.goGoAccountAndSecurity();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.clickClientService();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
