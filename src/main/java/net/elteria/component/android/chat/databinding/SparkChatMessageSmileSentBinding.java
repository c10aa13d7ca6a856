package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

/**
 * ViewBinding for {@code spark_chat_message_smile_sent.xml}: one ImageView showing the smile, with no ids.
 */
public final class SparkChatMessageSmileSentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SparkChatMessageSmileSentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageSmileSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageSmileSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spark_chat_message_smile_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageSmileSentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing inside the root is looked up; the cast throws ClassCastException if the root is
    // not a ImageView.
    return new SparkChatMessageSmileSentBinding((ImageView) rootView);
  }
}
