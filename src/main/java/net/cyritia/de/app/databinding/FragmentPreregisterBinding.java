/*
 * Holds typed references to the views of the fragment_preregister layout and to the
 * RegisterRequestModel variable, and offers static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library returns the implementation it registers for that layout id. A
 * subclass must implement setModel and store the model in mModel, which getModel simply reads
 * back.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;

public abstract class FragmentPreregisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final LinearLayout errorMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatRadioButton radioGenderFemale;

  @NonNull
  public final AppCompatRadioButton radioGenderMale;

  @NonNull
  public final AppCompatRadioButton radioSearchGenderFemale;

  @NonNull
  public final AppCompatRadioButton radioSearchGenderMale;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final Spinner spinnerLanguages;

  @NonNull
  public final TextView tvCountrySelector;

  @NonNull
  public final TextView tvIam;

  @NonNull
  public final TextView tvLanguageSelector;

  @NonNull
  public final TextView tvLookingFor;

  /**
   * Written by the subclass's setModel before it notifies listeners and schedules a rebind. It is
   * null until a model is set, so getModel can return null.
   */
  @Bindable
  protected RegisterRequestModel mModel;

  /**
   * The views arrive already located, in this exact parameter order. _localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass tracks; the preregister subclass
   * passes 1, for the model.
   */
  protected FragmentPreregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, LinearLayout content, Button errorButton, LinearLayout errorMessage,
      ProgressBar progress, AppCompatRadioButton radioGenderFemale, AppCompatRadioButton radioGenderMale,
      AppCompatRadioButton radioSearchGenderFemale, AppCompatRadioButton radioSearchGenderMale,
      Spinner spinnerCountries, Spinner spinnerLanguages, TextView tvCountrySelector, TextView tvIam,
      TextView tvLanguageSelector, TextView tvLookingFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.content = content;
    this.errorButton = errorButton;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.radioGenderFemale = radioGenderFemale;
    this.radioGenderMale = radioGenderMale;
    this.radioSearchGenderFemale = radioSearchGenderFemale;
    this.radioSearchGenderMale = radioSearchGenderMale;
    this.spinnerCountries = spinnerCountries;
    this.spinnerLanguages = spinnerLanguages;
    this.tvCountrySelector = tvCountrySelector;
    this.tvIam = tvIam;
    this.tvLanguageSelector = tvLanguageSelector;
    this.tvLookingFor = tvLookingFor;
  }

  /**
   * The implementation also registers the model for change callbacks and sets a dirty bit before
   * requesting a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable RegisterRequestModel model);

  @Nullable
  public RegisterRequestModel getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters for the inflated tree. With attachToRoot true, the tree is
   * also added to root.
   */
  @NonNull
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreregisterBinding>inflateInternal(inflater, R.layout.fragment_preregister, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreregisterBinding>inflateInternal(inflater, R.layout.fragment_preregister, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_preregister instead of inflating a
   * new one.
   */
  public static FragmentPreregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the implementation registered for the
    // fragment_preregister layout id.
    return (FragmentPreregisterBinding)bind(component, view, R.layout.fragment_preregister);
  }
}
