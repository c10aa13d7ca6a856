/*
 * Fills a DropdownVh's noDefaultSpinner and textView from views under its source view, and nulls
 * them on unbind. After unbind this binding can't be used again.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public class DropdownVh_ViewBinding implements Unbinder {
  private DropdownVh target;

  public DropdownVh_ViewBinding(DropdownVh target, View source) {
    this.target = target;

    // The field noDefaultSpinner is looked up by the spinner id, and failure messages name the
    // field, not the id.
    target.noDefaultSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'noDefaultSpinner'", NoDefaultSpinner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DropdownVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDefaultSpinner = null;
    target.textView = null;
  }
}
