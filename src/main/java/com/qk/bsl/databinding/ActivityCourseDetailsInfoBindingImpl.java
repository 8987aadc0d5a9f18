/*
 * Maps the inflated views into fields once, then on each rebind reads the view model's observable
 * fields, re-registers them and copies their values into the views. Changes set dirty bits;
 * executeBindings clears them under the lock and does the work, rebuilding the layout manager only
 * on a full pass. The toolbar include is invalidated, given the same lifecycle owner and view
 * model, and executed with this binding.
 */
package com.qk.bsl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_course_details_info: the course time, the list of consumption records and the
 * included toolbar.
 */
public class ActivityCourseDetailsInfoBindingImpl extends ActivityCourseDetailsInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 8 bound views: 0 root, 1 time text, 2 list, 3 toolbar include, 4 to 7 the hour texts.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {3},
        new int[] {com.qk.bsl.R.layout.include_toolbar});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;
  @Nullable
  private final com.qk.bsl.databinding.IncludeToolbarBinding mboundView3;
  // the course's hours and signing time: all, per class, per week, signed on
  @NonNull
  private final android.widget.TextView[] hourViews = new android.widget.TextView[4];

  // 0x1: full pass (listeners and layout managers), 0x2: the viewModel or one of its fields changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCourseDetailsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCourseDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 observed fields: id 0 the time text, 1 the list, 2 to 5 the four hour fields, matching the
    // updateRegistration ids below.
    super(bindingComponent, root, 6);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qk.bsl.databinding.IncludeToolbarBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    for (int i = 0; i < 4; i++) {
      hourViews[i] = (android.widget.TextView) bindings[4 + i];
      hourViews[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Both bits, so the next pass also rebuilds the layout manager.
      mDirtyFlags = 0x3L;
    }
    // The include keeps its own dirty state, so it is invalidated too.
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar include also counts.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.qk.bsl.BR.viewModel == variableId) {
      setViewModel((com.qk.bsl.mvvm.viewmodel.CourseDetailsInfoViewModel) variable);
      return true;
    }
    // Any other id, viewModelChild included, is not a variable of this layout.
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.qk.bsl.mvvm.viewmodel.CourseDetailsInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.qk.bsl.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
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
    // Changes under any other field id leave the flags alone and ask for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a change made while binding marks the next pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qk.bsl.mvvm.viewmodel.CourseDetailsInfoViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> field0 = null;
    androidx.databinding.ObservableList field1 = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = null;
    androidx.databinding.ObservableField<?>[] hours = new androidx.databinding.ObservableField<?>[4];
    // With no view model every value stays null: the texts are cleared and the registrations
    // dropped.
    if (viewModel != null) {
      hours[0] = viewModel.getAllClassHourDesc();
      hours[1] = viewModel.getSingleCourseDesc();
      hours[2] = viewModel.getWeekClassHourDesc();
      hours[3] = viewModel.getSignTimeDesc();
      field0 = viewModel.getTimeDesc();
      field1 = viewModel.getObservableList();
      itemBinding = viewModel.getItemBinding();
      adapter = viewModel.getAdapter();
    }
    updateRegistration(0, field0);
    updateRegistration(1, field1);
    for (int i = 0; i < 4; i++) {
      // Field i is registered under id 2 + i, so hourViews[0] follows id 2 and hourViews[3]
      // follows id 5.
      updateRegistration(2 + i, hours[i]);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(hourViews[i], hours[i] != null ? (String) hours[i].get() : null);
    }
    // Only a full pass from invalidateAll sets 0x1; a new view model sets only 0x2, so the
    // existing manager stays.
    if ((dirtyFlags & 0x1L) != 0) {
      mboundView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mboundView2.getContext()));
    }
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, field0 != null ? field0.get() : null);
    // With no item binding the adapter step is skipped and the list keeps what it had.
    if (itemBinding != null) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView2, itemBinding, field1, adapter, null, null, null);
    }
    // The toolbar gets this screen's view model as viewModelChild and is bound now, in the same
    // pass.
    mboundView3.setViewModelChild(viewModel);
    executeBindingsOn(mboundView3);
  }
}
