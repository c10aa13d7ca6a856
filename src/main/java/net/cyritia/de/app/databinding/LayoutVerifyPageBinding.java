/*
 * Wraps the verify page layout so callers reach its views through typed fields instead of repeated
 * lookups. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * finds every required child by id, casts the root to ScrollView and passes all of them to the
 * private constructor. bind stops at the first absent child and throws with that child's resource
 * name, so a binding that is returned holds no null view.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class LayoutVerifyPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this field and scrollView2 with the same cast root view, so
   * both point at one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatTextView changeEmail;

  @NonNull
  public final AppCompatTextView customerCare;

  @NonNull
  public final LinearLayout customerCareContainer;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageButton logoutButton;

  @NonNull
  public final ProgressBar progressRetry;

  @NonNull
  public final AppCompatTextView requestNewLink;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView verifyConsent;

  @NonNull
  public final AppCompatTextView verifyTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutVerifyPageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull AppCompatTextView changeEmail,
      @NonNull AppCompatTextView customerCare, @NonNull LinearLayout customerCareContainer,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatImageButton logoutButton,
      @NonNull ProgressBar progressRetry, @NonNull AppCompatTextView requestNewLink,
      @NonNull AppCompatButton retryButton, @NonNull ScrollView scrollView2,
      @NonNull AppCompatTextView verifyConsent, @NonNull AppCompatTextView verifyTitle) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.changeEmail = changeEmail;
    this.customerCare = customerCare;
    this.customerCareContainer = customerCareContainer;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.logoutButton = logoutButton;
    this.progressRetry = progressRetry;
    this.requestNewLink = requestNewLink;
    this.retryButton = retryButton;
    this.scrollView2 = scrollView2;
    this.verifyConsent = verifyConsent;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutVerifyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // while a non-null parent still supplies matching layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_verify_page, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and fails on the first one missing; for example, if
   * change_email is absent the method never looks at customer_care and reports change_email.
   */
  @NonNull
  public static LayoutVerifyPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, which the code after the block turns into the error message.
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = rootView.findViewById(id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.change_email;
      AppCompatTextView changeEmail = rootView.findViewById(id);
      if (changeEmail == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.customer_care;
      AppCompatTextView customerCare = rootView.findViewById(id);
      if (customerCare == null) {
        break missingId;
      }

      id = R.id.customer_care_container;
      LinearLayout customerCareContainer = rootView.findViewById(id);
      if (customerCareContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.logout_button;
      AppCompatImageButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.progress_retry;
      ProgressBar progressRetry = rootView.findViewById(id);
      if (progressRetry == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.request_new_link;
      AppCompatTextView requestNewLink = rootView.findViewById(id);
      if (requestNewLink == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.retry_button;
      AppCompatButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The root itself serves as scrollView2, so rootView must be a ScrollView or this cast
      // throws ClassCastException.
      ScrollView scrollView2 = (ScrollView) rootView;

      id = com.spark.com.silversingles.app.R.id.verify_consent;
      AppCompatTextView verifyConsent = rootView.findViewById(id);
      if (verifyConsent == null) {
        break missingId;
      }

      id = com.spark.com.silversingles.app.R.id.verify_title;
      AppCompatTextView verifyTitle = rootView.findViewById(id);
      if (verifyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new LayoutVerifyPageBinding((ScrollView) rootView, appCompatImageView8, changeEmail,
          customerCare, customerCareContainer, linearLayout2, linearLayout3, linearLayout4,
          logoutButton, progressRetry, requestNewLink, retryButton, scrollView2, verifyConsent,
          verifyTitle);
    }
    // getResourceName turns the numeric id into its full resource name, giving the thrown message
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
