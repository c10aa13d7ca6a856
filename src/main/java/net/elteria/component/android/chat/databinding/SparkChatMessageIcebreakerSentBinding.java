/*
 * Binds the spark_chat_message_icebreaker_sent layout, which has the same view set as the received
 * icebreaker: a ConstraintLayout root, the bulb image, and the question and title texts. Both
 * inflate overloads inflate detached, attach to parent only on request, and delegate to bind. bind
 * fails on the first absent child by throwing a NullPointerException with that child's resource
 * name.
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

public final class SparkChatMessageIcebreakerSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bulb;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  private SparkChatMessageIcebreakerSentBinding(@NonNull ConstraintLayout rootView,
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
  public static SparkChatMessageIcebreakerSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageIcebreakerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; the addView below does the attaching.
    View root = inflater.inflate(R.layout.spark_chat_message_icebreaker_sent, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageIcebreakerSentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order bulb, question, title decides which id the error reports when several views
    // are missing.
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

      // Casting the root assumes it is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new SparkChatMessageIcebreakerSentBinding((ConstraintLayout) rootView, bulb, question,
          title);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
