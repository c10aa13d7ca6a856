/*
 * Holds typed references to the views of the item_search_question_header layout: a
 * ConstraintLayout root and one title TextView. Both inflate overloads create the view tree and
 * pass its root to bind. bind finds the title by id and builds the instance, so bind is the one
 * place where a layout without that view is rejected.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemSearchQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchQuestionHeaderTitle;

  private ItemSearchQuestionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchQuestionHeaderTitle) {
    this.rootView = rootView;
    this.searchQuestionHeaderTitle = searchQuestionHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so the parent only
    // supplies layout params here. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_search_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchQuestionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still names the missing view, so
    // the exception below can report it. The root is cast to ConstraintLayout, so a root of any
    // other type throws ClassCastException.
    missingId: {
      id = R.id.search_question_header_title;
      TextView searchQuestionHeaderTitle = rootView.findViewById(id);
      if (searchQuestionHeaderTitle == null) {
        break missingId;
      }

      return new ItemSearchQuestionHeaderBinding((ConstraintLayout) rootView,
          searchQuestionHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
