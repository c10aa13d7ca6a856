/*
 * Gives typed access to the reminder purchase dialog layout: a LinearLayout root holding a Button
 * and a TextView. Inflating routes through bind, which finds both children by id. If either is
 * absent, bind throws a NullPointerException naming the first absent one. Otherwise it wraps the
 * three views in a holder that never changes.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class LayoutReminderPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getPremiumButton;

  @NonNull
  public final TextView getPremiumTitle;

  private LayoutReminderPurchaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button getPremiumButton, @NonNull TextView getPremiumTitle) {
    this.rootView = rootView;
    this.getPremiumButton = getPremiumButton;
    this.getPremiumTitle = getPremiumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still supplies layout params, then attaches by hand;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_reminder_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderPurchaseDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    missingId: {
      // The button is checked first, so when both views are missing the error names
      // get_premium_button.
      id = R.id.get_premium_button;
      Button getPremiumButton = rootView.findViewById(id);
      if (getPremiumButton == null) {
        break missingId;
      }

      id = R.id.get_premium_title;
      TextView getPremiumTitle = rootView.findViewById(id);
      if (getPremiumTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutReminderPurchaseDialogBinding((LinearLayout) rootView, getPremiumButton,
          getPremiumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
