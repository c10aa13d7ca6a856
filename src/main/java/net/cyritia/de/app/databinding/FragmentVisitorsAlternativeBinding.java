/*
 * Finds the visitors-alternative panel's title, subtitle and action button by id and holds them
 * together with the root LinearLayout. The inflate overloads inflate the layout and hand the root
 * to bind. bind checks each required view in turn and throws as soon as one is missing. Once
 * built, the holder never changes, and getRoot returns the root.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

/**
 * View binding for fragment_visitors_alternative, the panel shown instead of a list: title,
 * subtitle and an action button on a LinearLayout root.
 */
public final class FragmentVisitorsAlternativeBinding implements ViewBinding {
  /**
   * The same object as ltAlternative; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout ltAlternative;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentVisitorsAlternativeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull LinearLayout ltAlternative, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ltAlternative = ltAlternative;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorsAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorsAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView attaches it afterwards. The parent can
    // still supply layout params, while attaching stays a separate step.
    View root = inflater.inflate(R.layout.fragment_visitors_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorsAlternativeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was not
    // found. For example, a missing tvSubtitle breaks out with id equal to R.id.tvSubtitle.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // ltAlternative is the root itself; an include may give it another id.
      LinearLayout ltAlternative = (LinearLayout) rootView;

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ltAlternative. Both arguments name
      // the same LinearLayout.
      return new FragmentVisitorsAlternativeBinding((LinearLayout) rootView, btnAction, ltAlternative,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
