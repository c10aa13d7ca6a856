/*
 * Connects SliderVh's five view fields to their views in a given row by id and type, and clears
 * all five on unbind.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.seekbar.ComboSeekBar;

public class SliderVh_ViewBinding implements Unbinder {
  private SliderVh target;

  /**
   * Each lookup requires the view to exist with the stated type, and the quoted field name appears
   * in the failure message.
   */
  public SliderVh_ViewBinding(SliderVh target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.resultView1 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'resultView1'", TextView.class);
    target.resultView2 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'resultView2'", TextView.class);
    target.resultView3 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'resultView3'", TextView.class);
    target.comboSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeBar, "field 'comboSeekBar'", ComboSeekBar.class);
  }

  @Override
  public void unbind() {
    SliderVh target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.resultView1 = null;
    target.resultView2 = null;
    target.resultView3 = null;
    target.comboSeekBar = null;
  }
}
