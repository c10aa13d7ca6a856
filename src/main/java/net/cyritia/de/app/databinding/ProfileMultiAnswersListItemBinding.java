/*
 * Inflates and wraps the profile_multi_answers_list_item layout, a LinearLayout holding one
 * TextView, and exposes it. The inflate overloads hand the root to bind, which finds the TextView
 * through profile_interest_text_subtitle, the ID the interest layout bindings also use for their
 * subtitle.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileMultiAnswersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileInterestTextSubtitle;

  private ProfileMultiAnswersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileInterestTextSubtitle) {
    this.rootView = rootView;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMultiAnswersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML at inflation; pass a parent
    // through the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMultiAnswersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is the separate addView step, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_multi_answers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMultiAnswersListItemBinding bind(@NonNull View rootView) {
    // id carries the looked-up ID out of the labelled block so the exception can name it.
    int id;
    missingId: {
      TextView profileInterestTextSubtitle = rootView.findViewById(id = R.id.profile_interest_text_subtitle);
      if (profileInterestTextSubtitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout, after the TextView lookup
      // has succeeded.
      return new ProfileMultiAnswersListItemBinding((LinearLayout) rootView,
          profileInterestTextSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
