/*
 * Looks up the loading indicator and the WebView of the fragment_static layout and holds them
 * together with the FrameLayout root, through view binding with no bound variables. inflate always
 * inflates the layout detached and adds the root to the parent itself when asked. bind then
 * resolves each required id in turn and fails with the name of the first id it cannot find.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class FragmentStaticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final WebView wvStatic;

  private FragmentStaticBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout loadingProgress, @NonNull WebView wvStatic) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.wvStatic = wvStatic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so bind receives the layout's own root and not the parent.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which is then named in the exception message.
    missingId: {
      id = R.id.loading_progress;
      RelativeLayout loadingProgress = (RelativeLayout) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.wvStatic;
      WebView wvStatic = (WebView) rootView.findViewById(id);
      if (wvStatic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentStaticBinding((FrameLayout) rootView, loadingProgress, wvStatic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
