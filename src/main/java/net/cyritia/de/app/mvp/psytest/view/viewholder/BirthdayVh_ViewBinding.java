/*
 * Attaches a BirthdayVh's editText and textView to views found under its source view, and detaches
 * them again on unbind.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public class BirthdayVh_ViewBinding implements Unbinder {
  private BirthdayVh target;

  public BirthdayVh_ViewBinding(BirthdayVh target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the view has another
    // type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    BirthdayVh target = this.target;
    // A second call to unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.textView = null;
  }
}
