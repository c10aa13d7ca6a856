/*
 * Wraps the inflated new-profile layout and holds typed references to its bottom bar, recycler
 * view and two image buttons; the root RelativeLayout also serves as profileContainer. bind looks
 * up each required child by ID in turn and fails fast on the first one that is absent. Both
 * inflate overloads end in bind.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class FragmentNewProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final AppCompatImageButton profileSendMessage;

  @NonNull
  public final AppCompatImageButton profileSendSmile;

  private FragmentNewProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout profileContainer,
      @NonNull RecyclerView profileRecyclerView, @NonNull AppCompatImageButton profileSendMessage,
      @NonNull AppCompatImageButton profileSendSmile) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.profileContainer = profileContainer;
    this.profileRecyclerView = profileRecyclerView;
    this.profileSendMessage = profileSendMessage;
    this.profileSendSmile = profileSendSmile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters. The view is
    // added by hand afterwards, so passing attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // profileContainer needs no lookup because it is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-ID message.
      RelativeLayout profileContainer = (RelativeLayout) rootView;

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_send_message;
      AppCompatImageButton profileSendMessage = (AppCompatImageButton) rootView.findViewById(id);
      if (profileSendMessage == null) {
        break missingId;
      }

      id = R.id.profile_send_smile;
      AppCompatImageButton profileSendSmile = (AppCompatImageButton) rootView.findViewById(id);
      if (profileSendSmile == null) {
        break missingId;
      }

      return new FragmentNewProfileBinding((RelativeLayout) rootView, bottomBar, profileContainer,
          profileRecyclerView, profileSendMessage, profileSendSmile);
    }
    // Reached only through a break; for example, a layout lacking profile_send_smile yields a
    // message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
