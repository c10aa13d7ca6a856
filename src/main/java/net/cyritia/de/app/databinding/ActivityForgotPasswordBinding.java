/*
 * Gives typed access to the views of the activity_forgot_password layout and holds the ViewActions
 * object the layout is bound to. Each static inflate and bind method creates or attaches an
 * instance through ViewDataBinding with R.layout.activity_forgot_password. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * ActivityForgotPasswordBindingImpl implements setViewActions and hands the located views to the
 * protected constructor.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;
import net.cyritia.de.app.view.edittext.ClearableEditText;

/**
 * Abstract because setViewActions must store the value and also schedule a rebind, which the
 * subclass does with its own dirty flags.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNewPassword;

  @NonNull
  public final ClearableEditText edtEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final TextView textView;

  /**
   * Written by setViewActions and read by getViewActions and by the subclass when it rebuilds the
   * button's click listener; it may be null, and then the button gets no listener.
   */
  @Bindable
  protected ForgotPasswordActivity.ViewActions mViewActions;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass watches, which is zero for this layout.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNewPassword, ClearableEditText edtEmail, TextInputLayout inputLayoutEmail,
      ImageView ivEmail, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewPassword = btnNewPassword;
    this.edtEmail = edtEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.ivEmail = ivEmail;
    this.textView = textView;
  }

  public abstract void setViewActions(@Nullable ForgotPasswordActivity.ViewActions viewActions);

  @Nullable
  public ForgotPasswordActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Passes root and attachToRoot through unchanged, so whether the new layout is added to root
   * follows LayoutInflater's rules.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the overload it calls passes null and
   * false.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the cast relies on
   * the view coming from activity_forgot_password.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
