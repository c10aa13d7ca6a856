/*
 * Binds the partner-profile layout: a loading-progress view, a retry button and a retry layout, a
 * profile info recycler view and three floating action buttons, with the root ConstraintLayout
 * also stored as profileContainer. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding holds only non-null
 * views. Both inflate overloads go through bind.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritia.de.app.R;

public final class FragmentPartnerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final AppCompatButton profileRetry;

  @NonNull
  public final FrameLayout retryLayout;

  @NonNull
  public final RecyclerView rvProfileInfo;

  @NonNull
  public final FloatingActionButton sendIC;

  @NonNull
  public final FloatingActionButton sendMsg;

  @NonNull
  public final FloatingActionButton smile;

  private FragmentPartnerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loadingProgress, @NonNull ConstraintLayout profileContainer,
      @NonNull AppCompatButton profileRetry, @NonNull FrameLayout retryLayout,
      @NonNull RecyclerView rvProfileInfo, @NonNull FloatingActionButton sendIC,
      @NonNull FloatingActionButton sendMsg, @NonNull FloatingActionButton smile) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.profileContainer = profileContainer;
    this.profileRetry = profileRetry;
    this.retryLayout = retryLayout;
    this.rvProfileInfo = rvProfileInfo;
    this.sendIC = sendIC;
    this.sendMsg = sendMsg;
    this.smile = smile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps parent only for layout parameters. Attaching happens afterwards,
    // so requesting an attach with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_partner_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerProfileBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing: loading_progress is
    // checked first and smile last.
    missingId: {
      id = R.id.loading_progress;
      RelativeLayout loadingProgress = (RelativeLayout) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast, so a root of another type fails with
      // ClassCastException rather than the missing-ID message.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.profile_retry;
      AppCompatButton profileRetry = (AppCompatButton) rootView.findViewById(id);
      if (profileRetry == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      FrameLayout retryLayout = (FrameLayout) rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.rvProfileInfo;
      RecyclerView rvProfileInfo = (RecyclerView) rootView.findViewById(id);
      if (rvProfileInfo == null) {
        break missingId;
      }

      id = R.id.sendIC;
      FloatingActionButton sendIC = (FloatingActionButton) rootView.findViewById(id);
      if (sendIC == null) {
        break missingId;
      }

      id = R.id.sendMsg;
      FloatingActionButton sendMsg = (FloatingActionButton) rootView.findViewById(id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.smile;
      FloatingActionButton smile = (FloatingActionButton) rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as profileContainer, so both fields
      // refer to the same view.
      return new FragmentPartnerProfileBinding((ConstraintLayout) rootView, loadingProgress,
          profileContainer, profileRetry, retryLayout, rvProfileInfo, sendIC, sendMsg, smile);
    }
    // Reached only after a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
