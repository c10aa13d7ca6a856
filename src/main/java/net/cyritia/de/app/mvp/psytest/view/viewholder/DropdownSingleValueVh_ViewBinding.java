/*
 * Connects a DropdownSingleValueVh's spinner and textView to views inside its source view. unbind
 * clears both fields so the holder no longer references those views.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public class DropdownSingleValueVh_ViewBinding implements Unbinder {
  private DropdownSingleValueVh target;

  public DropdownSingleValueVh_ViewBinding(DropdownSingleValueVh target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'spinner' if the view is missing or is not a
    // NoDefaultSpinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NoDefaultSpinner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DropdownSingleValueVh target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.textView = null;
  }
}
