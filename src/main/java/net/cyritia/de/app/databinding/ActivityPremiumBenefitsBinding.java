/*
 * Declares the binding for the premium benefits layout, with one bindable variable, a
 * PremiumBenefitsActivity.ViewActions kept in mViewActions. Subclasses implement setViewActions,
 * and getViewActions returns the field directly. The static inflate and bind overloads follow the
 * usual pattern: the variants without a component use DataBindingUtil.getDefaultComponent(), and
 * all of them end in ViewDataBinding calls for R.layout.activity_premium_benefits.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;

public abstract class ActivityPremiumBenefitsBinding extends ViewDataBinding {
  @Bindable
  protected PremiumBenefitsActivity.ViewActions mViewActions;

  protected ActivityPremiumBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setViewActions(PremiumBenefitsActivity.ViewActions viewActions);

  public PremiumBenefitsActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for this layout id and returns it as this type.
    return ViewDataBinding.<ActivityPremiumBenefitsBinding>inflateInternal(inflater, R.layout.activity_premium_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBenefitsBinding>inflateInternal(inflater, R.layout.activity_premium_benefits, null, false, component);
  }

  public static ActivityPremiumBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumBenefitsBinding)bind(component, view, R.layout.activity_premium_benefits);
  }
}
