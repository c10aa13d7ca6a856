/*
 * Abstract data-binding holder for the relation_bar layout, with four view references and three
 * bindable variables: a User relation, a Boolean gender flag and a profile image string.
 * Subclasses implement the setters so that each one stores its value and marks the views that
 * depend on it for rebinding. The getters here just return the stored fields, which stay null
 * until set. The inflate and bind overloads mirror one another: they supply the default component
 * when none is given and resolve the concrete binding through ViewDataBinding by the relation_bar
 * layout id.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;

public abstract class RelationBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmClock;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userTitle;

  /**
   * Protected so the subclass setter can store the value; getRelation reads it back unchanged.
   */
  @Bindable
  protected User mRelation;

  @Bindable
  protected Boolean mIsSearchingForFemale;

  @Bindable
  protected String mProfileImage;

  /**
   * Only stores the child views. Finding them in the tree and watching the variables are the
   * subclass's job.
   */
  protected RelationBarBinding(Object bindingComponent, View root, int localFieldCount,
      TextView alarmClock, TextView onlineStatus, CircleImageView userImage,
      TextView userTitle) {
    super(bindingComponent, root, localFieldCount);
    this.alarmClock = alarmClock;
    this.onlineStatus = onlineStatus;
    this.userImage = userImage;
    this.userTitle = userTitle;
  }

  /**
   * An implementation must assign mRelation here, or getRelation returns a stale value.
   */
  public abstract void setRelation(@Nullable User relation);

  @Nullable
  public User getRelation() {
    return mRelation;
  }

  public abstract void setIsSearchingForFemale(@Nullable Boolean isSearchingForFemale);

  @Nullable
  public Boolean getIsSearchingForFemale() {
    return mIsSearchingForFemale;
  }

  /**
   * An implementation must assign mProfileImage so that getProfileImage reflects the last value
   * set.
   */
  public abstract void setProfileImage(@Nullable String profileImage);

  @Nullable
  public String getProfileImage() {
    return mProfileImage;
  }

  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, like every overload here that takes no component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates relation_bar and returns the binding the library maps to that layout id, attached
    // to parent only when attachToParent is true.
    return ViewDataBinding.<RelationBarBinding>inflateInternal(inflater, R.layout.relation_bar, parent, attachToParent, component);
  }

  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return ViewDataBinding.<RelationBarBinding>inflateInternal(inflater, R.layout.relation_bar, null, false, component);
  }

  public static RelationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches an existing view to relation_bar and narrows the library's result to this type.
    return (RelationBarBinding)bind(component, view, R.layout.relation_bar);
  }
}
