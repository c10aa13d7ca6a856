/*
 * Gives typed access to a RelativeLayout holding a CirclePageIndicator and a
 * WrapContentHeightViewPager. Both inflate overloads end in bind, which finds each child by id. If
 * a child is missing, bind throws a NullPointerException naming the first missing one. Otherwise
 * it returns a holder of the root and the two views.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.WrapContentHeightViewPager;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

public final class LayoutPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private LayoutPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator circleIndicator,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still provides layout params, then attaches manually;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.viewPager;
      WrapContentHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a RelativeLayout throws ClassCastException instead
      // of the missing-view error.
      return new LayoutPagerBinding((RelativeLayout) rootView, circleIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
