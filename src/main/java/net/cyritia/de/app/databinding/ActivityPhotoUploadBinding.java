/*
 * Holds references to ten views of the photo upload layout, namely three buttons, three text
 * views, two background views, a guideline and an image. Static methods inflate that layout or
 * bind a view that is already inflated. Each overload without a component argument delegates to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin asks
 * ViewDataBinding to create the concrete binding for R.layout.activity_photo_upload. The
 * constructor only stores the views the subclass passes in, so the subclass must supply them in
 * parameter order.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ActivityPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final View bottomViewBackground;

  @NonNull
  public final AppCompatButton btnCameraRoll;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnTakePicture;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View topViewBackground;

  @NonNull
  public final TextView tvPhotoUploadMain;

  @NonNull
  public final TextView tvProfileUploadDetail;

  @NonNull
  public final TextView tvSkip;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views that follow are stored as given,
   * with no checks.
   */
  protected ActivityPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomViewBackground, AppCompatButton btnCameraRoll, AppCompatButton btnFacebook,
      AppCompatButton btnTakePicture, Guideline guideline, ImageView imageView2,
      View topViewBackground, TextView tvPhotoUploadMain, TextView tvProfileUploadDetail,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewBackground = bottomViewBackground;
    this.btnCameraRoll = btnCameraRoll;
    this.btnFacebook = btnFacebook;
    this.btnTakePicture = btnTakePicture;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.topViewBackground = topViewBackground;
    this.tvPhotoUploadMain = tvPhotoUploadMain;
    this.tvProfileUploadDetail = tvProfileUploadDetail;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, as with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, null, false, component);
  }

  public static ActivityPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id, and the result is cast to this type.
    return (ActivityPhotoUploadBinding)bind(component, view, R.layout.activity_photo_upload);
  }
}
