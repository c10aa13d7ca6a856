/*
 * Wraps the likes screen layout, whose root is a RelativeLayout, and exposes its list,
 * pull-to-refresh container and loading overlay as fields. The inflate methods build the view tree
 * and pass it to bind. bind looks up each child by id once and throws if one is absent, so every
 * field of an instance it returns is non-null.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class FragmentLikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView likesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout likesSwipeRefresh;

  @NonNull
  public final RelativeLayout loadingProgress;

  private FragmentLikesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView likesRecyclerView, @NonNull SwipeRefreshLayout likesSwipeRefresh,
      @NonNull RelativeLayout loadingProgress) {
    this.rootView = rootView;
    this.likesRecyclerView = likesRecyclerView;
    this.likesSwipeRefresh = likesSwipeRefresh;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so breaking out of this block reports the
    // first view not found; for example, if the swipe refresh layout is missing, the message names
    // likes_swipe_refresh.
    missingId: {
      id = R.id.likes_recycler_view;
      RecyclerView likesRecyclerView = rootView.findViewById(id);
      if (likesRecyclerView == null) {
        break missingId;
      }

      id = R.id.likes_swipe_refresh;
      SwipeRefreshLayout likesSwipeRefresh = rootView.findViewById(id);
      if (likesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      RelativeLayout loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new FragmentLikesBinding((RelativeLayout) rootView, likesRecyclerView,
          likesSwipeRefresh, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
