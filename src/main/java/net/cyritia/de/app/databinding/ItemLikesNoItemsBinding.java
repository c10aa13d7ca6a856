/*
 * Binds the views of the item_likes_no_items layout: inflate creates the layout, and bind looks up
 * the two TextViews below its root LinearLayout. The private constructor stores them in final
 * fields, so callers reach them without further lookups. Both inflate overloads end in bind, so a
 * missing view fails the same way on either path.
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

public final class ItemLikesNoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likesEmptyListItemDescription;

  @NonNull
  public final TextView likesEmptyListItemTitle;

  private ItemLikesNoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView likesEmptyListItemDescription, @NonNull TextView likesEmptyListItemTitle) {
    this.rootView = rootView;
    this.likesEmptyListItemDescription = likesEmptyListItemDescription;
    this.likesEmptyListItemTitle = likesEmptyListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikesNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikesNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters;
    // the view is added only on request, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_likes_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikesNoItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out leaves id on the first view that
    // was not found, and that id's resource name goes into the thrown NullPointerException.
    missingId: {
      id = R.id.likes_empty_list_item_description;
      TextView likesEmptyListItemDescription = rootView.findViewById(id);
      if (likesEmptyListItemDescription == null) {
        break missingId;
      }

      id = R.id.likes_empty_list_item_title;
      TextView likesEmptyListItemTitle = rootView.findViewById(id);
      if (likesEmptyListItemTitle == null) {
        break missingId;
      }

      return new ItemLikesNoItemsBinding((LinearLayout) rootView, likesEmptyListItemDescription,
          likesEmptyListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
