/*
 * Declares the typed binding for the rating dialog layout, exposing its LinearLayout container and
 * the rate and feedback TextViews as final fields filled through the constructor. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts ask ViewDataBinding to inflate or bind layout_rating_dialog.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class LayoutRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView rateAppButton;

  @NonNull
  public final TextView sendFeedbackButton;

  /**
   * The three views arrive already looked up; this constructor only stores them after the base
   * class records the root and local field count.
   */
  protected LayoutRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDialog, TextView rateAppButton, TextView sendFeedbackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialog = layoutDialog;
    this.rateAppButton = rateAppButton;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal rather than applied by hand.
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, null, false, component);
  }

  @NonNull
  public static LayoutRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_rating_dialog.
    return (LayoutRatingDialogBinding)bind(component, view, R.layout.layout_rating_dialog);
  }
}
