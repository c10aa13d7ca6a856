/*
 * Declares the data-binding type for dialog_photo_actions: four AppCompatButton fields plus a
 * bindable MyProfilePresenter click listener, with the concrete behaviour left to
 * DialogPhotoActionsBindingImpl. Every static inflate and bind overload hands off to
 * ViewDataBinding, which picks the implementing class for this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take an
 * explicit component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;

public abstract class DialogPhotoActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnLibrary;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  /**
   * Protected so the implementation's setter can store it. getClickListener reads it back and
   * returns null until a listener is set.
   */
  @Bindable
  protected MyProfilePresenter mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogPhotoActionsBindingImpl passes 0.
   */
  protected DialogPhotoActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnFacebook, AppCompatButton btnLibrary,
      AppCompatButton btnTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFacebook = btnFacebook;
    this.btnLibrary = btnLibrary;
    this.btnTakePhoto = btnTakePhoto;
  }

  /**
   * Implemented in DialogPhotoActionsBindingImpl, which also reaches it through setVariable.
   */
  public abstract void setClickListener(@Nullable MyProfilePresenter clickListener);

  @Nullable
  public MyProfilePresenter getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged to inflateInternal, so unlike the plain view-binding
    // classes this type adds no manual addView step.
    return ViewDataBinding.<DialogPhotoActionsBinding>inflateInternal(inflater, R.layout.dialog_photo_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoActionsBinding>inflateInternal(inflater, R.layout.dialog_photo_actions, null, false, component);
  }

  @NonNull
  public static DialogPhotoActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // dialog_photo_actions.
    return (DialogPhotoActionsBinding)bind(component, view, R.layout.dialog_photo_actions);
  }
}
