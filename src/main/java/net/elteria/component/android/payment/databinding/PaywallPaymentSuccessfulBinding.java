/*
 * Declares the typed handle for the payment-success layout: public fields for its views, protected
 * fields for the bound variables, abstract setters that the implementing subclass fills in, and
 * static factories that build it. Callers get an instance from inflate or bind, then hand in the
 * plan, translator and callbacks through the setters. The getters return whatever the last setter
 * stored. The view fields are assigned once in the constructor and never change.
 */
package net.elteria.component.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.model.Plan;

public abstract class PaywallPaymentSuccessfulBinding extends ViewDataBinding {
  /**
   * Views from the inflated layout, handed in by the subclass constructor and assigned once for
   * the life of the binding.
   */
  @NonNull
  public final Button paywallSuccessfulContinue;

  @NonNull
  public final View successfulDivider1;

  @NonNull
  public final View successfulDivider2;

  @NonNull
  public final TextView successfulEnjoy;

  @NonNull
  public final TextView successfulPlan;

  @NonNull
  public final AppCompatImageView successfulTick;

  @NonNull
  public final TextView successfulTitle;

  @NonNull
  public final TextView successfulToc;

  @NonNull
  public final LinearLayout successfulTocLayout;

  @NonNull
  public final TextView successfulWarning;

  @NonNull
  public final TextView successfulYourPlan;

  /**
   * Observable holder of the plan; the subclass listens to it, so calling set on the held field
   * refreshes the plan texts without a new setPlan call.
   */
  @Bindable
  protected ObservableField<Plan> mPlan;

  /**
   * Click handlers are read by the subclass at click time, so replacing one takes effect on the
   * next click, and a null handler makes that click do nothing.
   */
  @Bindable
  protected Function0<Unit> mOnPaymentSuccessfulContinueClicked;

  /**
   * Receives a link string taken from resources when the download view is clicked.
   */
  @Bindable
  protected Function1<String, Unit> mOnPaymentSuccessfulDownloadClicked;

  /**
   * Receives a link string taken from resources when the print view is clicked.
   */
  @Bindable
  protected Function1<String, Unit> mOnPaymentSuccessfulPrintClicked;

  @Bindable
  protected Function0<Unit> mOnPaymentSuccessfulSendClicked;

  /**
   * Looks up texts by key; when it is null, every text falls back to the layout's own string
   * resources.
   */
  @Bindable
  protected PaymentTranslator mTranslator;

  /**
   * Called with the current plan, which may be null; its result goes with the plan's price into
   * the plan text.
   */
  @Bindable
  protected Function1<Plan, String> mOnSpecialDurationName;

  /**
   * Invoked on rebinds; a true result picks another warning text resource, and a null function or
   * null result counts as false.
   */
  @Bindable
  protected Function0<Boolean> mFunSubscription;

  /**
   * _localFieldCount is how many observable variables the subclass tracks; the view arguments come
   * from the bindings array that the subclass builds.
   */
  protected PaywallPaymentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button paywallSuccessfulContinue, View successfulDivider1, View successfulDivider2,
      TextView successfulEnjoy, TextView successfulPlan, AppCompatImageView successfulTick,
      TextView successfulTitle, TextView successfulToc, LinearLayout successfulTocLayout,
      TextView successfulWarning, TextView successfulYourPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallSuccessfulContinue = paywallSuccessfulContinue;
    this.successfulDivider1 = successfulDivider1;
    this.successfulDivider2 = successfulDivider2;
    this.successfulEnjoy = successfulEnjoy;
    this.successfulPlan = successfulPlan;
    this.successfulTick = successfulTick;
    this.successfulTitle = successfulTitle;
    this.successfulToc = successfulToc;
    this.successfulTocLayout = successfulTocLayout;
    this.successfulWarning = successfulWarning;
    this.successfulYourPlan = successfulYourPlan;
  }

  /**
   * Each setter is implemented by the subclass, which also records the change and schedules a
   * rebind where needed; each getter only returns the stored field.
   */
  public abstract void setPlan(@Nullable ObservableField<Plan> plan);

  public ObservableField<Plan> getPlan() {
    return mPlan;
  }

  public abstract void setOnPaymentSuccessfulContinueClicked(
      @Nullable Function0<Unit> onPaymentSuccessfulContinueClicked);

  public Function0<Unit> getOnPaymentSuccessfulContinueClicked() {
    return mOnPaymentSuccessfulContinueClicked;
  }

  public abstract void setOnPaymentSuccessfulDownloadClicked(
      @Nullable Function1<String, Unit> onPaymentSuccessfulDownloadClicked);

  public Function1<String, Unit> getOnPaymentSuccessfulDownloadClicked() {
    return mOnPaymentSuccessfulDownloadClicked;
  }

  public abstract void setOnPaymentSuccessfulPrintClicked(
      @Nullable Function1<String, Unit> onPaymentSuccessfulPrintClicked);

  public Function1<String, Unit> getOnPaymentSuccessfulPrintClicked() {
    return mOnPaymentSuccessfulPrintClicked;
  }

  public abstract void setOnPaymentSuccessfulSendClicked(
      @Nullable Function0<Unit> onPaymentSuccessfulSendClicked);

  public Function0<Unit> getOnPaymentSuccessfulSendClicked() {
    return mOnPaymentSuccessfulSendClicked;
  }

  public abstract void setTranslator(@Nullable PaymentTranslator translator);

  public PaymentTranslator getTranslator() {
    return mTranslator;
  }

  public abstract void setOnSpecialDurationName(@Nullable Function1<Plan, String> onSpecialDurationName);

  public Function1<Plan, String> getOnSpecialDurationName() {
    return mOnSpecialDurationName;
  }

  public abstract void setFunSubscription(@Nullable Function0<Boolean> funSubscription);

  public Function0<Boolean> getFunSubscription() {
    return mFunSubscription;
  }

  @NonNull
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false and a non-null root, the root
    // supplies layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above but with an explicit component handed to the view binding.
    return ViewDataBinding.<PaywallPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.paywall__payment_successful, root, attachToRoot, component);
  }

  @NonNull
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaywallPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.paywall__payment_successful, null, false, component);
  }

  public static PaywallPaymentSuccessfulBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaywallPaymentSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type for the layout id, so the result is cast to
    // this class.
    return (PaywallPaymentSuccessfulBinding)bind(component, view, R.layout.paywall__payment_successful);
  }
}
