package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

/**
 * ViewBinding for {@code spark_chat_message_photo_request_sent.xml}, whose root is the text view.
 */
public final class SparkChatMessagePhotoRequestSentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatMessageText;

  private SparkChatMessagePhotoRequestSentBinding(@NonNull TextView rootView,
      @NonNull TextView chatMessageText) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessagePhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessagePhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spark_chat_message_photo_request_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessagePhotoRequestSentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the TextView, so one view fills both fields. The cast throws
    // ClassCastException if the root is anything else.
    TextView chatMessageText = (TextView) rootView;

    return new SparkChatMessagePhotoRequestSentBinding((TextView) rootView, chatMessageText);
  }
}
