/*
 * Binds the button_premium_plan layout, a LinearLayout root with four TextViews found by the ids
 * tvDuration, tvTitle, tvTotalPrice and tvWeeklyPrice. Inflation goes through bind, which checks
 * the four TextViews in that order and throws at the first one that is absent.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ButtonPremiumPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the one root view for both, so this
   * field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWeeklyPrice;

  private ButtonPremiumPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.root = root;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by hand afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.button_premium_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPremiumPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken without a lookup, so it can never be the missing view; only the four
      // TextViews can trigger the exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = rootView.findViewById(id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      return new ButtonPremiumPlanBinding((LinearLayout) rootView, root, tvDuration, tvTitle,
          tvTotalPrice, tvWeeklyPrice);
    }
    // id holds the last value set before the break, which is the first TextView not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
