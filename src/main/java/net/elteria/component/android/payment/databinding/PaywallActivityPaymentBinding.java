/*
 * Typed access to the views and variables of the paywall payment screen layout. The library
 * generates a concrete subclass that implements each abstract setter and copies the value into the
 * matching protected field, from which the getters read. Instances come from the static inflate
 * methods, which inflate the layout and build the binding in one step, or from bind, which wraps a
 * view that is already inflated. Both paths go through the default binding component and the
 * module's mapper, which checks the root view's tag before creating the binding.
 */
package net.elteria.component.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.widget.RadioLayout;

public abstract class PaywallActivityPaymentBinding extends ViewDataBinding {
  /**
   * Binding of the included success layout, exposed as its own binding object so its views and
   * variables are reached through it and not as plain views.
   */
  @NonNull
  public final PaywallPaymentSuccessfulBinding paymentSuccessful;

  @NonNull
  public final Button paywallContinue;

  @NonNull
  public final Toolbar paywallPaymentToolbar;

  /**
   * Three separate bindings of the same plan widget layout; each has its own variables, so each
   * plan is set up on its own.
   */
  @NonNull
  public final PaywallWidgetPlanBinding planOne;

  @NonNull
  public final PaywallWidgetPlanBinding planThree;

  @NonNull
  public final PaywallWidgetPlanBinding planTwo;

  @NonNull
  public final View plansBenefits;

  @NonNull
  public final TextView plansCancel;

  @NonNull
  public final Button plansErrorTryAgain;

  @NonNull
  public final TextView plansErrorTryAgainLabel;

  @NonNull
  public final TextView plansLegal;

  /**
   * Custom view from this module's widget package holding the plan choices.
   */
  @NonNull
  public final RadioLayout plansPlans;

  @NonNull
  public final ProgressBar plansProgress;

  @NonNull
  public final TextView plansSelectLabel;

  @NonNull
  public final ConstraintLayout pp1Content;

  @NonNull
  public final ProgressBar progress;

  /**
   * Variable fields: the generated subclass writes them in its setters, and the getters below
   * return whatever was last set, or null if nothing was set.
   */
  @Bindable
  protected Function0<Unit> mOnCancelled;

  @Bindable
  protected Function0<Unit> mOnTryAgain;

  /**
   * Unlike the two Function0 callbacks, this callback receives the clicked View.
   */
  @Bindable
  protected Function1<View, Unit> mOnContinueClicked;

  /**
   * ObservableBoolean values let the layout react to flag changes without the variable itself
   * being set again.
   */
  @Bindable
  protected ObservableBoolean mPaymentIsSuccessful;

  @Bindable
  protected ObservableBoolean mButtonIsClickable;

  @Bindable
  protected ObservableBoolean mConnectionIsLost;

  @Bindable
  protected ObservableBoolean mIsLoading;

  @Bindable
  protected ObservableBoolean mDoesPlanHaveError;

  @Bindable
  protected ObservableBoolean mPlanIsLoading;

  @Bindable
  protected PaymentTranslator mTranslator;

  @Bindable
  protected Function0<Boolean> mFunSubscription;

