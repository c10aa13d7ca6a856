/*
 * Keeps typed references for the item_profile_wildcards layout: a title, a subtitle and a nested
 * icon row. The icon row is bound through ItemProfileVisitorsIconsBinding, the same way the
 * visitors item does it. The inflate overloads inflate the layout and pass the root to bind. bind
 * first resolves layout_icons and delegates it to the nested binding, then takes the root as
 * ltVisitors, and then looks up the subtitle and the title in that order.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemProfileWildcardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProfileVisitorsIconsBinding layoutIcons;

  @NonNull
  public final LinearLayout ltVisitors;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has resolved every reference.
   */
  private ItemProfileWildcardsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileVisitorsIconsBinding layoutIcons, @NonNull LinearLayout ltVisitors,
      @NonNull AppCompatTextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutIcons = layoutIcons;
    this.ltVisitors = ltVisitors;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileWildcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileWildcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches through addView only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_wildcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileWildcardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_icons;
      // Kept as a plain View and passed to the nested binding, which checks its own four children.
      View layoutIcons = rootView.findViewById(id);
      if (layoutIcons == null) {
        break missingId;
      }
      // If any icon child is absent, the nested bind throws its own exception, before subtitle or
      // title are checked.
      ItemProfileVisitorsIconsBinding binding_layoutIcons = ItemProfileVisitorsIconsBinding.bind(layoutIcons);

      // The root doubles as ltVisitors, so no lookup is needed. The cast requires a LinearLayout
      // root.
      LinearLayout ltVisitors = (LinearLayout) rootView;

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as TextView here, while subtitle uses AppCompatTextView; either id failing to
      // resolve triggers the break.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemProfileWildcardsBinding((LinearLayout) rootView, binding_layoutIcons,
          ltVisitors, subtitle, title);
    }
    // Names the last attempted id in the exception, for example subtitle if it is absent, even
    // when title is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
