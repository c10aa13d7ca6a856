/*
 * Holds typed references to the feedback layout's views: a rating bar, a title, a toolbar, a
 * progress bar, a rating text, an edit text and a character counter. The inflate methods inflate
 * the layout and hand the root to bind. bind looks up each required view by id and either builds
 * the binding or throws naming the first id it could not find. getRoot returns the LinearLayout
 * the lookups started from.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.feedback.HeartBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackContainer;

  /**
   * HeartBar is this app's own view type from the feedback package, so the view at this id must be
   * of that class.
   */
  @NonNull
  public final HeartBar feedbackRatingBar;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final AppCompatEditText sendFeedbackEditText;

  @NonNull
  public final TextView textViewCharCounter;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackContainer, @NonNull HeartBar feedbackRatingBar,
      @NonNull TextView feedbackTitle, @NonNull Toolbar feedbackToolbar,
      @NonNull ProgressBar loading, @NonNull TextView ratingTextView,
      @NonNull AppCompatEditText sendFeedbackEditText, @NonNull TextView textViewCharCounter) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
    this.feedbackRatingBar = feedbackRatingBar;
    this.feedbackTitle = feedbackTitle;
    this.feedbackToolbar = feedbackToolbar;
    this.loading = loading;
    this.ratingTextView = ratingTextView;
    this.sendFeedbackEditText = sendFeedbackEditText;
    this.textViewCharCounter = textViewCharCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // separately. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the failure path can name it.
    int id;
    // Each null lookup breaks out of this labeled block. Lookups run in field order, so the
    // exception names the first missing view only.
    missingId: {
      // feedbackContainer and loading resolve their ids through a different package's R class than
      // the other lookups.
      id = com.spark.com.silversingles.app.R.id.feedbackContainer;
      LinearLayout feedbackContainer = rootView.findViewById(com.spark.com.silversingles.app.R.id.feedbackContainer);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_rating_bar;
      HeartBar feedbackRatingBar = rootView.findViewById(R.id.feedback_rating_bar);
      if (feedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = rootView.findViewById(R.id.feedback_title);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      Toolbar feedbackToolbar = rootView.findViewById(R.id.feedback_toolbar);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.loading;
      ProgressBar loading = rootView.findViewById(com.spark.com.silversingles.app.R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      TextView ratingTextView = rootView.findViewById(R.id.rating_text_view);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.send_feedback_edit_text;
      AppCompatEditText sendFeedbackEditText = rootView.findViewById(R.id.send_feedback_edit_text);
      if (sendFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.text_view_char_counter;
      TextView textViewCharCounter = rootView.findViewById(R.id.text_view_char_counter);
      if (textViewCharCounter == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackContainer,
          feedbackRatingBar, feedbackTitle, feedbackToolbar, loading, ratingTextView,
          sendFeedbackEditText, textViewCharCounter);
    }
    // getResourceName returns the id in package:type/name form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
