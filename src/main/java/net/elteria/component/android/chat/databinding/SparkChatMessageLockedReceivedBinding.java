/*
 * Binds the spark_chat_message_locked_received layout, whose root is itself the single TextView.
 * inflate inflates it detached, optionally adds it to parent and hands it to bind. bind performs
 * no child lookup and stores the same root view both as rootView and as chatMessageText.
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

public final class SparkChatMessageLockedReceivedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatMessageText;

  private SparkChatMessageLockedReceivedBinding(@NonNull TextView rootView,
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
  public static SparkChatMessageLockedReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageLockedReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_chat_message_locked_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageLockedReceivedBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException; getRoot and
    // chatMessageText return the same object.
    TextView chatMessageText = (TextView) rootView;

    return new SparkChatMessageLockedReceivedBinding((TextView) rootView, chatMessageText);
  }
}
