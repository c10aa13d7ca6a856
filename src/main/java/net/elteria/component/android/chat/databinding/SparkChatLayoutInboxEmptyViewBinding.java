/*
 * Binds the spark_chat_layout_inbox_empty_view layout, whose LinearLayout root contains a button
 * and title and subtitle texts. inflate inflates the root detached and, if asked, adds it to
 * parent before calling bind. bind looks up the three children in a fixed order and stops at the
 * first missing one, throwing a NullPointerException that names it. The root is exposed twice: as
 * rootView for getRoot and as the public emptyScreen field.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

public final class SparkChatLayoutInboxEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton emptyInboxButton;

  @NonNull
  public final TextView emptyInboxSubtitle;

  @NonNull
  public final TextView emptyInboxTitle;

  @NonNull
  public final LinearLayout emptyScreen;

  private SparkChatLayoutInboxEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton emptyInboxButton, @NonNull TextView emptyInboxSubtitle,
      @NonNull TextView emptyInboxTitle, @NonNull LinearLayout emptyScreen) {
    this.rootView = rootView;
    this.emptyInboxButton = emptyInboxButton;
    this.emptyInboxSubtitle = emptyInboxSubtitle;
    this.emptyInboxTitle = emptyInboxTitle;
    this.emptyScreen = emptyScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatLayoutInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatLayoutInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.spark_chat_layout_inbox_empty_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatLayoutInboxEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run button, subtitle, title; if both the subtitle and the title are missing, the
    // error names the subtitle, since it is checked first.
    missingId: {
      id = R.id.empty_inbox_button;
      AppCompatButton emptyInboxButton = rootView.findViewById(id);
      if (emptyInboxButton == null) {
        break missingId;
      }

      id = R.id.empty_inbox_subtitle;
      TextView emptyInboxSubtitle = rootView.findViewById(id);
      if (emptyInboxSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_inbox_title;
      TextView emptyInboxTitle = rootView.findViewById(id);
      if (emptyInboxTitle == null) {
        break missingId;
      }

      // emptyScreen needs no lookup because it is the root itself; the cast throws
      // ClassCastException unless the root is a LinearLayout.
      LinearLayout emptyScreen = (LinearLayout) rootView;

      return new SparkChatLayoutInboxEmptyViewBinding((LinearLayout) rootView, emptyInboxButton,
          emptyInboxSubtitle, emptyInboxTitle, emptyScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
