/*
 * Declares the typed handle for the kismet_item_profile layout: a toolbar, a collapsing toolbar
 * layout, a frame container, and two nested bindings for the bottom panel and a gallery row. It
 * has no bindable variables, so callers only inflate or bind it and then reach into the public
 * fields. Every factory resolves through ViewDataBinding helpers keyed by
 * R.layout.kismet_item_profile, and the short forms supply DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritia.de.app.R;

public abstract class KismetItemProfileBinding extends ViewDataBinding {
  /**
   * This and profileGalleryRow are bindings of included layouts; their own fields reach the views
   * inside them.
   */
  @NonNull
  public final KismetBottomPanelBinding include;

  @NonNull
  public final Toolbar profileBar;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final ProfileRowGalleryBinding profileGalleryRow;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stores the handles the subclass pulled out of its mapped bindings array; _localFieldCount
   * reserves change-tracking slots in ViewDataBinding.
   */
  protected KismetItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KismetBottomPanelBinding include, Toolbar profileBar, FrameLayout profileContainer,
      ProfileRowGalleryBinding profileGalleryRow, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.profileBar = profileBar;
    this.profileContainer = profileContainer;
    this.profileGalleryRow = profileGalleryRow;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<KismetItemProfileBinding>inflateInternal(inflater, R.layout.kismet_item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<KismetItemProfileBinding>inflateInternal(inflater, R.layout.kismet_item_profile, null, false, component);
  }

  @NonNull
  public static KismetItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view already inflated from this layout.
    return (KismetItemProfileBinding)bind(component, view, R.layout.kismet_item_profile);
  }
}
