/*
 * Abstract binding for the account screen. It has public fields for the email row, loading
 * overlay, country spinner and country selector text. It also holds five bindable variables: a
 * request helper, the user's membership type, a membership, view actions and an int loading state.
 * The setters are abstract, and each getter returns the last stored value. Inflate and bind
 * overloads resolve to R.layout.fragment_my_account, using the default component unless one is
 * given.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.networking.model.UserModel;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout email;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final TextView tvCountrySelector;

  /**
   * Each protected variable is read back by the getter of the same name; object variables are null
   * until set.
   */
  @Bindable
  protected RequestModelHelper mRequest;

  @Bindable
  protected UserModel.MembershipType mAppUserMembership;

  @Bindable
  protected Membership mMembership;

  @Bindable
  protected MyAccountFragment.ViewActions mViewActions;

  /**
   * A primitive, so it reads 0 until setLoadingState is called.
   */
  @Bindable
  protected int mLoadingState;

  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout email, RelativeLayout loadingProgress, Spinner spinnerCountries,
      TextView tvCountrySelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.loadingProgress = loadingProgress;
    this.spinnerCountries = spinnerCountries;
    this.tvCountrySelector = tvCountrySelector;
  }

  public abstract void setRequest(@Nullable RequestModelHelper request);

  public abstract void setAppUserMembership(@Nullable UserModel.MembershipType appUserMembership);

  public abstract void setMembership(@Nullable Membership membership);

  public abstract void setViewActions(@Nullable MyAccountFragment.ViewActions viewActions);

  public abstract void setLoadingState(int loadingState);

  @Nullable
  public RequestModelHelper getRequest() {
    return mRequest;
  }

  @Nullable
  public UserModel.MembershipType getAppUserMembership() {
    return mAppUserMembership;
  }

  @Nullable
  public Membership getMembership() {
    return mMembership;
  }

  @Nullable
  public MyAccountFragment.ViewActions getViewActions() {
    return mViewActions;
  }

  public int getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree against fragment_my_account and casts the result to this
    // abstract type.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
