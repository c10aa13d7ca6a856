/*
 * Gives typed access to the nine id-bearing views of the change-password layout and carries three
 * bindable variables: the view state, the view actions and the request helper. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_change_password.
 * The bind overloads wrap a view that is already inflated instead. The overloads without a
 * component argument pass DataBindingUtil's default component. Storing each variable is left to a
 * subclass, while the getters here only read back the protected fields.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity;

/**
 * Holds the views of activity_change_password that have ids, and the state, actions and request
 * variables of ChangePasswordActivity.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the reference stays the same
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final AppCompatButton btnUpdatePassword;

  @NonNull
  public final EditText edtPasswordNew;

  @NonNull
  public final EditText edtPasswordOld;

  /**
   * Typed as a plain TextView, unlike the two TextInputLayout fields that follow it.
   */
  @NonNull
  public final TextView inputLayoutPassword1;

  @NonNull
  public final TextInputLayout inputLayoutPasswordNew;

  @NonNull
  public final TextInputLayout inputLayoutPasswordOld;

  @NonNull
  public final AppCompatImageView ivPasswordNew;

  @NonNull
  public final AppCompatImageView ivPasswordOld;

  /**
   * Protected so the subclass setter can store into it; getViewState returns it as it stands,
   * which is null until a value is stored.
   */
  @Bindable
  protected ChangePasswordActivity.ViewState mViewState;

  @Bindable
  protected ChangePasswordActivity.ViewActions mViewActions;

  @Bindable
  protected RequestModelHelper mRequest;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored in the public field of the same name.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnForgotPassword, AppCompatButton btnUpdatePassword, EditText edtPasswordNew, EditText edtPasswordOld, TextView inputLayoutPassword1, TextInputLayout inputLayoutPasswordNew, TextInputLayout inputLayoutPasswordOld, AppCompatImageView ivPasswordNew, AppCompatImageView ivPasswordOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnUpdatePassword = btnUpdatePassword;
    this.edtPasswordNew = edtPasswordNew;
    this.edtPasswordOld = edtPasswordOld;
    this.inputLayoutPassword1 = inputLayoutPassword1;
    this.inputLayoutPasswordNew = inputLayoutPasswordNew;
    this.inputLayoutPasswordOld = inputLayoutPasswordOld;
    this.ivPasswordNew = ivPasswordNew;
    this.ivPasswordOld = ivPasswordOld;
  }

  /**
   * Implemented by the subclass; getViewState reads mViewState, so it shows a new value only once
   * the subclass has stored it.
   */
  public abstract void setViewState(@Nullable ChangePasswordActivity.ViewState viewState);

  @Nullable
  public ChangePasswordActivity.ViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewActions(@Nullable ChangePasswordActivity.ViewActions viewActions);

  @Nullable
  public ChangePasswordActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setRequest(@Nullable RequestModelHelper request);

  @Nullable
  public RequestModelHelper getRequest() {
    return mRequest;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for the inflated views.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // in a view tree.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_change_password rather than inflating
    // new views.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
