/*
 * Exposes the three title, description and image views of the kismet info layout on a data-binding
 * base class that declares no bindable variables. The inflate overloads create the hierarchy from
 * R.layout.fragment_kismet_info, and the bind overloads wrap one inflated elsewhere. Overloads
 * without a component forward DataBindingUtil's default component, while the deprecated ones pass
 * the given component to ViewDataBinding. The view fields are final and assigned once in the
 * constructor, so they keep the same views for the binding's lifetime.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class FragmentKismetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields, and it supplies the
   * nine views from its bindings array in the order of these parameters.
   */
  protected FragmentKismetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description1, TextView description2, TextView description3, ImageView image1,
      ImageView image2, ImageView image3, TextView title1, TextView title2, TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKismetInfoBinding>inflateInternal(inflater, R.layout.fragment_kismet_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentKismetInfoBinding>inflateInternal(inflater, R.layout.fragment_kismet_info, null, false, component);
  }

  @NonNull
  public static FragmentKismetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.fragment_kismet_info, the layout
    // id passed here to choose the binding.
    return (FragmentKismetInfoBinding)bind(component, view, R.layout.fragment_kismet_info);
  }
}
