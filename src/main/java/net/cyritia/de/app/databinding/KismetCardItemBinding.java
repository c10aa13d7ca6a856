/*
 * Declares the typed view handle for the kismet_card_item layout. It has five final child handles,
 * one of them the nested bottom-panel binding, and two bindable variables, a Profile and a
 * KismetItemCallback. Static factories either inflate the layout or attach to a view that is
 * already inflated, and all of them end in ViewDataBinding helpers keyed by
 * R.layout.kismet_card_item. The setters are abstract, so the concrete subclass decides how a new
 * value is stored and applied. The shorter factory forms fill in DataBindingUtil's default
 * component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

public abstract class KismetCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView city;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is the binding of the included bottom-panel layout, not a plain view; the card's item
   * callback is forwarded to it.
   */
  @NonNull
  public final KismetBottomPanelBinding include;

  @NonNull
  public final AppCompatTextView nicknameAge;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * This class never writes it; getProfile returns whatever the concrete setProfile last stored,
   * or null before that.
   */
  @Bindable
  protected Profile mProfile;

  @Bindable
  protected KismetItemCallback mItemCallback;

  /**
   * Receives the views the subclass has already located; _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve for change tracking.
   */
  protected KismetCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView city, FrameLayout frameLayout, KismetBottomPanelBinding include,
      AppCompatTextView nicknameAge, AppCompatImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.frameLayout = frameLayout;
    this.include = include;
    this.nicknameAge = nicknameAge;
    this.profileImage = profileImage;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  public abstract void setItemCallback(@Nullable KismetItemCallback itemCallback);

  @Nullable
  public KismetItemCallback getItemCallback() {
    return mItemCallback;
  }

  @NonNull
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<KismetCardItemBinding>inflateInternal(inflater, R.layout.kismet_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and stays detached.
    return ViewDataBinding.<KismetCardItemBinding>inflateInternal(inflater, R.layout.kismet_card_item, null, false, component);
  }

  @NonNull
  public static KismetCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view inflated from kismet_card_item and casts it to
    // this type.
    return (KismetCardItemBinding)bind(component, view, R.layout.kismet_card_item);
  }
}
