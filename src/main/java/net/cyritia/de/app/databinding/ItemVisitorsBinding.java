/*
 * Holds typed references to the views of the item_visitors layout. A RelativeLayout root contains
 * a heart icon, an online-status icon, a circular profile picture, a text container, and the city
 * and nickname-with-age texts. Both inflate overloads inflate the layout without attaching it and
 * pass the root to bind. bind looks up each child by id and builds the instance only when all six
 * are found; otherwise it throws, naming the first missing id.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.CircleImageView;

public final class ItemVisitorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView visitorHeartIcon;

  @NonNull
  public final TextView visitorsCity;

  @NonNull
  public final TextView visitorsNicknameAndAge;

  @NonNull
  public final AppCompatImageView visitorsOnlineStatus;

  @NonNull
  public final CircleImageView visitorsProfilePicture;

  @NonNull
  public final LinearLayout visitorsTextContainer;

  private ItemVisitorsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView visitorHeartIcon, @NonNull TextView visitorsCity,
      @NonNull TextView visitorsNicknameAndAge, @NonNull AppCompatImageView visitorsOnlineStatus,
      @NonNull CircleImageView visitorsProfilePicture,
      @NonNull LinearLayout visitorsTextContainer) {
    this.rootView = rootView;
    this.visitorHeartIcon = visitorHeartIcon;
    this.visitorsCity = visitorsCity;
    this.visitorsNicknameAndAge = visitorsNicknameAndAge;
    this.visitorsOnlineStatus = visitorsOnlineStatus;
    this.visitorsProfilePicture = visitorsProfilePicture;
    this.visitorsTextContainer = visitorsTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from the
    // parent, while adding the view is left to the next lines. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one, so a failed lookup
    // breaks out with id naming exactly that view. For example, if visitors_city is absent, the
    // heart icon is found, id becomes visitors_city, findViewById returns null, and the exception
    // names visitors_city.
    missingId: {
      id = R.id.visitor_heart_icon;
      AppCompatImageView visitorHeartIcon = rootView.findViewById(id);
      if (visitorHeartIcon == null) {
        break missingId;
      }

      id = R.id.visitors_city;
      TextView visitorsCity = rootView.findViewById(id);
      if (visitorsCity == null) {
        break missingId;
      }

      id = R.id.visitors_nickname_and_age;
      TextView visitorsNicknameAndAge = rootView.findViewById(id);
      if (visitorsNicknameAndAge == null) {
        break missingId;
      }

      id = R.id.visitors_online_status;
      AppCompatImageView visitorsOnlineStatus = rootView.findViewById(id);
      if (visitorsOnlineStatus == null) {
        break missingId;
      }

      id = R.id.visitors_profile_picture;
      CircleImageView visitorsProfilePicture = rootView.findViewById(id);
      if (visitorsProfilePicture == null) {
        break missingId;
      }

      id = R.id.visitors_text_container;
      LinearLayout visitorsTextContainer = rootView.findViewById(id);
      if (visitorsTextContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view with another root type throws
      // ClassCastException even when all six children exist.
      return new ItemVisitorsBinding((RelativeLayout) rootView, visitorHeartIcon, visitorsCity,
          visitorsNicknameAndAge, visitorsOnlineStatus, visitorsProfilePicture,
          visitorsTextContainer);
    }
    // getResourceName turns the numeric id into its full resource name, and the failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
