/*
 * Binds a RadioBesideVh's defaultSpinner and textView to views under its source view, and sets
 * them back to null on unbind.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public class RadioBesideVh_ViewBinding implements Unbinder {
  private RadioBesideVh target;

  public RadioBesideVh_ViewBinding(RadioBesideVh target, View source) {
    this.target = target;

    // defaultSpinner receives the NoDefaultSpinner found under the spinner id; a missing view or a
    // view of another type throws IllegalStateException.
    target.defaultSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'defaultSpinner'", NoDefaultSpinner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    RadioBesideVh target = this.target;
    // Only one unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultSpinner = null;
    target.textView = null;
  }
}
