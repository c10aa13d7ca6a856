/*
 * Binds the layout holding two floating action buttons under a LinearLayout root. inflate creates
 * the view tree and optionally attaches it. bind then looks up the left button and then the right
 * one by id, and the first missing one aborts with a NullPointerException that names its resource.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.elteria.component.android.profile.R;

public final class SparkProfileFabButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FloatingActionButton leftFabButton;

  public final FloatingActionButton rightFabButton;

  private SparkProfileFabButtonsBinding(LinearLayout rootView,
      FloatingActionButton leftFabButton,
      FloatingActionButton rightFabButton) {
    this.rootView = rootView;
    this.leftFabButton = leftFabButton;
    this.rightFabButton = rightFabButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SparkProfileFabButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkProfileFabButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_profile_fab_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkProfileFabButtonsBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // The labeled block is a shared failure path: any break skips the return and falls through to
    // the exception built from the last id tried.
    missingId: {
      id = R.id.left_fab_button;
      FloatingActionButton leftFabButton = rootView.findViewById(id);
      if (leftFabButton == null) {
        break missingId;
      }

      id = R.id.right_fab_button;
      FloatingActionButton rightFabButton = rootView.findViewById(id);
      if (rightFabButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new SparkProfileFabButtonsBinding((LinearLayout) rootView, leftFabButton,
          rightFabButton);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
