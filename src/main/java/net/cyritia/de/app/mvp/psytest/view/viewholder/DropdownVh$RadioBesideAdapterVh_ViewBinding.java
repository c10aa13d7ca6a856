/*
 * Looks up the view with id radio in a dropdown row and stores it as a TextView in
 * RadioBesideAdapterVh.radioButton; the lookup fails if the view is missing or has another type.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public final class DropdownVh$RadioBesideAdapterVh_ViewBinding implements Unbinder {
  private DropdownVh.RadioBesideAdapterVh target;

  public DropdownVh$RadioBesideAdapterVh_ViewBinding(DropdownVh.RadioBesideAdapterVh target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", TextView.class);
  }

  @Override
  public void unbind() {
    DropdownVh.RadioBesideAdapterVh target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
