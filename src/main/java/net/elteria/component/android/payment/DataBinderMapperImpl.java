/*
 * Lets the data binding library turn an inflated view into the right binding class for the four
 * payment layouts of this module, and turn bindable property ids back into names. A layout
 * resource id is first mapped to a small local number, then the root view's tag is checked against
 * the expected layout tag before a binding is built. getLayoutId goes the other way, from a tag to
 * a layout resource id. collectDependencies lists the mappers of the libraries this module's
 * layouts build on, so ids from those modules can be resolved too.
 */
package net.elteria.component.android.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elteria.component.android.payment.databinding.PaywallActivityPaymentBindingImpl;
import net.elteria.component.android.payment.databinding.PaywallActivitySubscriptionBindingImpl;
import net.elteria.component.android.payment.databinding.PaywallPaymentSuccessfulBindingImpl;
import net.elteria.component.android.payment.databinding.PaywallWidgetPlanBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PAYWALLACTIVITYPAYMENT = 1;

  private static final int LAYOUT_PAYWALLACTIVITYSUBSCRIPTION = 2;

  private static final int LAYOUT_PAYWALLPAYMENTSUCCESSFUL = 3;

  private static final int LAYOUT_PAYWALLWIDGETPLAN = 4;

  /**
   * Maps layout resource ids to the local numbers 1 to 4; SparseIntArray returns 0 for a missing
   * key, so the local numbers start at 1 to keep 0 meaning "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.elteria.component.android.payment.R.layout.paywall__activity_payment, LAYOUT_PAYWALLACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.elteria.component.android.payment.R.layout.paywall__activity_subscription, LAYOUT_PAYWALLACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.elteria.component.android.payment.R.layout.paywall__payment_successful, LAYOUT_PAYWALLPAYMENTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.elteria.component.android.payment.R.layout.paywall__widget_plan, LAYOUT_PAYWALLWIDGETPLAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup yields 0, the check below fails and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view always carries a tag, so a missing tag means the view was not inflated
      // from a binding layout and is rejected at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYWALLACTIVITYPAYMENT: {
          // The "_0" tag is what the root view of the layout carries; a view tagged for a
          // different layout throws here instead of being bound with the wrong class.
          if("layout/paywall__activity_payment_0".equals(tag)) {
            return new PaywallActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLACTIVITYSUBSCRIPTION: {
          if("layout/paywall__activity_subscription_0".equals(tag)) {
            return new PaywallActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLPAYMENTSUCCESSFUL: {
          if("layout/paywall__payment_successful_0".equals(tag)) {
            return new PaywallPaymentSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__payment_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLWIDGETPLAN: {
          if("layout/paywall__widget_plan_0".equals(tag)) {
            return new PaywallWidgetPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__widget_plan is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts whose root is several views; an empty or null array cannot be tagged, so it
    // returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed for several root views, so after the tag check this
      // method ends in null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a key here, so 0 is returned, the same value as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for an id it does not hold, so unknown ids give null and not an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.drateno.android.common.test.DataBinderMapperImpl());
    result.add(new de.drateno.component.android.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only the 24 property names that this module's layouts use, with its own numbers from 0
     * to 23; these numbers are not the same as the constants in BR, for example 1 here is
     * "buttonIsClickable" while BR gives that name 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonIsClickable");
      sKeys.put(2, "connectionIsLost");
      sKeys.put(3, "doesPlanHaveError");
      sKeys.put(4, "formatDate");
      sKeys.put(5, "funSubscription");
      sKeys.put(6, "isLoadedSuccessfully");
      sKeys.put(7, "isLoading");
      sKeys.put(8, "onActionClicked");
      sKeys.put(9, "onCancelClicked");
      sKeys.put(10, "onCancelled");
      sKeys.put(11, "onContinueClicked");
      sKeys.put(12, "onPaymentSuccessfulContinueClicked");
      sKeys.put(13, "onPaymentSuccessfulDownloadClicked");
      sKeys.put(14, "onPaymentSuccessfulPrintClicked");
      sKeys.put(15, "onPaymentSuccessfulSendClicked");
      sKeys.put(16, "onPlanClicked");
      sKeys.put(17, "onSpecialDurationName");
      sKeys.put(18, "onTryAgain");
      sKeys.put(19, "paymentIsSuccessful");
      sKeys.put(20, "plan");
      sKeys.put(21, "planIsLoading");
      sKeys.put(22, "subscription");
      sKeys.put(23, "translator");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tags checked in getDataBinder: each "_0" tag maps to the layout resource id
     * that getDataBinder turns back into a binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/paywall__activity_payment_0", net.elteria.component.android.payment.R.layout.paywall__activity_payment);
      sKeys.put("layout/paywall__activity_subscription_0", net.elteria.component.android.payment.R.layout.paywall__activity_subscription);
      sKeys.put("layout/paywall__payment_successful_0", net.elteria.component.android.payment.R.layout.paywall__payment_successful);
      sKeys.put("layout/paywall__widget_plan_0", net.elteria.component.android.payment.R.layout.paywall__widget_plan);
    }
  }
}
