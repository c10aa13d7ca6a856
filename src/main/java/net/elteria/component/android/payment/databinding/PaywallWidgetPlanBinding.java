/*
 * Declares the typed view holder for the paywall plan layout: it keeps final references to the
 * layout's badge, card, content, duration, price, label and per-unit views, and four bindable
 * variables (an observable plan, a click callback, a special-duration naming function and a
 * translator). Callers get an instance through the static inflate or bind factories. They then
 * supply the variables through the abstract setters, which the concrete subclass implements to
 * refresh the views.
 */
package net.elteria.component.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.elteria.component.android.payment.PaymentTranslator;
import net.elteria.component.android.payment.R;
import net.elteria.component.android.payment.model.Plan;
import net.elteria.component.android.payment.widget.CheckableCardView;

public abstract class PaywallWidgetPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView planBadge;

  @NonNull
  public final CheckableCardView planCard;

  @NonNull
  public final ConstraintLayout planContent;

  @NonNull
  public final TextView planDuration;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planPriceLabel;

  @NonNull
  public final TextView planPricePerDurationUnit;

  @NonNull
  public final FrameLayout planWidget;

  /**
   * Held inside an ObservableField, so replacing the field's content re-renders the views without
   * calling setPlan again. Like the other variables, the getter returns it as last set, or null
   * before any setter runs.
   */
  @Bindable
  protected ObservableField<Plan> mPlan;

  @Bindable
  protected Function1<Boolean, Unit> mOnPlanClicked;

  @Bindable
  protected Function1<Plan, String> mOnSpecialDurationName;

  @Bindable
  protected PaymentTranslator mTranslator;

  /**
   * The int is passed on as the number of observable fields the base class watches. Each view
   * argument must already be the matching view from the inflated layout.
   */
  protected PaywallWidgetPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planBadge, CheckableCardView planCard, ConstraintLayout planContent,
      TextView planDuration, TextView planPrice, TextView planPriceLabel,
      TextView planPricePerDurationUnit, FrameLayout planWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planBadge = planBadge;
    this.planCard = planCard;
    this.planContent = planContent;
    this.planDuration = planDuration;
    this.planPrice = planPrice;
    this.planPriceLabel = planPriceLabel;
    this.planPricePerDurationUnit = planPricePerDurationUnit;
    this.planWidget = planWidget;
  }

  public abstract void setPlan(@Nullable ObservableField<Plan> plan);

  public abstract void setOnPlanClicked(@Nullable Function1<Boolean, Unit> onPlanClicked);

  public abstract void setOnSpecialDurationName(@Nullable Function1<Plan, String> onSpecialDurationName);

  public abstract void setTranslator(@Nullable PaymentTranslator translator);

  @Nullable
  public ObservableField<Plan> getPlan() {
    return mPlan;
  }

  @Nullable
  public Function1<Boolean, Unit> getOnPlanClicked() {
    return mOnPlanClicked;
  }

  @Nullable
  public Function1<Plan, String> getOnSpecialDurationName() {
    return mOnSpecialDurationName;
  }

  @Nullable
  public PaymentTranslator getTranslator() {
    return mTranslator;
  }

  /**
   * Inflates R.layout.paywall__widget_plan under root with the default binding component. With
   * attachToRoot true, the new hierarchy is also added to root.
   */
  @NonNull
  public static PaywallWidgetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallWidgetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaywallWidgetPlanBinding>inflateInternal(inflater, R.layout.paywall__widget_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static PaywallWidgetPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallWidgetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaywallWidgetPlanBinding>inflateInternal(inflater, R.layout.paywall__widget_plan, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from paywall__widget_plan instead of inflating a new
   * one.
   */
  @NonNull
  public static PaywallWidgetPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaywallWidgetPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaywallWidgetPlanBinding)bind(component, view, R.layout.paywall__widget_plan);
  }
}
