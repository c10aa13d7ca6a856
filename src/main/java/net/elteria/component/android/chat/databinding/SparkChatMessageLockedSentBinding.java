/*
 * Binds the spark_chat_message_locked_sent layout, whose only view is its TextView root. inflate
 * creates the root detached, adds it to parent if asked and passes it to bind. bind checks for
 * null, casts, and exposes that one view both through getRoot and as chatMessageText.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageLockedSentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatMessageText;

  private SparkChatMessageLockedSentBinding(@NonNull TextView rootView,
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
  public static SparkChatMessageLockedSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageLockedSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself, which bind requires.
    View root = inflater.inflate(R.layout.spark_chat_message_locked_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageLockedSentBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to find; a root that is not a TextView throws ClassCastException here.
    TextView chatMessageText = (TextView) rootView;

    return new SparkChatMessageLockedSentBinding((TextView) rootView, chatMessageText);
  }
}
