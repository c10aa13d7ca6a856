package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

/**
 * Holds spark_chat_message_text_like_sent: a LinearLayout with the title and the liked text (body).
 */
public final class SparkChatMessageTextLikeSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  private SparkChatMessageTextLikeSentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageTextLikeSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageTextLikeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spark_chat_message_text_like_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageTextLikeSentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked as body, title. Only the first missing one is reported.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SparkChatMessageTextLikeSentBinding((LinearLayout) rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
