/*
 * Holds the login screen's views and its LoginFragment.ViewModel variable, obtained either by
 * inflating fragment_login through an inflate overload or by wrapping an already inflated view
 * with bind. Each entry point without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart, which does the work through
 * ViewDataBinding. The view fields are assigned once in the constructor and never change. Storing
 * the model is left to a subclass through setModel, and getModel returns whatever mModel holds.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.view.LoginFragment;
import net.cyritia.de.app.view.edittext.ClearableEditText;

/**
 * Holds the views of fragment_login that have ids, and the LoginFragment.ViewModel variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ClearableEditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final LinearLayout loginRoot;

  @NonNull
  public final AppCompatButton tvForgotPasswordButton;

  @Bindable
  protected LoginFragment.ViewModel mModel;

  /**
   * Stores each view reference exactly as passed, without looking anything up here; the subclass
   * resolves them from the inflated tree and passes them in this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnLogin, AppCompatButton btnRegister, ClearableEditText edtEmail, EditText edtPassword, TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutPassword, ImageView ivEmail, ImageView ivPassword, RelativeLayout loadingProgress, LinearLayout loginRoot, AppCompatButton tvForgotPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivEmail = ivEmail;
    this.ivPassword = ivPassword;
    this.loadingProgress = loadingProgress;
    this.loginRoot = loginRoot;
    this.tvForgotPasswordButton = tvForgotPasswordButton;
  }

  public abstract void setModel(@Nullable LoginFragment.ViewModel model);

  @Nullable
  public LoginFragment.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; the root is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login and returns the binding made for that layout; the
    // explicit type argument fixes the returned type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view against fragment_login; the cast holds
    // only when the view was inflated from that layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