  /**
   * Called only by the generated subclass, which finds every view and nested binding in the
   * inflated tree and passes them in.
   */
  protected PaywallActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaywallPaymentSuccessfulBinding paymentSuccessful, Button paywallContinue,
      Toolbar paywallPaymentToolbar, PaywallWidgetPlanBinding planOne,
      PaywallWidgetPlanBinding planThree, PaywallWidgetPlanBinding planTwo, View plansBenefits,
      TextView plansCancel, Button plansErrorTryAgain, TextView plansErrorTryAgainLabel,
      TextView plansLegal, RadioLayout plansPlans, ProgressBar plansProgress,
      TextView plansSelectLabel, ConstraintLayout pp1Content, ProgressBar progress) {
    // The count passed on is the number of local fields the base class tracks for observable
    // changes; it is fixed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentSuccessful = paymentSuccessful;
    this.paywallContinue = paywallContinue;
    this.paywallPaymentToolbar = paywallPaymentToolbar;
    this.planOne = planOne;
    this.planThree = planThree;
    this.planTwo = planTwo;
    this.plansBenefits = plansBenefits;
    this.plansCancel = plansCancel;
    this.plansErrorTryAgain = plansErrorTryAgain;
    this.plansErrorTryAgainLabel = plansErrorTryAgainLabel;
    this.plansLegal = plansLegal;
    this.plansPlans = plansPlans;
    this.plansProgress = plansProgress;
    this.plansSelectLabel = plansSelectLabel;
    this.pp1Content = pp1Content;
    this.progress = progress;
  }

  /**
   * Each setter is abstract because only the generated subclass knows which views depend on the
   * variable and must be refreshed.
   */
  public abstract void setOnCancelled(@Nullable Function0<Unit> onCancelled);

  @Nullable
  public Function0<Unit> getOnCancelled() {
    return mOnCancelled;
  }

  public abstract void setOnTryAgain(@Nullable Function0<Unit> onTryAgain);

  @Nullable
  public Function0<Unit> getOnTryAgain() {
    return mOnTryAgain;
  }

  public abstract void setOnContinueClicked(@Nullable Function1<View, Unit> onContinueClicked);

  @Nullable
  public Function1<View, Unit> getOnContinueClicked() {
    return mOnContinueClicked;
  }

  public abstract void setPaymentIsSuccessful(@Nullable ObservableBoolean paymentIsSuccessful);

  @Nullable
  public ObservableBoolean getPaymentIsSuccessful() {
    return mPaymentIsSuccessful;
  }

  public abstract void setButtonIsClickable(@Nullable ObservableBoolean buttonIsClickable);

  @Nullable
  public ObservableBoolean getButtonIsClickable() {
    return mButtonIsClickable;
  }

  public abstract void setConnectionIsLost(@Nullable ObservableBoolean connectionIsLost);

  @Nullable
  public ObservableBoolean getConnectionIsLost() {
    return mConnectionIsLost;
  }

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setDoesPlanHaveError(@Nullable ObservableBoolean doesPlanHaveError);

  @Nullable
  public ObservableBoolean getDoesPlanHaveError() {
    return mDoesPlanHaveError;
  }

  public abstract void setPlanIsLoading(@Nullable ObservableBoolean planIsLoading);

  @Nullable
  public ObservableBoolean getPlanIsLoading() {
    return mPlanIsLoading;
  }

  public abstract void setTranslator(@Nullable PaymentTranslator translator);

  @Nullable
  public PaymentTranslator getTranslator() {
    return mTranslator;
  }

  /**
   * A callback that returns a Boolean, unlike the other Function0 variables, which return Unit.
   */
  public abstract void setFunSubscription(@Nullable Function0<Boolean> funSubscription);

  @Nullable
  public Function0<Boolean> getFunSubscription() {
    return mFunSubscription;
  }

  /**
   * Inflates the payment layout into the given parent, or only uses root for layout params when
   * attachToRoot is false.
   */
  @NonNull
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands the result to the binding component, which
    // creates the concrete subclass through the module mapper.
    return ViewDataBinding.<PaywallActivityPaymentBinding>inflateInternal(inflater, R.layout.paywall__activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned binding's
    // root view to a hierarchy.
    return ViewDataBinding.<PaywallActivityPaymentBinding>inflateInternal(inflater, R.layout.paywall__activity_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from the payment layout, using the default component.
   */
  public static PaywallActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding through the mapper, which checks the root view's
    // tag, so a view from another layout makes it throw an IllegalArgumentException and not fail
    // at the cast.
    return (PaywallActivityPaymentBinding)bind(component, view, R.layout.paywall__activity_payment);
  }
}
