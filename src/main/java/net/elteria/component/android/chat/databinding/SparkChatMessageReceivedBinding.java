package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

/**
 * Holds spark_chat_message_received: the received row around every message, a LinearLayout with the date
 * header, the chatContents frame the content layout is added to, and the time.
 */
public final class SparkChatMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContents;

  @NonNull
  public final TextView chatTimestampDate;

  @NonNull
  public final TextView chatTimestampTime;

  private SparkChatMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatContents,
      @NonNull TextView chatTimestampDate,
      @NonNull TextView chatTimestampTime) {
    this.rootView = rootView;
    this.chatContents = chatContents;
    this.chatTimestampDate = chatTimestampDate;
    this.chatTimestampTime = chatTimestampTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spark_chat_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked as chatContents, chatTimestampDate, chatTimestampTime. Only the first missing one is reported.
    missingId: {
      id = R.id.chat_contents;
      FrameLayout chatContents = rootView.findViewById(id);
      if (chatContents == null) {
        break missingId;
      }

      id = R.id.chat_timestamp_date;
      TextView chatTimestampDate = rootView.findViewById(id);
      if (chatTimestampDate == null) {
        break missingId;
      }

      id = R.id.chat_timestamp_time;
      TextView chatTimestampTime = rootView.findViewById(id);
      if (chatTimestampTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SparkChatMessageReceivedBinding((LinearLayout) rootView,
          chatContents, chatTimestampDate, chatTimestampTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
