/*
 * Gives typed access to one row of the paywall's subscription list, built from the
 * activity_paywall_subscription_item layout, with a description and a price text view and two
 * bindable variables. The paywall binding hands this layout to its list adapter together with the
 * names "subscriptionProduct" and "viewActions", which match the two variables here, so each row
 * can show one product and reach the screen's actions. Creation works like the paywall binding:
 * the inflate overloads fall back to the default component, and bind wraps an existing row view.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct;

public abstract class ActivityPaywallSubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @Bindable
  protected SubscriptionProduct mSubscriptionProduct;

  @Bindable
  protected PaywallActivity.ViewActions mViewActions;

  /**
   * The subclass supplies the two text views it found in the inflated row and the number of
   * observable slots it watches.
   */
  protected ActivityPaywallSubscriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
  }

  /**
   * How setting a product refreshes the row is left to a subclass; the getters only return the
   * last value set.
   */
  public abstract void setSubscriptionProduct(@Nullable SubscriptionProduct subscriptionProduct);

  @Nullable
  public SubscriptionProduct getSubscriptionProduct() {
    return mSubscriptionProduct;
  }

  public abstract void setViewActions(@Nullable PaywallActivity.ViewActions viewActions);

  @Nullable
  public PaywallActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaywallSubscriptionItemBinding>inflateInternal(inflater, R.layout.activity_paywall_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and is not attached, so the caller must place it.
    return ViewDataBinding.<ActivityPaywallSubscriptionItemBinding>inflateInternal(inflater, R.layout.activity_paywall_subscription_item, null, false, component);
  }

  public static ActivityPaywallSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallSubscriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to the activity_paywall_subscription_item layout.
    return (ActivityPaywallSubscriptionItemBinding)bind(component, view, R.layout.activity_paywall_subscription_item);
  }
}
