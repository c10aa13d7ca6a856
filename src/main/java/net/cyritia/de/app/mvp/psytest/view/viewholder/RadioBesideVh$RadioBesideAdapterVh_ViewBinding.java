/*
 * Wires the adapter row holder's radioButton field to the R.id.radio view of a given row, and
 * clears that field again on unbind.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public final class RadioBesideVh$RadioBesideAdapterVh_ViewBinding implements Unbinder {
  private RadioBesideVh.RadioBesideAdapterVh target;

  public RadioBesideVh$RadioBesideAdapterVh_ViewBinding(RadioBesideVh.RadioBesideAdapterVh target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", TextView.class);
  }

  @Override
  public void unbind() {
    RadioBesideVh.RadioBesideAdapterVh target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
