/*
 * Gives typed access to the views of the empty-inbox layout: a button, a subtitle, a title and the
 * root LinearLayout. Both inflate overloads end in bind, which looks up each child by id. If a
 * child is absent, bind throws a NullPointerException naming the first absent id. Otherwise it
 * builds a holder whose fields never change after construction.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class LayoutEmptyInboxScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton emptyInboxButton;

  @NonNull
  public final TextView emptyInboxSubtitle;

  @NonNull
  public final TextView emptyInboxTitle;

  /**
   * The same object as rootView, exposed publicly under its own name; bind assigns it by casting
   * rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout emptyScreen;

  private LayoutEmptyInboxScreenBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyInboxScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyInboxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, then attaches
    // by hand; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_empty_inbox_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyInboxScreenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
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

      LinearLayout emptyScreen = (LinearLayout) rootView;

      // The root must be a LinearLayout; any other root type makes these casts throw
      // ClassCastException rather than the missing-view error.
      return new LayoutEmptyInboxScreenBinding((LinearLayout) rootView, emptyInboxButton,
          emptyInboxSubtitle, emptyInboxTitle, emptyScreen);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
