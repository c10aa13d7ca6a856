/*
 * Binds the spark_chat_message_icebreaker_received layout: a ConstraintLayout root with a bulb
 * image and two texts, question and title. The inflate overloads inflate it without attaching, add
 * the root to parent when attachToParent is set, and return bind's result. bind resolves the three
 * views in order and throws a NullPointerException carrying the resource name of the first one it
 * cannot find.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageIcebreakerReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bulb;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  private SparkChatMessageIcebreakerReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bulb, @NonNull TextView question, @NonNull TextView title) {
    this.rootView = rootView;
    this.bulb = bulb;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageIcebreakerReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageIcebreakerReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.spark_chat_message_icebreaker_received, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageIcebreakerReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id left at that view's id; for example, a missing
    // question leaves R.id.question for the message below.
    missingId: {
      id = R.id.bulb;
      AppCompatImageView bulb = rootView.findViewById(id);
      if (bulb == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new SparkChatMessageIcebreakerReceivedBinding((ConstraintLayout) rootView, bulb,
          question, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
