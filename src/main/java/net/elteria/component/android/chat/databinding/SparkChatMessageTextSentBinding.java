/*
 * Wraps the sent-text chat message layout, whose root view is itself the single TextView, and
 * exposes that view both as the root and as chatMessageText; the inflate overloads build the view
 * and then hand it to bind.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

/**
 * ViewBinding for {@code spark_chat_message_text_sent.xml}.
 */
public final class SparkChatMessageTextSentBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView chatMessageText;

  private SparkChatMessageTextSentBinding(TextView rootView,
      TextView chatMessageText) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SparkChatMessageTextSentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkChatMessageTextSentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself when asked, so passing
    // attachToParent as true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.spark_chat_message_text_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkChatMessageTextSentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object because the layout root is the text view.
    TextView chatMessageText = (TextView) rootView;

    return new SparkChatMessageTextSentBinding((TextView) rootView, chatMessageText);
  }
}
