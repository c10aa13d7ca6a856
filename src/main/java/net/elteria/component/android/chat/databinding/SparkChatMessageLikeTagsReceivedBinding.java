/*
 * Binds the spark_chat_message_like_tags_received layout, a ConstraintLayout root holding an icon
 * ImageView, a SparkChatTagGroupExpandable and a title TextView. inflate creates the root without
 * attaching, adds it to parent on request and passes it to bind. bind resolves icon, tagGroup and
 * title in that order and throws a NullPointerException with the first missing view's resource
 * name.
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

public final class SparkChatMessageLikeTagsReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SparkChatTagGroupExpandable tagGroup;

  @NonNull
  public final TextView title;

  private SparkChatMessageLikeTagsReceivedBinding(@NonNull ConstraintLayout rootView,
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
  public static SparkChatMessageLikeTagsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageLikeTagsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent.
    View root = inflater.inflate(R.layout.spark_chat_message_like_tags_received, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageLikeTagsReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      // The found view is assigned with no explicit cast, so a view of another class under this id
      // throws ClassCastException at this assignment.
      SparkChatTagGroupExpandable tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SparkChatMessageLikeTagsReceivedBinding((ConstraintLayout) rootView, icon, tagGroup,
          title);
    }
    // id is whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
