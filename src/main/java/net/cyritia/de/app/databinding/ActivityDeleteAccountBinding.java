/*
 * Declares the views and bindable variables of the delete-account layout as an abstract data
 * binding base; an implementing subclass supplies the setters and the binding logic. Every inflate
 * and bind overload ends in a ViewDataBinding call with the activity_delete_account layout id and
 * either the default component or one passed in. The getters return whatever the subclass setters
 * last stored, which is null for the state and actions and false for the spinner flag until set.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity;
import net.cyritia.de.app.mvp.myaccount.view.ViewState;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView inputLayoutPassword1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Spinner spReasons;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDeleteDescription;

  @NonNull
  public final TextView tvSuccessText;

  @Bindable
  protected ViewState mViewState;

  @Bindable
  protected DeleteAccountActivity.ViewActions mViewActions;

  @Bindable
  protected boolean mIsSpinnerSelected;

  /**
   * Keeps the views that the subclass resolved from the layout. _localFieldCount tells the base
   * class how many observed fields it tracks.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDeleteAccount, EditText edtPassword, ImageView imageView,
      TextView inputLayoutPassword1, ProgressBar progressBar2, Spinner spReasons,
      ConstraintLayout successLayout, TextInputLayout tilPassword, TextView tvDeleteDescription,
      TextView tvSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.edtPassword = edtPassword;
    this.imageView = imageView;
    this.inputLayoutPassword1 = inputLayoutPassword1;
    this.progressBar2 = progressBar2;
    this.spReasons = spReasons;
    this.successLayout = successLayout;
    this.tilPassword = tilPassword;
    this.tvDeleteDescription = tvDeleteDescription;
    this.tvSuccessText = tvSuccessText;
  }

  /**
   * Abstract so the subclass can mark its own dirty state and schedule a rebind when the value
   * changes.
   */
  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewActions(@Nullable DeleteAccountActivity.ViewActions viewActions);

  @Nullable
  public DeleteAccountActivity.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setIsSpinnerSelected(boolean isSpinnerSelected);

  public boolean getIsSpinnerSelected() {
    return mIsSpinnerSelected;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil holds as the global default, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class because the
    // layout id is fixed to activity_delete_account.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already inflated, cast to this type. The cast only
    // holds for a view inflated from activity_delete_account.
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
