/*
 * Inflates and wraps the profile_interest_single_line_layout layout, a FrameLayout root with a
 * like ImageView, a text LinearLayout and title and subtitle TextViews. It has the fields of the
 * multi-line interest binding minus the RecyclerView, with the same IDs; bind finds the four
 * children in order and throws naming the first one absent.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileInterestSingleLineLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout profileInterestTextLayout;

  @NonNull
  public final TextView profileInterestTextSubtitle;

  @NonNull
  public final TextView profileInterestTextTitle;

  private ProfileInterestSingleLineLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView likeButton, @NonNull LinearLayout profileInterestTextLayout,
      @NonNull TextView profileInterestTextSubtitle, @NonNull TextView profileInterestTextTitle) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.profileInterestTextLayout = profileInterestTextLayout;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
    this.profileInterestTextTitle = profileInterestTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInterestSingleLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestSingleLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the explicit addView below attaches, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_interest_single_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestSingleLineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup reassigns id before its null check, so the value left after break is the ID of
    // the failing child.
    int id;
    missingId: {
      ImageView likeButton = rootView.findViewById(id = R.id.like_button);
      if (likeButton == null) {
        break missingId;
      }

      // Example: if like_button is found but both the text layout and the title are absent, the
      // block breaks here and the exception names profile_interest_text_layout.
      LinearLayout profileInterestTextLayout = rootView.findViewById(id = R.id.profile_interest_text_layout);
      if (profileInterestTextLayout == null) {
        break missingId;
      }

      TextView profileInterestTextSubtitle = rootView.findViewById(id = R.id.profile_interest_text_subtitle);
      if (profileInterestTextSubtitle == null) {
        break missingId;
      }

      // Reached only when the three earlier lookups succeeded, so a failure here names
      // profile_interest_text_title.
      TextView profileInterestTextTitle = rootView.findViewById(id = R.id.profile_interest_text_title);
      if (profileInterestTextTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all four lookups succeed.
      return new ProfileInterestSingleLineLayoutBinding((FrameLayout) rootView, likeButton,
          profileInterestTextLayout, profileInterestTextSubtitle, profileInterestTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
