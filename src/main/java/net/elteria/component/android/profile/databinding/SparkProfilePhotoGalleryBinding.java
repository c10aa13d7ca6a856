/*
 * Holds the photo gallery layout's ViewStub, ViewPager2 and TabLayout under a ConstraintLayout
 * root. Callers use inflate, which inflates the layout, attaches it to a parent only on request
 * and then calls bind, or they call bind on a view they already have. bind resolves the three IDs
 * in order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.elteria.component.android.profile.R;

public final class SparkProfilePhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the ViewStub itself, not to any view it later inflates.
   */
  @NonNull
  public final ViewStub photoPokeLayout;

  @NonNull
  public final ViewPager2 photosViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private SparkProfilePhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub photoPokeLayout, @NonNull ViewPager2 photosViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.photoPokeLayout = photoPokeLayout;
    this.photosViewPager = photosViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfilePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfilePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the inflated root, not the parent, goes to
    // bind. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.spark_profile_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfilePhotoGalleryBinding bind(@NonNull View rootView) {
    // id always holds the ID being tried. After a break it is the resource named in the error; for
    // example, a missing TabLayout leaves id as R.id.tabLayout.
    int id;
    missingId: {
      id = R.id.photo_poke_layout;
      ViewStub photoPokeLayout = rootView.findViewById(id);
      if (photoPokeLayout == null) {
        break missingId;
      }

      id = R.id.photos_viewPager;
      ViewPager2 photosViewPager = rootView.findViewById(id);
      if (photosViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new SparkProfilePhotoGalleryBinding((ConstraintLayout) rootView, photoPokeLayout,
          photosViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
