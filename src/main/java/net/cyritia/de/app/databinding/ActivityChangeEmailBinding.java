/*
 * Declares the change-email screen's binding: public references to the two input fields, their
 * TextInputLayout wrappers and the toolbar, plus two bindable inputs, a
 * ChangeEmailActivity.ViewState and a ViewActions handler. The subclass implements the setters to
 * store a value and schedule a rebind; the getters return the stored value. inflate builds
 * R.layout.activity_change_email and bind wraps a view that is already inflated. Overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Selects which one of the form, progress and success views is visible; null hides all three.
   */
  @Bindable
  protected ChangeEmailActivity.ViewState mViewState;

  /**
   * Receives the update button's clicks; while it is null, the button has no click listener.
   */
  @Bindable
  protected ChangeEmailActivity.ViewActions mViewActions;

  /**
   * The subclass passes 0 for _localFieldCount, since neither input is observed for internal
   * changes.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtPassword, TextInputLayout tilEmail,
      TextInputLayout tilPassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
  }

  public abstract void setViewState(@Nullable ChangeEmailActivity.ViewState viewState);

  @Nullable
  public ChangeEmailActivity.ViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewActions(@Nullable ChangeEmailActivity.ViewActions viewActions);

  @Nullable
  public ChangeEmailActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
