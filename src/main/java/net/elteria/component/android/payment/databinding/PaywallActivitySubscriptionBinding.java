/*
 * Ties the subscription paywall layout to typed view references and layout variables. The static
 * inflate and bind factories build the binding through ViewDataBinding for the
 * paywall__activity_subscription layout. The constructor then stores one final reference per view.
 * The abstract setters leave it to a concrete subclass to decide how each value reaches the
 * m-prefixed fields that the getters return. Every variable starts out null until its setter is
 * called.
 */
package net.elteria.component.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.model.Plan;
import net.elteria.component.android.payment.model.Subscription;

public abstract class PaywallActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * View references are final and assigned exactly once in the constructor, so they stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout paywallSubscriptionCurrentPlan;

  @NonNull
  public final TextView paywallSubscriptionCurrentPlanDuration;

  @NonNull
  public final TextView paywallSubscriptionCurrentPlanExpires;

  @NonNull
  public final TextView paywallSubscriptionCurrentPlanExpiresDate;

  @NonNull
  public final TextView paywallSubscriptionCurrentPlanRenews;

  @NonNull
  public final TextView paywallSubscriptionCurrentPlanRenewsDate;

  @NonNull
  public final TextView paywallSubscriptionTitle;

  /**
   * Typed only as View, so code that needs toolbar-specific methods must cast it first.
   */
  @NonNull
  public final View paywallSubscriptionToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CoordinatorLayout subscriptionContent;

  /**
   * As an ObservableField, the holder can notify listeners when its inner Subscription changes,
   * without setSubscription being called again.
   */
  @Bindable
  protected ObservableField<Subscription> mSubscription;

  /**
   * Loading and loaded-successfully are separate flags, so both false is a representable state,
   * for example before loading starts or after a failed load.
   */
  @Bindable
  protected ObservableBoolean mIsLoading;

  @Bindable
  protected ObservableBoolean mIsLoadedSuccessfully;

  @Bindable
  protected PaymentTranslator mTranslator;

  @Bindable
  protected Function0<Unit> mOnCancelClicked;

  @Bindable
  protected Function0<Unit> mOnActionClicked;

  /**
   * A Kotlin Function1 taking a Plan and returning its display text, so Kotlin callers can pass a
   * lambda straight in.
   */
  @Bindable
  protected Function1<Plan, String> mOnSpecialDurationName;

  /**
   * Date formatting is supplied by the caller rather than fixed here.
   */
  @Bindable
  protected Function1<Date, String> mFormatDate;

  /**
   * The component, root view and local field count go straight to ViewDataBinding. The views are
   * only stored after that, as Java requires the super call first.
   */
  protected PaywallActivitySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout paywallSubscriptionCurrentPlan,
      TextView paywallSubscriptionCurrentPlanDuration,
      TextView paywallSubscriptionCurrentPlanExpires,
      TextView paywallSubscriptionCurrentPlanExpiresDate,
      TextView paywallSubscriptionCurrentPlanRenews,
      TextView paywallSubscriptionCurrentPlanRenewsDate, TextView paywallSubscriptionTitle,
      View paywallSubscriptionToolbar, ProgressBar progress,
      CoordinatorLayout subscriptionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallSubscriptionCurrentPlan = paywallSubscriptionCurrentPlan;
    this.paywallSubscriptionCurrentPlanDuration = paywallSubscriptionCurrentPlanDuration;
    this.paywallSubscriptionCurrentPlanExpires = paywallSubscriptionCurrentPlanExpires;
    this.paywallSubscriptionCurrentPlanExpiresDate = paywallSubscriptionCurrentPlanExpiresDate;
    this.paywallSubscriptionCurrentPlanRenews = paywallSubscriptionCurrentPlanRenews;
    this.paywallSubscriptionCurrentPlanRenewsDate = paywallSubscriptionCurrentPlanRenewsDate;
    this.paywallSubscriptionTitle = paywallSubscriptionTitle;
    this.paywallSubscriptionToolbar = paywallSubscriptionToolbar;
    this.progress = progress;
    this.subscriptionContent = subscriptionContent;
  }

  /**
   * Every setter accepts null, so variables can be cleared as well as set.
   */
  public abstract void setSubscription(@Nullable ObservableField<Subscription> subscription);

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  public abstract void setIsLoadedSuccessfully(@Nullable ObservableBoolean isLoadedSuccessfully);

  public abstract void setTranslator(@Nullable PaymentTranslator translator);

  public abstract void setOnCancelClicked(@Nullable Function0<Unit> onCancelClicked);

  public abstract void setOnActionClicked(@Nullable Function0<Unit> onActionClicked);

  public abstract void setOnSpecialDurationName(@Nullable Function1<Plan, String> onSpecialDurationName);

  public abstract void setFormatDate(@Nullable Function1<Date, String> formatDate);

  /**
   * Returns the stored field as it is, which is null until the matching setter has run.
   */
  @Nullable
  public ObservableField<Subscription> getSubscription() {
    return mSubscription;
  }

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  @Nullable
  public ObservableBoolean getIsLoadedSuccessfully() {
    return mIsLoadedSuccessfully;
  }

  @Nullable
  public PaymentTranslator getTranslator() {
    return mTranslator;
  }

  @Nullable
  public Function0<Unit> getOnCancelClicked() {
    return mOnCancelClicked;
  }

  @Nullable
  public Function0<Unit> getOnActionClicked() {
    return mOnActionClicked;
  }

  @Nullable
  public Function1<Plan, String> getOnSpecialDurationName() {
    return mOnSpecialDurationName;
  }

  @Nullable
  public Function1<Date, String> getFormatDate() {
    return mFormatDate;
  }

  /**
   * Uses DataBindingUtil's default component, so callers never pass one themselves.
   */
  @NonNull
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only inflate the subscription paywall layout.
    // With attachToRoot true, the inflated views are added to root.
    return ViewDataBinding.<PaywallActivitySubscriptionBinding>inflateInternal(inflater, R.layout.paywall__activity_subscription, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the layout is inflated detached from any ViewGroup.
   */
  @NonNull
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PaywallActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no layout params from a parent and
    // is never attached to one.
    return ViewDataBinding.<PaywallActivitySubscriptionBinding>inflateInternal(inflater, R.layout.paywall__activity_subscription, null, false, component);
  }

  /**
   * For a view that already exists, such as one set as content, this wraps it without inflating
   * again.
   */
  @NonNull
  public static PaywallActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PaywallActivitySubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the same layout id, and its result is cast to this binding type.
    return (PaywallActivitySubscriptionBinding)bind(component, view, R.layout.paywall__activity_subscription);
  }
}
