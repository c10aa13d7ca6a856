/*
 * Binds the match-profile fragment layout: a ConstraintLayout root with a toolbar, a progress bar,
 * a scroll view, a recycler view and two included sub-layouts. bind looks the six views up in a
 * fixed order and turns the fab_buttons and photo_gallery includes into their own binding objects.
 * If a lookup returns null, it stops and throws, naming that id. inflate creates the tree without
 * attaching, adds it to the parent when asked, and delegates to bind.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfileFragmentMatchProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SparkProfileFabButtonsBinding fabButtons;

  public final NestedScrollView matchContentScrollView;

  public final RecyclerView matchProfileRecyclerView;

  public final Toolbar matchProfileToolbar;

  public final ProgressBar matchProgressIndicator;

  public final SparkProfilePhotoGalleryBinding photoGallery;

  private SparkProfileFragmentMatchProfileBinding(ConstraintLayout rootView,
      SparkProfileFabButtonsBinding fabButtons,
      NestedScrollView matchContentScrollView,
      RecyclerView matchProfileRecyclerView, Toolbar matchProfileToolbar,
      ProgressBar matchProgressIndicator,
      SparkProfilePhotoGalleryBinding photoGallery) {
    this.rootView = rootView;
    this.fabButtons = fabButtons;
    this.matchContentScrollView = matchContentScrollView;
    this.matchProfileRecyclerView = matchProfileRecyclerView;
    this.matchProfileToolbar = matchProfileToolbar;
    this.matchProgressIndicator = matchProgressIndicator;
    this.photoGallery = photoGallery;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SparkProfileFragmentMatchProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkProfileFragmentMatchProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_profile_fragment_match_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkProfileFragmentMatchProfileBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // The lookup order decides which id is reported when several are absent: with both the toolbar
    // and the gallery missing, the toolbar's id is the one named.
    missingId: {
      id = R.id.fab_buttons;
      View fabButtons = rootView.findViewById(id);
      if (fabButtons == null) {
        break missingId;
      }
      // The included view is bound at once, so a view missing inside it, such as right_fab_button,
      // throws from SparkProfileFabButtonsBinding.bind with that inner id before the later views
      // here are checked.
      SparkProfileFabButtonsBinding binding_fabButtons = SparkProfileFabButtonsBinding.bind(fabButtons);

      id = R.id.match_content_scroll_view;
      NestedScrollView matchContentScrollView = rootView.findViewById(id);
      if (matchContentScrollView == null) {
        break missingId;
      }

      id = R.id.match_profile_recycler_view;
      RecyclerView matchProfileRecyclerView = rootView.findViewById(id);
      if (matchProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.match_profile_toolbar;
      Toolbar matchProfileToolbar = rootView.findViewById(id);
      if (matchProfileToolbar == null) {
        break missingId;
      }

      id = R.id.match_progress_indicator;
      ProgressBar matchProgressIndicator = rootView.findViewById(id);
      if (matchProgressIndicator == null) {
        break missingId;
      }

      id = R.id.photo_gallery;
      View photoGallery = rootView.findViewById(id);
      if (photoGallery == null) {
        break missingId;
      }
      // The gallery include is wrapped in its own binding the same way, after all the plain views
      // have been found.
      SparkProfilePhotoGalleryBinding binding_photoGallery = SparkProfilePhotoGalleryBinding.bind(photoGallery);

      // The root cast requires a ConstraintLayout root. The two include bindings are stored in
      // place of their raw views.
      return new SparkProfileFragmentMatchProfileBinding((ConstraintLayout) rootView,
          binding_fabButtons, matchContentScrollView, matchProfileRecyclerView, matchProfileToolbar,
          matchProgressIndicator, binding_photoGallery);
    }
    // id still holds the value from the failed step, because each step assigns it just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
