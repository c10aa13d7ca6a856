/*
 * Abstract data-binding base for the item_profile_photo layout, exposing three views as final
 * fields: an avatar image, an overlay frame and overlay text. The subclass fills these fields when
 * it constructs this class. The static inflate and bind overloads go through ViewDataBinding with
 * this layout's id, and they pass the default binding component when none is supplied.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ItemProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView tvOverlayText;

  /**
   * The three views come from the subclass, which resolves them from the inflated tree before
   * calling this constructor.
   */
  protected ItemProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivAvatar, @NonNull FrameLayout overlayFrame,
      @NonNull TextView tvOverlayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.overlayFrame = overlayFrame;
    this.tvOverlayText = tvOverlayText;
  }

  @NonNull
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_profile_photo under root, attaches it only if attachToRoot is
    // true, and returns the binding for that tree.
    return ViewDataBinding.<ItemProfilePhotoBinding>inflateInternal(inflater, R.layout.item_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no container layout params.
    return ViewDataBinding.<ItemProfilePhotoBinding>inflateInternal(inflater, R.layout.item_profile_photo, null, false, component);
  }

  @NonNull
  public static ItemProfilePhotoBinding bind(@NonNull View view) {
    // Same binding as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast relies on the view having been inflated from
    // item_profile_photo.
    return (ItemProfilePhotoBinding)bind(component, view, R.layout.item_profile_photo);
  }
}
