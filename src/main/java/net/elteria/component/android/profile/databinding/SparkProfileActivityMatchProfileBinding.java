/*
 * Wraps the match-profile activity layout, whose root is itself a FrameLayout exposed as
 * container. inflate reads the layout without attaching, optionally adds it to the parent, then
 * hands the root to bind, which casts it.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfileActivityMatchProfileBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private SparkProfileActivityMatchProfileBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SparkProfileActivityMatchProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkProfileActivityMatchProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the root View comes
    // back rather than the parent, and it is added by hand below. With attachToParent true, a null
    // parent throws.
    View root = inflater.inflate(R.layout.spark_profile_activity_match_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkProfileActivityMatchProfileBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new SparkProfileActivityMatchProfileBinding((FrameLayout) rootView, container);
  }
}
