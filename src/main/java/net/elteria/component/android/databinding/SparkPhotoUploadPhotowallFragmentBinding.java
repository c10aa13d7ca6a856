/*
 * Declares the data binding type for the photo wall fragment layout, exposing its title, content,
 * disclaimer, two source buttons, a later action and a progress bar as final fields. The class is
 * abstract. Its inflate and bind methods go through ViewDataBinding and DataBindingUtil, which
 * pick the concrete implementation registered for this layout id. That implementation then passes
 * the views it has located into the protected constructor. Overloads without a component argument
 * fill in DataBindingUtil's default binding component.
 */
package net.elteria.component.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elteria.component.android.R;

public abstract class SparkPhotoUploadPhotowallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final Button fromDevice;

  @NonNull
  public final Button fromFB;

  @NonNull
  public final TextView later;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  protected SparkPhotoUploadPhotowallFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView disclaimer, Button fromDevice, Button fromFB,
      TextView later, ProgressBar progressBar, TextView title) {
    // _localFieldCount tells the base class how many observable fields this binding tracks, and
    // the implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.disclaimer = disclaimer;
    this.fromDevice = fromDevice;
    this.fromFB = fromFB;
    this.later = later;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component. The deprecated overload taking a component is the one
    // that calls the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SparkPhotoUploadPhotowallFragmentBinding>inflateInternal(inflater, R.layout.spark_photo_upload_photowall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated layout stays detached and the caller must add getRoot()
    // to a view tree itself.
    return ViewDataBinding.<SparkPhotoUploadPhotowallFragmentBinding>inflateInternal(inflater, R.layout.spark_photo_upload_photowall_fragment, null, false, component);
  }

  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparkPhotoUploadPhotowallFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout's binding
    // implementation; the cast then narrows the returned base type.
    return (SparkPhotoUploadPhotowallFragmentBinding)bind(component, view, R.layout.spark_photo_upload_photowall_fragment);
  }
}
