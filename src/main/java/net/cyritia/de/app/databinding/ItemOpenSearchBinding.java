/*
 * Keeps typed references to the views of the item_open_search layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up six child views by id in a fixed order and builds the holder only when every one
 * of them is found. The first lookup that fails stops the search and throws with that id's
 * resource name, and bind also requires the root to be a ConstraintLayout because it casts it.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemOpenSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvOpenSearch;

  @NonNull
  public final ImageView imageOpenSearch;

  @NonNull
  public final ImageView messageIconOpenSearch;

  @NonNull
  public final LinearLayout messageOpenSearch;

  @NonNull
  public final TextView subtitleOpenSearch;

  @NonNull
  public final TextView titleOpenSearch;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private ItemOpenSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvOpenSearch,
      @NonNull ImageView imageOpenSearch, @NonNull ImageView messageIconOpenSearch,
      @NonNull LinearLayout messageOpenSearch, @NonNull TextView subtitleOpenSearch,
      @NonNull TextView titleOpenSearch) {
    this.rootView = rootView;
    this.cvOpenSearch = cvOpenSearch;
    this.imageOpenSearch = imageOpenSearch;
    this.messageIconOpenSearch = messageIconOpenSearch;
    this.messageOpenSearch = messageOpenSearch;
    this.subtitleOpenSearch = subtitleOpenSearch;
    this.titleOpenSearch = titleOpenSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: parent only supplies the
    // root's layout params, and attaching happens through addView below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names exactly the view
    // that could not be found.
    int id;
    // A failed lookup breaks out of this labelled block, and success returns from inside it.
    // Reaching the code after the block therefore always means some view was missing.
    missingId: {
      id = R.id.cv_open_search;
      CardView cvOpenSearch = rootView.findViewById(id);
      if (cvOpenSearch == null) {
        break missingId;
      }

      id = R.id.image_open_search;
      ImageView imageOpenSearch = rootView.findViewById(id);
      if (imageOpenSearch == null) {
        break missingId;
      }

      id = R.id.message_icon_open_search;
      ImageView messageIconOpenSearch = rootView.findViewById(id);
      if (messageIconOpenSearch == null) {
        break missingId;
      }

      id = R.id.message_open_search;
      LinearLayout messageOpenSearch = rootView.findViewById(id);
      if (messageOpenSearch == null) {
        break missingId;
      }

      id = R.id.subtitle_open_search;
      TextView subtitleOpenSearch = rootView.findViewById(id);
      if (subtitleOpenSearch == null) {
        break missingId;
      }

      id = R.id.title_open_search;
      TextView titleOpenSearch = rootView.findViewById(id);
      if (titleOpenSearch == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemOpenSearchBinding((ConstraintLayout) rootView, cvOpenSearch, imageOpenSearch,
          messageIconOpenSearch, messageOpenSearch, subtitleOpenSearch, titleOpenSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives the
    // exception a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
