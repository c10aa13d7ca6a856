/*
 * Holds the paywall screen's view references and its two bindable variables, and offers static
 * ways to create the binding from the activity_paywall layout. The inflate overloads without a
 * component delegate to the ones with one, passing DataBindingUtil's default component, and bind
 * wraps a view of that layout that is already inflated. The setters are abstract, so the subclass
 * decides how setting a variable marks the views for rebinding.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;

public abstract class ActivityPaywallBinding extends ViewDataBinding {
  /**
   * View references are final and filled once by the constructor from views the subclass found in
   * the inflated layout.
   */
  @NonNull
  public final AppCompatButton buttonRestore;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSubs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by the getters below and written by the subclass setters, which also mark the binding
   * dirty and request a rebind.
   */
  @Bindable
  protected PaywallActivity.ViewActions mViewActions;

  @Bindable
  protected PaywallActivity.ViewState mViewState;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, one for the product array field and one for the loading status field.
   */
  protected ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRestore, AppCompatButton buttonRetry,
      CollapsingToolbarLayout mainCollapsing, ProgressBar progressBar, RecyclerView rvSubs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRestore = buttonRestore;
    this.buttonRetry = buttonRetry;
    this.mainCollapsing = mainCollapsing;
    this.progressBar = progressBar;
    this.rvSubs = rvSubs;
    this.toolbar = toolbar;
  }

  public abstract void setViewActions(@Nullable PaywallActivity.ViewActions viewActions);

  @Nullable
  public PaywallActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewState(@Nullable PaywallActivity.ViewState viewState);

  @Nullable
  public PaywallActivity.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_paywall under the given parent; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, R.layout.activity_paywall, null, false, component);
  }

  public static ActivityPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the activity_paywall layout.
    return (ActivityPaywallBinding)bind(component, view, R.layout.activity_paywall);
  }
}
