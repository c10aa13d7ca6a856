/*
 * Gives typed access to the search_criteria_multiple_radio_buttons_vh layout: a ConstraintLayout
 * root, a header bound as ItemSearchQuestionHeaderBinding, and a LinearLayout container. inflate
 * creates the layout without attaching it, adds it to the parent when requested, and passes the
 * root to bind. bind finds the header and then the container, throwing with the resource name of
 * the first id it cannot resolve.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class SearchCriteriaMultipleRadioButtonsVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header is exposed as its own binding, created in bind from the view under R.id.header.
   */
  @NonNull
  public final ItemSearchQuestionHeaderBinding header;

  @NonNull
  public final LinearLayout searchCriteriaLinearLayout;

  private SearchCriteriaMultipleRadioButtonsVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchQuestionHeaderBinding header,
      @NonNull LinearLayout searchCriteriaLinearLayout) {
    this.rootView = rootView;
    this.header = header;
    this.searchCriteriaLinearLayout = searchCriteriaLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCriteriaMultipleRadioButtonsVhBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCriteriaMultipleRadioButtonsVhBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_criteria_multiple_radio_buttons_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCriteriaMultipleRadioButtonsVhBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    id = R.id.header;
    View header = rootView.findViewById(id);
    if (header != null) {
      // The header is bound before the container is looked up, so an error inside the header
      // layout surfaces from this call first.
      ItemSearchQuestionHeaderBinding headerBinding = ItemSearchQuestionHeaderBinding.bind(header);
      // Resetting id here means a missing container is reported by its own name.
      id = R.id.search_criteria_linear_layout;
      LinearLayout searchCriteriaLinearLayout = rootView.findViewById(id);
      if (searchCriteriaLinearLayout != null) {
        // The root has to be a ConstraintLayout for this cast to succeed.
        return new SearchCriteriaMultipleRadioButtonsVhBinding((ConstraintLayout) rootView,
            headerBinding, searchCriteriaLinearLayout);
      }
    }
    // Reached only when a lookup returned null; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
