/*
 * Binds the country_chooser layout, a LinearLayout holding a MaterialButton, a ProgressBar, five
 * NoDefaultSpinner widgets, two TextViews and two nested LinearLayouts, all exposed as final
 * fields. Both inflate overloads end in bind, which looks up these eleven views in a fixed order.
 * The first id that finds nothing stops the lookup and is named in a NullPointerException, so a
 * binding either has every field set or is never created.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public final class CountryChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * One of five fields typed as the project's NoDefaultSpinner. The assignment in bind throws
   * ClassCastException if the layout declares a different view type at these ids.
   */
  @NonNull
  public final NoDefaultSpinner spinnerCities;

  @NonNull
  public final NoDefaultSpinner spinnerCountries;

  @NonNull
  public final NoDefaultSpinner spinnerDistrict;

  @NonNull
  public final NoDefaultSpinner spinnerRegion;

  @NonNull
  public final NoDefaultSpinner spinnerState;

  @NonNull
  public final TextView tvNoCitiesFound;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final LinearLayout zipContainer;

  @NonNull
  public final LinearLayout zipRow;

  private CountryChooserBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull ProgressBar progressBar, @NonNull NoDefaultSpinner spinnerCities,
      @NonNull NoDefaultSpinner spinnerCountries, @NonNull NoDefaultSpinner spinnerDistrict,
      @NonNull NoDefaultSpinner spinnerRegion, @NonNull NoDefaultSpinner spinnerState,
      @NonNull TextView tvNoCitiesFound, @NonNull TextView tvPostCode,
      @NonNull LinearLayout zipContainer, @NonNull LinearLayout zipRow) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.progressBar = progressBar;
    this.spinnerCities = spinnerCities;
    this.spinnerCountries = spinnerCountries;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerRegion = spinnerRegion;
    this.spinnerState = spinnerState;
    this.tvNoCitiesFound = tvNoCitiesFound;
    this.tvPostCode = tvPostCode;
    this.zipContainer = zipContainer;
    this.zipRow = zipRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The view is attached only by the explicit addView
    // below, so attachToParent set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.country_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryChooserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from btnDone to zipRow. For example, if both spinnerState and
    // zipRow were absent, only spinnerState is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerCities;
      NoDefaultSpinner spinnerCities = rootView.findViewById(id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.spinnerCountries;
      NoDefaultSpinner spinnerCountries = rootView.findViewById(id);
      if (spinnerCountries == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      NoDefaultSpinner spinnerDistrict = rootView.findViewById(id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerRegion;
      NoDefaultSpinner spinnerRegion = rootView.findViewById(id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      NoDefaultSpinner spinnerState = rootView.findViewById(id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tvNoCitiesFound;
      TextView tvNoCitiesFound = rootView.findViewById(id);
      if (tvNoCitiesFound == null) {
        break missingId;
      }

      id = R.id.tvPostCode;
      TextView tvPostCode = rootView.findViewById(id);
      if (tvPostCode == null) {
        break missingId;
      }

      // zipContainer and zipRow are looked up inside the root like the other children, so each
      // must exist in the layout with its id.
      id = R.id.zipContainer;
      LinearLayout zipContainer = rootView.findViewById(id);
      if (zipContainer == null) {
        break missingId;
      }

      id = R.id.zipRow;
      LinearLayout zipRow = rootView.findViewById(id);
      if (zipRow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast requires a LinearLayout at
      // the top of the layout.
      return new CountryChooserBinding((LinearLayout) rootView, btnDone, progressBar,
          spinnerCities, spinnerCountries, spinnerDistrict, spinnerRegion, spinnerState,
          tvNoCitiesFound, tvPostCode, zipContainer, zipRow);
    }
    // Works only because id still holds the value set just before the break; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
