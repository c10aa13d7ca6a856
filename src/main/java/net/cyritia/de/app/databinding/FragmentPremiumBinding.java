/*
 * Binds the premium screen layout under a ScrollView root: a restore button, a message image, two
 * product containers, a progress bar and ten text views. bind looks up all fifteen children by ID
 * in declaration order and stops at the first one missing, throwing a NullPointerException whose
 * message carries that ID's resource name. A returned binding therefore holds no null view. Both
 * inflate overloads inflate without attaching and then hand the root to bind.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final LinearLayout llAvailableProductsContainer;

  @NonNull
  public final LinearLayout llProductsSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoAvailableProducts;

  @NonNull
  public final TextView tvPremiumCheckmark1;

  @NonNull
  public final TextView tvPremiumCheckmark2;

  @NonNull
  public final TextView tvPremiumCheckmark3;

  @NonNull
  public final TextView tvPremiumCheckmark4;

  @NonNull
  public final TextView tvPremiumContent;

  @NonNull
  public final TextView tvPremiumTitle1;

  @NonNull
  public final TextView tvRecurringDisclaimer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the references and checks nothing; it is reached only from bind,
   * after every lookup has succeeded.
   */
  private FragmentPremiumBinding(@NonNull ScrollView rootView, @NonNull Button btnRestore,
      @NonNull ImageView ivMessageImage, @NonNull LinearLayout llAvailableProductsContainer,
      @NonNull LinearLayout llProductsSection, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNoAvailableProducts, @NonNull TextView tvPremiumCheckmark1,
      @NonNull TextView tvPremiumCheckmark2, @NonNull TextView tvPremiumCheckmark3,
      @NonNull TextView tvPremiumCheckmark4, @NonNull TextView tvPremiumContent,
      @NonNull TextView tvPremiumTitle1, @NonNull TextView tvRecurringDisclaimer,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.ivMessageImage = ivMessageImage;
    this.llAvailableProductsContainer = llAvailableProductsContainer;
    this.llProductsSection = llProductsSection;
    this.progressBar = progressBar;
    this.tvNoAvailableProducts = tvNoAvailableProducts;
    this.tvPremiumCheckmark1 = tvPremiumCheckmark1;
    this.tvPremiumCheckmark2 = tvPremiumCheckmark2;
    this.tvPremiumCheckmark3 = tvPremiumCheckmark3;
    this.tvPremiumCheckmark4 = tvPremiumCheckmark4;
    this.tvPremiumContent = tvPremiumContent;
    this.tvPremiumTitle1 = tvPremiumTitle1;
    this.tvRecurringDisclaimer = tvRecurringDisclaimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent with attach false, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a requested attach goes through addView afterwards;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a break it still names the view that was not found,
    // for example tvRecurringDisclaimer when every earlier view exists.
    missingId: {
      id = R.id.btnRestore;
      Button btnRestore = (Button) rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.ivMessageImage;
      ImageView ivMessageImage = (ImageView) rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.llAvailableProductsContainer;
      LinearLayout llAvailableProductsContainer = (LinearLayout) rootView.findViewById(id);
      if (llAvailableProductsContainer == null) {
        break missingId;
      }

      id = R.id.llProductsSection;
      LinearLayout llProductsSection = (LinearLayout) rootView.findViewById(id);
      if (llProductsSection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoAvailableProducts;
      TextView tvNoAvailableProducts = (TextView) rootView.findViewById(id);
      if (tvNoAvailableProducts == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark1;
      TextView tvPremiumCheckmark1 = (TextView) rootView.findViewById(id);
      if (tvPremiumCheckmark1 == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark2;
      TextView tvPremiumCheckmark2 = (TextView) rootView.findViewById(id);
      if (tvPremiumCheckmark2 == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark3;
      TextView tvPremiumCheckmark3 = (TextView) rootView.findViewById(id);
      if (tvPremiumCheckmark3 == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark4;
      TextView tvPremiumCheckmark4 = (TextView) rootView.findViewById(id);
      if (tvPremiumCheckmark4 == null) {
        break missingId;
      }

      id = R.id.tvPremiumContent;
      TextView tvPremiumContent = (TextView) rootView.findViewById(id);
      if (tvPremiumContent == null) {
        break missingId;
      }

      // The resource ID is tvPremium_title1 while the field is tvPremiumTitle1, so searching the
      // layout for the field's name finds nothing.
      id = R.id.tvPremium_title1;
      TextView tvPremiumTitle1 = (TextView) rootView.findViewById(id);
      if (tvPremiumTitle1 == null) {
        break missingId;
      }

      id = R.id.tvRecurringDisclaimer;
      TextView tvRecurringDisclaimer = (TextView) rootView.findViewById(id);
      if (tvRecurringDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all fifteen lookups have succeeded.
      return new FragmentPremiumBinding((ScrollView) rootView, btnRestore, ivMessageImage,
          llAvailableProductsContainer, llProductsSection, progressBar, tvNoAvailableProducts,
          tvPremiumCheckmark1, tvPremiumCheckmark2, tvPremiumCheckmark3, tvPremiumCheckmark4,
          tvPremiumContent, tvPremiumTitle1, tvRecurringDisclaimer, tvSubtitle, tvTitle);
    }
    // Reached only by a break; getResourceName turns the stored numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
