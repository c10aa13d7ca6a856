/*
 * Wraps the age_picker layout, a ConstraintLayout holding an error TextView and two NumberPicker
 * widgets, as typed final fields. Both inflate overloads end in bind, which finds the three
 * children by id and either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

import net.cyritia.de.app.R;

public final class AgePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agePickerErrorMsg;

  @NonNull
  public final NumberPicker fromAgePicker;

  @NonNull
  public final NumberPicker toAgePicker;

  private AgePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agePickerErrorMsg,
      @NonNull NumberPicker fromAgePicker, @NonNull NumberPicker toAgePicker) {
    this.rootView = rootView;
    this.agePickerErrorMsg = agePickerErrorMsg;
    this.fromAgePicker = fromAgePicker;
    this.toAgePicker = toAgePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view. Attaching is done on the next line, so a true flag with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving this block keeps the first missing id. For
    // example, if from_age_picker is absent, the error names that id and to_age_picker is never
    // looked up.
    missingId: {
      id = R.id.age_picker_error_msg;
      TextView agePickerErrorMsg = rootView.findViewById(id);
      if (agePickerErrorMsg == null) {
        break missingId;
      }

      id = R.id.from_age_picker;
      NumberPicker fromAgePicker = rootView.findViewById(id);
      if (fromAgePicker == null) {
        break missingId;
      }

      id = R.id.to_age_picker;
      NumberPicker toAgePicker = rootView.findViewById(id);
      if (toAgePicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new AgePickerBinding((ConstraintLayout) rootView, agePickerErrorMsg, fromAgePicker,
          toAgePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
