/*
 * Holds typed references into the open-search layout: an included empty view wrapped in its own
 * FragmentVisitorsAlternativeBinding, a loading-progress layout and a recycler view. The root
 * FrameLayout is also exposed as openSearchLayout. bind resolves these in order and throws a
 * NullPointerException naming the first missing ID.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class FragmentOpenSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentVisitorsAlternativeBinding emptyView;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final FrameLayout openSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOpenSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentVisitorsAlternativeBinding emptyView,
      @NonNull RelativeLayout loadingProgress, @NonNull FrameLayout openSearchLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingProgress = loadingProgress;
    this.openSearchLayout = openSearchLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, so its children are
      // resolved within that subtree rather than from this root.
      FragmentVisitorsAlternativeBinding binding_emptyView = FragmentVisitorsAlternativeBinding.bind(emptyView);

      id = R.id.loading_progress;
      RelativeLayout loadingProgress = (RelativeLayout) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root itself serves as openSearchLayout, so no ID lookup or null check is needed.
      FrameLayout openSearchLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOpenSearchBinding((FrameLayout) rootView, binding_emptyView, loadingProgress,
          openSearchLayout, recyclerView);
    }
    // getResourceName turns the numeric id left by the last lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
