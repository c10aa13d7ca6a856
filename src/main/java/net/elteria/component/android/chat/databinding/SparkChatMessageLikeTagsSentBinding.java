/*
 * Binds the spark_chat_message_like_tags_sent layout, which has the same views as the received
 * variant: a ConstraintLayout root, an icon, a SparkChatTagGroupExpandable tag group and a title.
 * The inflate overloads inflate the root detached, attach it only when attachToParent is true, and
 * finish through bind. bind checks icon, then tagGroup, then title, and throws a
 * NullPointerException naming the first view not found.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;
import net.elteria.component.android.chat.instantchat.view.SparkChatTagGroupExpandable;

public final class SparkChatMessageLikeTagsSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SparkChatTagGroupExpandable tagGroup;

  @NonNull
  public final TextView title;

  private SparkChatMessageLikeTagsSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull SparkChatTagGroupExpandable tagGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.tagGroup = tagGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageLikeTagsSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageLikeTagsSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root, so bind sees the ConstraintLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.spark_chat_message_like_tags_sent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageLikeTagsSentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      // A view with this id that is not a SparkChatTagGroupExpandable fails the implicit cast
      // here.
      SparkChatTagGroupExpandable tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new SparkChatMessageLikeTagsSentBinding((ConstraintLayout) rootView, icon, tagGroup,
          title);
    }
    // Because of the break, id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
