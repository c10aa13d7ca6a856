/*
 * Binds the item_likes_show_all layout, whose RelativeLayout root holds the single TextView
 * likesShowMore; inflate builds the view and hands it to bind, which finds the TextView and wraps
 * both in this holder.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemLikesShowAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView likesShowMore;

  private ItemLikesShowAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView likesShowMore) {
    this.rootView = rootView;
    this.likesShowMore = likesShowMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikesShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikesShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the inflated root its layout parameters;
    // addView follows only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_likes_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikesShowAllBinding bind(@NonNull View rootView) {
    int id;
    // A missing likes_show_more view breaks out with its id kept, and that id's resource name is
    // reported in the NullPointerException.
    missingId: {
      id = R.id.likes_show_more;
      TextView likesShowMore = rootView.findViewById(id);
      if (likesShowMore == null) {
        break missingId;
      }

      return new ItemLikesShowAllBinding((RelativeLayout) rootView, likesShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
