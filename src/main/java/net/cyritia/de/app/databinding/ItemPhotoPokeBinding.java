/*
 * Abstract data-binding base for the item_photo_poke layout. It stores three bindable variables: a
 * chat interaction model, a nickname and a photo-poke flag. Getters return the last stored value,
 * while the setters are left to a subclass that also schedules view updates. The static inflate
 * and bind overloads all go through ViewDataBinding with this layout's id, and they fill in the
 * default binding component when none is given.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.features.instantchat.model.ChatInteractionModel;

public abstract class ItemPhotoPokeBinding extends ViewDataBinding {
  /**
   * The binding pass reads isLeft from this model to pick colours and the caption key. A null
   * model leaves that choice at not-left.
   */
  @Bindable
  protected ChatInteractionModel mModel;

  @Bindable
  protected String mNickname;

  /**
   * Boxed so it can be null. The binding pass unboxes it with safeUnbox, so null behaves as false.
   */
  @Bindable
  protected Boolean mIsPhotoPoke;

  /**
   * _localFieldCount is the number of observable fields the concrete class tracks; the subclass
   * passes 0.
   */
  protected ItemPhotoPokeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ChatInteractionModel model);

  @Nullable
  public ChatInteractionModel getModel() {
    return mModel;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setIsPhotoPoke(@Nullable Boolean isPhotoPoke);

  @Nullable
  public Boolean getIsPhotoPoke() {
    return mIsPhotoPoke;
  }

  @NonNull
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_photo_poke under root, attaches it only when attachToRoot is
    // true, and returns the binding for that tree.
    return ViewDataBinding.<ItemPhotoPokeBinding>inflateInternal(inflater, R.layout.item_photo_poke, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no container layout params.
    return ViewDataBinding.<ItemPhotoPokeBinding>inflateInternal(inflater, R.layout.item_photo_poke, null, false, component);
  }

  @NonNull
  public static ItemPhotoPokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPokeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view. The cast relies on the view having been
    // inflated from item_photo_poke.
    return (ItemPhotoPokeBinding)bind(component, view, R.layout.item_photo_poke);
  }
}
