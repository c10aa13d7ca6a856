/*
 * Holds typed references to the filter page's 24 views under a ScrollView root. These include a
 * range seek bar for age, a single seek bar for distance, two radio groups with their buttons,
 * labels, dividers, an apply button and a toolbar. inflate inflates the layout and passes its root
 * to bind. bind finds every view by id in a fixed order and either returns the filled binding or
 * throws naming the first id it did not find. getRoot returns that ScrollView.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

import net.cyritia.de.app.R;

public final class ActivityFilterPageBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind casts the inflated root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout ageLayout;

  /**
   * Age uses CrystalRangeSeekbar, which holds two thumbs, while distance below uses the
   * single-thumb CrystalSeekbar.
   */
  @NonNull
  public final CrystalRangeSeekbar ageSeekBar;

  @NonNull
  public final AppCompatButton applyFilters;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final CrystalSeekbar distanceSeekBar;

  @NonNull
  public final TextView filterAgeInterval;

  @NonNull
  public final TextView filterDistanceValue;

  @NonNull
  public final TextView filterPageAgeLabel;

  @NonNull
  public final TextView filterPageDistanceLabel;

  @NonNull
  public final TextView filterPageLoginLabel;

  @NonNull
  public final RadioButton filterPageNotButton;

  @NonNull
  public final TextView filterPageProfilePicLabel;

  @NonNull
  public final RadioButton filterPageYesButton;

  /**
   * The dividers are typed as plain View, so any widget at these ids satisfies the lookup.
   */
  @NonNull
  public final View firstDivider;

  /**
   * loginGroup and profilePictureGroup are the RadioGroups. The yes/no and today/week/month
   * buttons are also kept as separate fields, so callers can read or check them directly.
   */
  @NonNull
  public final RadioGroup loginGroup;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RadioGroup profilePictureGroup;

  @NonNull
  public final LinearLayout profilePictureLayout;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final RadioButton thisMonthButton;

  @NonNull
  public final RadioButton thisWeekButton;

  @NonNull
  public final RadioButton todayButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor takes the root plus all 24 views and is private, so a binding exists only
   * after every lookup in bind has succeeded.
   */
  private ActivityFilterPageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout ageLayout, @NonNull CrystalRangeSeekbar ageSeekBar,
      @NonNull AppCompatButton applyFilters, @NonNull LinearLayout distanceLayout,
      @NonNull CrystalSeekbar distanceSeekBar, @NonNull TextView filterAgeInterval,
      @NonNull TextView filterDistanceValue, @NonNull TextView filterPageAgeLabel,
      @NonNull TextView filterPageDistanceLabel, @NonNull TextView filterPageLoginLabel,
      @NonNull RadioButton filterPageNotButton, @NonNull TextView filterPageProfilePicLabel,
      @NonNull RadioButton filterPageYesButton, @NonNull View firstDivider,
      @NonNull RadioGroup loginGroup, @NonNull LinearLayout loginLayout,
      @NonNull RadioGroup profilePictureGroup, @NonNull LinearLayout profilePictureLayout,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull RadioButton thisMonthButton,
      @NonNull RadioButton thisWeekButton, @NonNull RadioButton todayButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.ageSeekBar = ageSeekBar;
    this.applyFilters = applyFilters;
    this.distanceLayout = distanceLayout;
    this.distanceSeekBar = distanceSeekBar;
    this.filterAgeInterval = filterAgeInterval;
    this.filterDistanceValue = filterDistanceValue;
    this.filterPageAgeLabel = filterPageAgeLabel;
    this.filterPageDistanceLabel = filterPageDistanceLabel;
    this.filterPageLoginLabel = filterPageLoginLabel;
    this.filterPageNotButton = filterPageNotButton;
    this.filterPageProfilePicLabel = filterPageProfilePicLabel;
    this.filterPageYesButton = filterPageYesButton;
    this.firstDivider = firstDivider;
    this.loginGroup = loginGroup;
    this.loginLayout = loginLayout;
    this.profilePictureGroup = profilePictureGroup;
    this.profilePictureLayout = profilePictureLayout;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.thisMonthButton = thisMonthButton;
    this.thisWeekButton = thisWeekButton;
    this.todayButton = todayButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attaching manually keeps layout params from the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_filter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPageBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds exactly the id that was not
    // found.
    int id;
    missingId: {
      // The age row's container and range seek bar come first in the lookup order.
      id = R.id.age_layout;
      LinearLayout ageLayout = rootView.findViewById(R.id.age_layout);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_seek_bar;
      CrystalRangeSeekbar ageSeekBar = rootView.findViewById(R.id.age_seek_bar);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.apply_filters;
      AppCompatButton applyFilters = rootView.findViewById(R.id.apply_filters);
      if (applyFilters == null) {
        break missingId;
      }

      // Next come the distance row's container and seek bar, followed by the two value texts.
      id = R.id.distance_layout;
      LinearLayout distanceLayout = rootView.findViewById(R.id.distance_layout);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar;
      CrystalSeekbar distanceSeekBar = rootView.findViewById(R.id.distance_seek_bar);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.filter_age_interval;
      TextView filterAgeInterval = rootView.findViewById(R.id.filter_age_interval);
      if (filterAgeInterval == null) {
        break missingId;
      }

      id = R.id.filter_distance_value;
      TextView filterDistanceValue = rootView.findViewById(R.id.filter_distance_value);
      if (filterDistanceValue == null) {
        break missingId;
      }

      // The four section labels are looked up consecutively. A missing one stops the lookup before
      // the buttons are checked.
      id = R.id.filter_page_age_label;
      TextView filterPageAgeLabel = rootView.findViewById(R.id.filter_page_age_label);
      if (filterPageAgeLabel == null) {
        break missingId;
      }

      id = R.id.filter_page_distance_label;
      TextView filterPageDistanceLabel = rootView.findViewById(R.id.filter_page_distance_label);
      if (filterPageDistanceLabel == null) {
        break missingId;
      }

      id = R.id.filter_page_login_label;
      TextView filterPageLoginLabel = rootView.findViewById(R.id.filter_page_login_label);
      if (filterPageLoginLabel == null) {
        break missingId;
      }

      // The not and yes buttons are looked up individually even though they belong to a group.
      id = R.id.filter_page_not_button;
      RadioButton filterPageNotButton = rootView.findViewById(R.id.filter_page_not_button);
      if (filterPageNotButton == null) {
        break missingId;
      }

      id = R.id.filter_page_profile_pic_label;
      TextView filterPageProfilePicLabel = rootView.findViewById(R.id.filter_page_profile_pic_label);
      if (filterPageProfilePicLabel == null) {
        break missingId;
      }

      id = R.id.filter_page_yes_button;
      RadioButton filterPageYesButton = rootView.findViewById(R.id.filter_page_yes_button);
      if (filterPageYesButton == null) {
        break missingId;
      }

      // The first divider is found by id only. Its View type accepts any widget.
      id = R.id.first_divider;
      View firstDivider = rootView.findViewById(R.id.first_divider);
      if (firstDivider == null) {
        break missingId;
      }

      // Each RadioGroup is looked up before the LinearLayout that holds its section.
      id = R.id.login_group;
      RadioGroup loginGroup = rootView.findViewById(R.id.login_group);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(R.id.login_layout);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.profile_picture_group;
      RadioGroup profilePictureGroup = rootView.findViewById(R.id.profile_picture_group);
      if (profilePictureGroup == null) {
        break missingId;
      }

      id = R.id.profile_picture_layout;
      LinearLayout profilePictureLayout = rootView.findViewById(R.id.profile_picture_layout);
      if (profilePictureLayout == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = rootView.findViewById(R.id.second_divider);
      if (secondDivider == null) {
        break missingId;
      }

      // The third divider is the last of the three separators checked before the time buttons.
      id = R.id.third_divider;
      View thirdDivider = rootView.findViewById(R.id.third_divider);
      if (thirdDivider == null) {
        break missingId;
      }

      // The month, week and today buttons are checked in that order, with the toolbar looked up
      // last.
      id = R.id.this_month_button;
      RadioButton thisMonthButton = rootView.findViewById(R.id.this_month_button);
      if (thisMonthButton == null) {
        break missingId;
      }

      id = R.id.this_week_button;
      RadioButton thisWeekButton = rootView.findViewById(R.id.this_week_button);
      if (thisWeekButton == null) {
        break missingId;
      }

      id = R.id.today_button;
      RadioButton todayButton = rootView.findViewById(R.id.today_button);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // All lookups succeeded. The cast requires the inflated root to be a ScrollView.
      return new ActivityFilterPageBinding((ScrollView) rootView, ageLayout, ageSeekBar,
          applyFilters, distanceLayout, distanceSeekBar, filterAgeInterval, filterDistanceValue,
          filterPageAgeLabel, filterPageDistanceLabel, filterPageLoginLabel, filterPageNotButton,
          filterPageProfilePicLabel, filterPageYesButton, firstDivider, loginGroup, loginLayout,
          profilePictureGroup, profilePictureLayout, secondDivider, thirdDivider, thisMonthButton,
          thisWeekButton, todayButton, toolbar);
    }
    // The resource name of the first missing id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
