/*
 * Inflates and wraps the profile_interest_multi_line_layout layout, a FrameLayout root with an
 * ImageView, a LinearLayout, two TextViews and a RecyclerView. bind finds these five children in
 * the order like_button, text layout, subtitle, title, rvListValues, and throws at the first
 * absent one, so the exception names that view and none of the later ones.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileInterestMultiLineLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by like_button, the same ID used in the single-line layout binding.
   */
  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout profileInterestTextLayout;

  @NonNull
  public final TextView profileInterestTextSubtitle;

  @NonNull
  public final TextView profileInterestTextTitle;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvListValues;

  private ProfileInterestMultiLineLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView likeButton, @NonNull LinearLayout profileInterestTextLayout,
      @NonNull TextView profileInterestTextSubtitle, @NonNull TextView profileInterestTextTitle,
      @NonNull RecyclerView rvListValues) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.profileInterestTextLayout = profileInterestTextLayout;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
    this.profileInterestTextTitle = profileInterestTextTitle;
    this.rvListValues = rvListValues;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInterestMultiLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInterestMultiLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but the parent given yields the parent's LayoutParams on the
    // root; the addView step needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_interest_multi_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInterestMultiLineLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; after break it names the first child, in lookup order, that
    // findViewById returned as null.
    int id;
    missingId: {
      ImageView likeButton = rootView.findViewById(id = R.id.like_button);
      if (likeButton == null) {
        break missingId;
      }

      // Example: with like_button present but profile_interest_text_layout and rvListValues both
      // absent, the block breaks here and the message names profile_interest_text_layout.
      LinearLayout profileInterestTextLayout = rootView.findViewById(id = R.id.profile_interest_text_layout);
      if (profileInterestTextLayout == null) {
        break missingId;
      }

      TextView profileInterestTextSubtitle = rootView.findViewById(id = R.id.profile_interest_text_subtitle);
      if (profileInterestTextSubtitle == null) {
        break missingId;
      }

      TextView profileInterestTextTitle = rootView.findViewById(id = R.id.profile_interest_text_title);
      if (profileInterestTextTitle == null) {
        break missingId;
      }

      // Last lookup; reaching it means the four earlier views were found, so a failure here names
      // rvListValues.
      RecyclerView rvListValues = rootView.findViewById(id = R.id.rvListValues);
      if (rvListValues == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException only after all five lookups succeed.
      return new ProfileInterestMultiLineLayoutBinding((FrameLayout) rootView, likeButton,
          profileInterestTextLayout, profileInterestTextSubtitle, profileInterestTextTitle,
          rvListValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
