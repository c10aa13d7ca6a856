/*
 * Holds typed references to the views of the fragment_register layout, together with the
 * RegisterRequestModel variable. These are the email and password inputs with their wrapping
 * layouts and icons, the register button and the terms text. The static inflate and bind methods
 * route through the deprecated overloads to ViewDataBinding.inflateInternal or bind, using the
 * fragment_register layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setModel and store the model in
 * mModel, which getModel returns as is.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.view.edittext.ClearableEditText;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * The subclass writes the model's email into this field's text on each model-related pass.
   */
  @NonNull
  public final ClearableEditText edtEmail;

  /**
   * The subclass binds no expression to this field; it is located only by its id.
   */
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
  public final TextView registerTvTerms;

  /**
   * Stored by the subclass's setModel. It stays null until a model is set.
   */
  @Bindable
  protected RegisterRequestModel mModel;

  /**
   * The views arrive in parameter order from the subclass's bindings array, and the subclass
   * passes 1 as _localFieldCount, for the model.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, ClearableEditText edtEmail, EditText edtPassword,
      TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutPassword, ImageView ivEmail,
      ImageView ivPassword, TextView registerTvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivEmail = ivEmail;
    this.ivPassword = ivPassword;
    this.registerTvTerms = registerTvTerms;
  }

  public abstract void setModel(@Nullable RegisterRequestModel model);

  @Nullable
  public RegisterRequestModel getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters. With attachToRoot true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_register.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
