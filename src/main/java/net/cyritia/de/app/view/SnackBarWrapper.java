/*
 * Static helpers that build a Material Snackbar with a short or caller-given duration, restyle its
 * background with a drawable resource or a colour int, optionally attach an action, and show it.
 */
package net.cyritia.de.app.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.google.android.material.snackbar.Snackbar;

import net.cyritia.de.app.R;

public final class SnackBarWrapper {
  /**
   * These hold colour resource IDs, not ARGB values.
   */
  public static int negativeColor = R.color.holo_red_light;
  public static int positiveColor = R.color.holo_green_light;

  private SnackBarWrapper() {}

  public static void show(Activity activity, CharSequence text, @DrawableRes int resourceId) {
    // Anchors on the first child of the activity's content frame, the root of the layout set with
    // setContentView; Snackbar.make searches upward from there for a parent to attach to.
    ViewGroup container = activity.findViewById(android.R.id.content);
    show((ViewGroup) container.getChildAt(0), text, resourceId);
  }

  public static void show(View view, CharSequence text, @DrawableRes int resourceId) {
    Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
    View snackbarView = snackbar.getView();
    // The drawable replaces the Snackbar's default background, so its colour and shape come from
    // the resource.
    snackbarView.setBackgroundResource(resourceId);
    snackbar.show();
  }

  public static void show(Activity activity, CharSequence text) {
    ViewGroup container = activity.findViewById(android.R.id.content);
    Snackbar.make((ViewGroup) container.getChildAt(0), text, Snackbar.LENGTH_SHORT).show();
  }

  public static void displaySnackbar(
      View view, String message, int duration, @ColorInt int colorInt) {

    // duration takes the Snackbar.LENGTH_* constants or a time in milliseconds.
    Snackbar displaySnack = Snackbar.make(view, message, duration);
    displaySnack.getView().setBackgroundColor(colorInt);
    displaySnack.show();
  }

  public static void displaySnackbarWithAction(
      View view,
      String message,
      int duration,
      @ColorInt int colorInt,
      String actionString,
      View.OnClickListener actionCallback) {

    Snackbar displaySnack =
        Snackbar.make(view, message, duration).setAction(actionString, actionCallback);
    displaySnack.getView().setBackgroundColor(colorInt);
    displaySnack.show();
  }
}
