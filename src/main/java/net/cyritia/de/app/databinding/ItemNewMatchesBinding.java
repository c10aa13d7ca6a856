/*
 * Binds the item_new_matches layout: a ConstraintLayout root with a card view, a status icon, a
 * match image and two TextViews. inflate builds the view tree and passes it to bind, which looks
 * up the five children by id and keeps them, with the root, in final fields for callers to fill.
 * Neither method sets any content; the holder only spares repeated findViewById calls.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemNewMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNewMatch;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView imageNewMatch;

  @NonNull
  public final TextView newMatchSubtitle;

  @NonNull
  public final TextView newMatchTitle;

  private ItemNewMatchesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvNewMatch,
      @NonNull ImageView iconStatus, @NonNull ImageView imageNewMatch,
      @NonNull TextView newMatchSubtitle, @NonNull TextView newMatchTitle) {
    this.rootView = rootView;
    this.cvNewMatch = cvNewMatch;
    this.iconStatus = iconStatus;
    this.imageNewMatch = imageNewMatch;
    this.newMatchSubtitle = newMatchSubtitle;
    this.newMatchTitle = newMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; the root is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from card view to title, and id holds the id being tried,
    // so the first missing view stops the chain and its resource name appears in the
    // NullPointerException.
    missingId: {
      id = R.id.cv_new_match;
      CardView cvNewMatch = rootView.findViewById(id);
      if (cvNewMatch == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = rootView.findViewById(id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.image_new_match;
      ImageView imageNewMatch = rootView.findViewById(id);
      if (imageNewMatch == null) {
        break missingId;
      }

      id = R.id.new_match_subtitle;
      TextView newMatchSubtitle = rootView.findViewById(id);
      if (newMatchSubtitle == null) {
        break missingId;
      }

      id = R.id.new_match_title;
      TextView newMatchTitle = rootView.findViewById(id);
      if (newMatchTitle == null) {
        break missingId;
      }

      // The cast requires the root of item_new_matches to be a ConstraintLayout; a different root
      // type gives a ClassCastException.
      return new ItemNewMatchesBinding((ConstraintLayout) rootView, cvNewMatch, iconStatus,
          imageNewMatch, newMatchSubtitle, newMatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
