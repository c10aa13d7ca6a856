/*
 * Keeps typed references to the views of the item_previous_matches layout, which has a
 * LinearLayout root: a profile image, two smile images inside a frame, a heart icon, a title and a
 * subtitle. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * seven children by id, always in the same order, and builds the holder only if all of them exist.
 * Otherwise it throws, naming the first missing id in that order.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyritia.de.app.R;

public final class ItemPreviousMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView previousMatchFirstSmile;

  @NonNull
  public final AppCompatImageView previousMatchHeartIcon;

  @NonNull
  public final CircleImageView previousMatchProfileImage;

  @NonNull
  public final CircleImageView previousMatchSecondSmile;

  @NonNull
  public final TextView previousMatchSubtitle;

  @NonNull
  public final TextView previousMatchTitle;

  @NonNull
  public final FrameLayout smilesLayout;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every field
   * refers to a real view in the tree.
   */
  private ItemPreviousMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView previousMatchFirstSmile,
      @NonNull AppCompatImageView previousMatchHeartIcon,
      @NonNull CircleImageView previousMatchProfileImage,
      @NonNull CircleImageView previousMatchSecondSmile, @NonNull TextView previousMatchSubtitle,
      @NonNull TextView previousMatchTitle, @NonNull FrameLayout smilesLayout) {
    this.rootView = rootView;
    this.previousMatchFirstSmile = previousMatchFirstSmile;
    this.previousMatchHeartIcon = previousMatchHeartIcon;
    this.previousMatchProfileImage = previousMatchProfileImage;
    this.previousMatchSecondSmile = previousMatchSecondSmile;
    this.previousMatchSubtitle = previousMatchSubtitle;
    this.previousMatchTitle = previousMatchTitle;
    this.smilesLayout = smilesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to hand to a container or
    // adapter.
    return rootView;
  }

  @NonNull
  public static ItemPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent only provides layout params. When
    // attachToParent is true, addView attaches the root afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_previous_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the missing-view check applies to freshly inflated trees
    // too.
    return bind(root);
  }

  @NonNull
  public static ItemPreviousMatchesBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. When several views are missing, the error names the
    // first one in this order, starting with previous_match_first_smile.
    int id;
    // Any null lookup breaks out of this block. Only a complete set of views reaches the return
    // inside it, and everything after the block is the failure path.
    missingId: {
      id = R.id.previous_match_first_smile;
      CircleImageView previousMatchFirstSmile = rootView.findViewById(id);
      if (previousMatchFirstSmile == null) {
        break missingId;
      }

      id = R.id.previous_match_heart_icon;
      AppCompatImageView previousMatchHeartIcon = rootView.findViewById(id);
      if (previousMatchHeartIcon == null) {
        break missingId;
      }

      id = R.id.previous_match_profile_image;
      CircleImageView previousMatchProfileImage = rootView.findViewById(id);
      if (previousMatchProfileImage == null) {
        break missingId;
      }

      id = R.id.previous_match_second_smile;
      CircleImageView previousMatchSecondSmile = rootView.findViewById(id);
      if (previousMatchSecondSmile == null) {
        break missingId;
      }

      id = R.id.previous_match_subtitle;
      TextView previousMatchSubtitle = rootView.findViewById(id);
      if (previousMatchSubtitle == null) {
        break missingId;
      }

      id = R.id.previous_match_title;
      TextView previousMatchTitle = rootView.findViewById(id);
      if (previousMatchTitle == null) {
        break missingId;
      }

      id = R.id.smiles_layout;
      FrameLayout smilesLayout = rootView.findViewById(id);
      if (smilesLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type throws ClassCastException rather
      // than the missing-view error.
      return new ItemPreviousMatchesBinding((LinearLayout) rootView, previousMatchFirstSmile,
          previousMatchHeartIcon, previousMatchProfileImage, previousMatchSecondSmile,
          previousMatchSubtitle, previousMatchTitle, smilesLayout);
    }
    // Converts the numeric id into its package:type/name resource name, so the
    // NullPointerException says which view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
