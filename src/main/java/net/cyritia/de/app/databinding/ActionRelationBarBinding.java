/*
 * Declares the relation bar layout's binding: five view references fixed at construction and two
 * bindable inputs, a User and a female-search flag. A subclass implements the setters to store a
 * value and schedule a rebind. Callers get an instance through inflate, which creates
 * R.layout.action_relation_bar, or through bind, which wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The getters return the
 * last value stored by the setters, not anything read back from the views.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;

public abstract class ActionRelationBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmClock;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final RelativeLayout relationBar;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userTitle;

  /**
   * Null is accepted; the implementing subclass reads it through safeUnbox, so null behaves like
   * false and picks the male silhouette.
   */
  @Bindable
  protected Boolean mIsSearchingForFemale;

  /**
   * Stored by setRelation and also observed for changes. A null user makes the bound views fall
   * back to the offline key, a null title and no photo.
   */
  @Bindable
  protected User mRelation;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch; the
   * subclass passes 1, for the relation.
   */
  protected ActionRelationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmClock, TextView onlineStatus, RelativeLayout relationBar,
      CircleImageView userImage, TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmClock = alarmClock;
    this.onlineStatus = onlineStatus;
    this.relationBar = relationBar;
    this.userImage = userImage;
    this.userTitle = userTitle;
  }

  public abstract void setIsSearchingForFemale(@Nullable Boolean isSearchingForFemale);

  @Nullable
  public Boolean getIsSearchingForFemale() {
    return mIsSearchingForFemale;
  }

  public abstract void setRelation(@Nullable User relation);

  @Nullable
  public User getRelation() {
    return mRelation;
  }

  @NonNull
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionRelationBarBinding>inflateInternal(inflater, R.layout.action_relation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionRelationBarBinding>inflateInternal(inflater, R.layout.action_relation_bar, null, false, component);
  }

  public static ActionRelationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionRelationBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionRelationBarBinding)bind(component, view, R.layout.action_relation_bar);
  }
}
