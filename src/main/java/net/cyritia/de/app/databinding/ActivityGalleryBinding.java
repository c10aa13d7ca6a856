/*
 * Gives typed access to the nine views of the activity_gallery layout and holds the
 * GalleryViewModel the layout is bound to. Each static inflate and bind method creates or attaches
 * an instance through ViewDataBinding with R.layout.activity_gallery. The overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(). ActivityGalleryBindingImpl
 * supplies setGvm and passes the located views to the protected constructor.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.CheckableFloatingActionButton;
import net.cyritia.de.app.view.ZoomableViewPager;
import net.cyritia.de.app.view.activity.gallery.GalleryViewModel;

/**
 * Abstract so that setGvm can be implemented by a subclass that tracks dirty flags and the view
 * model's observable fields.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fabProgress;

  @NonNull
  public final FloatingActionButton galleryActionButton;

  @NonNull
  public final TextView galleryCurrentPhoto;

  @NonNull
  public final CheckableFloatingActionButton gallerySetProfile;

  @NonNull
  public final TextView likedLabel;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ZoomableViewPager viewPager;

  /**
   * Written by setGvm; the subclass reads its observable booleans on each rebind, and a null value
   * leaves every derived boolean false.
   */
  @Bindable
  protected GalleryViewModel mGvm;

  /**
   * _localFieldCount is four in ActivityGalleryBindingImpl, one slot per observable boolean it
   * watches; the views arrive in the parameter order used here.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fabProgress, FloatingActionButton galleryActionButton,
      TextView galleryCurrentPhoto, CheckableFloatingActionButton gallerySetProfile,
      TextView likedLabel, ConstraintLayout relativeLayout, TextView textView5,
      MaterialToolbar toolbar, ZoomableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabProgress = fabProgress;
    this.galleryActionButton = galleryActionButton;
    this.galleryCurrentPhoto = galleryCurrentPhoto;
    this.gallerySetProfile = gallerySetProfile;
    this.likedLabel = likedLabel;
    this.relativeLayout = relativeLayout;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by ActivityGalleryBindingImpl to store the model and schedule a rebind.
   */
  public abstract void setGvm(@Nullable GalleryViewModel gvm);

  @Nullable
  public GalleryViewModel getGvm() {
    return mGvm;
  }

  /**
   * root and attachToRoot are passed on unchanged, so attaching follows LayoutInflater's rules.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, since the overload it calls passes null and
   * false.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_gallery; the cast relies on that layout.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
