/*
 * Declares the binding for the activity_buy_lesson layout, holding its two card views and a
 * BuyLessonModel variable. Its static factories either inflate the layout or wrap a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * pass it to the component-taking overloads, which hand R.layout.activity_buy_lesson to the base
 * class. Storing a model and scheduling the rebind is left to the subclass's setViewModel.
 */
package com.qk.bsl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.viewmodel.BuyLessonModel;

public abstract class ActivityBuyLessonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView autoRenewalCard;

  @NonNull
  public final MaterialCardView payAllCard;

  /**
   * Kept here so getViewModel can read it; it is null until setViewModel runs, and only the
   * subclass writes it.
   */
  @Bindable
  protected BuyLessonModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks by local
   * field index.
   */
  protected ActivityBuyLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView autoRenewalCard, MaterialCardView payAllCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewalCard = autoRenewalCard;
    this.payAllCard = payAllCard;
  }

  public abstract void setViewModel(@Nullable BuyLessonModel viewModel);

  @Nullable
  public BuyLessonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyLessonBinding>inflateInternal(inflater, R.layout.activity_buy_lesson, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must add
    // itself.
    return ViewDataBinding.<ActivityBuyLessonBinding>inflateInternal(inflater, R.layout.activity_buy_lesson, null, false, component);
  }

  public static ActivityBuyLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build this layout's binding around the existing view, and
    // the result is cast to this type.
    return (ActivityBuyLessonBinding)bind(component, view, R.layout.activity_buy_lesson);
  }
}
