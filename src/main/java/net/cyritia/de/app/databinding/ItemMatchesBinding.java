/*
 * Declares the data binding for the item_matches row: final fields hold the seven views, and three
 * @Bindable variables (a User plus two Booleans) feed the layout's expressions. The setters are
 * abstract, and the generated ItemMatchesBindingImpl supplies them and marks which parts must be
 * recomputed; the getters only return the last value set. Every inflate and bind overload ends in
 * ViewDataBinding, which creates the concrete binding for R.layout.item_matches. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;

public abstract class ItemMatchesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout rlTextContainer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIconBar;

  @NonNull
  public final AppCompatImageView tvIdBar;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setIsSearchingForFemale runs; the implementation unboxes a null as false.
   */
  @Bindable
  protected Boolean mIsSearchingForFemale;

  @Bindable
  protected Boolean mIsPremium;

  /**
   * The user whose nickname, age, city, icons and flags the row shows; the implementation also
   * registers it so that its property changes are reported.
   */
  @Bindable
  protected User mUserModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables may be registered; the
   * implementation passes 1, for the user model.
   */
  protected ItemMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNew, CircleImageView ivProfileImage, LinearLayout rlTextContainer,
      TextView tvCity, TextView tvIconBar, AppCompatImageView tvIdBar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.ivProfileImage = ivProfileImage;
    this.rlTextContainer = rlTextContainer;
    this.tvCity = tvCity;
    this.tvIconBar = tvIconBar;
    this.tvIdBar = tvIdBar;
    this.tvName = tvName;
  }

  public abstract void setIsSearchingForFemale(@Nullable Boolean isSearchingForFemale);

  @Nullable
  public Boolean getIsSearchingForFemale() {
    return mIsSearchingForFemale;
  }

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setUserModel(@Nullable User userModel);

  @Nullable
  public User getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_matches into root, attaching it when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<ItemMatchesBinding>inflateInternal(inflater, R.layout.item_matches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchesBinding>inflateInternal(inflater, R.layout.item_matches, null, false, component);
  }

  public static ItemMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from R.layout.item_matches and casts the
    // result to this type.
    return (ItemMatchesBinding)bind(component, view, R.layout.item_matches);
  }
}
