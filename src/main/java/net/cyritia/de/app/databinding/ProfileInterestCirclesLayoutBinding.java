/*
 * Inflates and wraps the profile_interest_circles_layout layout and exposes four views: a text
 * input, an add-interest TextView, a title TextView, and the root LinearLayout itself. bind looks
 * up the three children in a fixed order and stops at the first one missing; the fourth field is
 * the root, cast directly and never looked up.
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

import com.google.android.material.textfield.TextInputEditText;

import net.cyritia.de.app.R;

public final class ProfileInterestCirclesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText profileInterestAddCircleText;

  @NonNull
  public final TextView profileInterestCirclesAddInterest;

  /**
   * Same object as rootView, typed as LinearLayout, because bind sets it from the root.
   */
  @NonNull
  public final LinearLayout profileInterestCirclesLayout;

  @NonNull
  public final TextView profileInterestCirclesTitle;

  private ProfileInterestCirclesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText profileInterestAddCircleText,
      @NonNull TextView profileInterestCirclesAddInterest,
      @NonNull LinearLayout profileInterestCirclesLayout,
      @NonNull TextView profileInterestCirclesTitle) {
    this.rootView = rootView;
    this.profileInterestAddCircleText = profileInterestAddCircleText;
    this.profileInterestCirclesAddInterest = profileInterestCirclesAddInterest;
    this.profileInterestCirclesLayout = profileInterestCirclesLayout;
    this.profileInterestCirclesTitle = profileInterestCirclesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInterestCirclesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestCirclesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams; attaching is done separately below and fails
    // with NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_interest_circles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestCirclesLayoutBinding bind(@NonNull View rootView) {
    // id is set in each lookup expression, so after a break it holds the ID of the child that came
    // back null.
    int id;
    missingId: {
      // Order matters for the message: if add_circle_text and title are both absent, the first
      // break fires here and the exception names profile_interest_add_circle_text.
      TextInputEditText profileInterestAddCircleText = rootView.findViewById(id = R.id.profile_interest_add_circle_text);
      if (profileInterestAddCircleText == null) {
        break missingId;
      }

      TextView profileInterestCirclesAddInterest = rootView.findViewById(id = R.id.profile_interest_circles_add_interest);
      if (profileInterestCirclesAddInterest == null) {
        break missingId;
      }

      // The root needs no lookup and cannot break the block; id still holds
      // profile_interest_circles_add_interest here, but no break can follow this line before the
      // next lookup reassigns it.
      LinearLayout profileInterestCirclesLayout = (LinearLayout) rootView;

      // If this lookup is the one that fails, id was just set to profile_interest_circles_title,
      // so that is the name in the exception.
      TextView profileInterestCirclesTitle = rootView.findViewById(id = R.id.profile_interest_circles_title);
      if (profileInterestCirclesTitle == null) {
        break missingId;
      }

      // The root is cast again; a root that is not a LinearLayout would already have thrown
      // ClassCastException at the earlier cast.
      return new ProfileInterestCirclesLayoutBinding((LinearLayout) rootView,
          profileInterestAddCircleText, profileInterestCirclesAddInterest,
          profileInterestCirclesLayout, profileInterestCirclesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
