package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

/**
 * Holds spark_chat_message_sent_error: the row of a message that failed to send, a LinearLayout
 * with the chatContents frame, the error text and the retry button.
 */
public final class SparkChatMessageSentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContents;

  @NonNull
  public final TextView chatError;

  @NonNull
  public final Button chatRetry;

  private SparkChatMessageSentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatContents,
      @NonNull TextView chatError,
      @NonNull Button chatRetry) {
    this.rootView = rootView;
    this.chatContents = chatContents;
    this.chatError = chatError;
    this.chatRetry = chatRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageSentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageSentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spark_chat_message_sent_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageSentErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked as chatContents, chatError, chatRetry. Only the first missing one is reported.
    missingId: {
      id = R.id.chat_contents;
      FrameLayout chatContents = rootView.findViewById(id);
      if (chatContents == null) {
        break missingId;
      }

      id = R.id.chat_error;
      TextView chatError = rootView.findViewById(id);
      if (chatError == null) {
        break missingId;
      }

      id = R.id.chat_retry;
      Button chatRetry = rootView.findViewById(id);
      if (chatRetry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SparkChatMessageSentErrorBinding((LinearLayout) rootView,
          chatContents, chatError, chatRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
