/*
 * Binds the navigation drawer header layout, whose root is a LinearLayout, to typed fields for its
 * button, fill rate views, logo container, circular profile picture, title and subtitle. inflate
 * builds the tree from the layout resource and passes its root to bind. bind finds each child by
 * id and passes them, with the root, to the private constructor. The first child not found stops
 * the search and raises a NullPointerException naming that id, so a returned binding holds no null
 * view.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyritia.de.app.R;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDrawerGreen;

  @NonNull
  public final LinearLayout fillRateLayout;

  @NonNull
  public final ProgressBar fillRateProgress;

  @NonNull
  public final TextView fillRateText;

  @NonNull
  public final LinearLayout logoHeader;

  @NonNull
  public final CircleImageView navigationProfilePicture;

  @NonNull
  public final TextView navigationSubtitle;

  @NonNull
  public final TextView navigationTitle;

  /**
   * Private so that instances are made only through bind, after every lookup has succeeded.
   */
  private NavigationDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDrawerGreen, @NonNull LinearLayout fillRateLayout,
      @NonNull ProgressBar fillRateProgress, @NonNull TextView fillRateText,
      @NonNull LinearLayout logoHeader, @NonNull CircleImageView navigationProfilePicture,
      @NonNull TextView navigationSubtitle, @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.btnDrawerGreen = btnDrawerGreen;
    this.fillRateLayout = fillRateLayout;
    this.fillRateProgress = fillRateProgress;
    this.fillRateText = fillRateText;
    this.logoHeader = logoHeader;
    this.navigationProfilePicture = navigationProfilePicture;
    this.navigationSubtitle = navigationSubtitle;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false LayoutInflater returns the header's own root; a non-null parent still
    // provides layout params, and parent must be non-null when attachToParent is true since
    // addView is called on it.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of the labeled block with id still set to the view just searched; for
    // example, a header lacking fill_rate_text fails there without checking logoHeader or any
    // later id.
    missingId: {
      id = R.id.btnDrawerGreen;
      Button btnDrawerGreen = rootView.findViewById(id);
      if (btnDrawerGreen == null) {
        break missingId;
      }

      id = R.id.fill_rate_layout;
      LinearLayout fillRateLayout = rootView.findViewById(id);
      if (fillRateLayout == null) {
        break missingId;
      }

      id = R.id.fill_rate_progress;
      ProgressBar fillRateProgress = rootView.findViewById(id);
      if (fillRateProgress == null) {
        break missingId;
      }

      id = R.id.fill_rate_text;
      TextView fillRateText = rootView.findViewById(id);
      if (fillRateText == null) {
        break missingId;
      }

      id = R.id.logoHeader;
      LinearLayout logoHeader = rootView.findViewById(id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.navigation_profile_picture;
      CircleImageView navigationProfilePicture = rootView.findViewById(id);
      if (navigationProfilePicture == null) {
        break missingId;
      }

      id = R.id.navigation_subtitle;
      TextView navigationSubtitle = rootView.findViewById(id);
      if (navigationSubtitle == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TextView navigationTitle = rootView.findViewById(id);
      if (navigationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all children were found.
      return new NavigationDrawerHeaderBinding((LinearLayout) rootView, btnDrawerGreen,
          fillRateLayout, fillRateProgress, fillRateText, logoHeader, navigationProfilePicture,
          navigationSubtitle, navigationTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
