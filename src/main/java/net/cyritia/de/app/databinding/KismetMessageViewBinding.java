/*
 * Declares the typed handle for the kismet_message_view layout: send and cancel buttons, a message
 * text field, two card containers and a circular profile image. It also has three bindable
 * variables: a KismetViewModel, a nullable Boolean search flag and a Profile. The getters return
 * the protected fields, which this class never assigns; the abstract setters leave it to the
 * concrete subclass how a new value is stored and applied. Every inflate and bind factory resolves
 * through ViewDataBinding helpers keyed by R.layout.kismet_message_view, and the short forms
 * supply DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.view.CircleImageView;
import net.cyritia.de.features.kismet.model.KismetViewModel;

public abstract class KismetMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtTextMessage;

  @NonNull
  public final CardView imageProfileContainer;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final CircleImageView profileMessageImage;

  @Bindable
  protected KismetViewModel mKismet;

  /**
   * This is a boxed Boolean, so it can be null; a caller that unboxes getIsSearchingForFemale
   * without a check throws NullPointerException when it is null.
   */
  @Bindable
  protected Boolean mIsSearchingForFemale;

  @Bindable
  protected Profile mProfile;

  /**
   * Takes view handles the subclass has already resolved; _localFieldCount sizes ViewDataBinding's
   * observable-field tracking.
   */
  protected KismetMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSend, AppCompatEditText edtTextMessage,
      CardView imageProfileContainer, MaterialCardView materialCardView2,
      CircleImageView profileMessageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.edtTextMessage = edtTextMessage;
    this.imageProfileContainer = imageProfileContainer;
    this.materialCardView2 = materialCardView2;
    this.profileMessageImage = profileMessageImage;
  }

  /**
   * This is abstract: a value reaches mKismet, and so getKismet, only through a subclass
   * implementation. The same holds for the other two setters.
   */
  public abstract void setKismet(@Nullable KismetViewModel kismet);

  @Nullable
  public KismetViewModel getKismet() {
    return mKismet;
  }

  public abstract void setIsSearchingForFemale(@Nullable Boolean isSearchingForFemale);

  @Nullable
  public Boolean getIsSearchingForFemale() {
    return mIsSearchingForFemale;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<KismetMessageViewBinding>inflateInternal(inflater, R.layout.kismet_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<KismetMessageViewBinding>inflateInternal(inflater, R.layout.kismet_message_view, null, false, component);
  }

  @NonNull
  public static KismetMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from kismet_message_view instead of inflating a new one.
    return (KismetMessageViewBinding)bind(component, view, R.layout.kismet_message_view);
  }
}
