/*
 * Keeps typed references for the item_profile_visitors layout: a title text and a nested icon row.
 * The icon row is wrapped in its own ItemProfileVisitorsIconsBinding instead of being exposed as
 * plain views. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the icon row and delegates its children to the nested binding, takes the root itself as
 * ltVisitors, and then looks up the title.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemProfileVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProfileVisitorsIconsBinding layoutIcons;

  @NonNull
  public final LinearLayout ltVisitors;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind with all references resolved.
   */
  private ItemProfileVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileVisitorsIconsBinding layoutIcons, @NonNull LinearLayout ltVisitors,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutIcons = layoutIcons;
    this.ltVisitors = ltVisitors;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and calls addView only when asked. An attach request
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_icons;
      // Fetched as a plain View because it is handed straight to the nested binding.
      View layoutIcons = rootView.findViewById(id);
      if (layoutIcons == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error if any of the four icon children is
      // absent. That error is raised before the title is checked.
      ItemProfileVisitorsIconsBinding binding_layoutIcons = ItemProfileVisitorsIconsBinding.bind(layoutIcons);

      // ltVisitors is the root itself, so it needs no lookup and can never be the missing view.
      // The cast assumes a LinearLayout root.
      LinearLayout ltVisitors = (LinearLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemProfileVisitorsBinding((LinearLayout) rootView, binding_layoutIcons,
          ltVisitors, title);
    }
    // Resolves the last attempted id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
