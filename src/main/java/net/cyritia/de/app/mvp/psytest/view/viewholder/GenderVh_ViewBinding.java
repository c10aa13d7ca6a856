/*
 * Connects GenderVh's title text and its two gender buttons to their views by id, and routes
 * clicks on both buttons to onClickGenderButtons. The constructor does every lookup and sets up
 * both listeners. unbind clears the fields and listeners and may run only once.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public class GenderVh_ViewBinding implements Unbinder {
  private GenderVh target;

  private View view7f0a0396;

  private View view7f0a0397;

  public GenderVh_ViewBinding(final GenderVh target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_btn_female, "field 'registerFemaleButton' and method 'onClickGenderButtons'");
    target.registerFemaleButton = Utils.castView(view, R.id.register_btn_female, "field 'registerFemaleButton'", ImageButton.class);
    view7f0a0396 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGenderButtons(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_male, "field 'registerMaleButton' and method 'onClickGenderButtons'");
    target.registerMaleButton = Utils.castView(view, R.id.register_btn_male, "field 'registerMaleButton'", ImageButton.class);
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGenderButtons(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GenderVh target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.registerFemaleButton = null;
    target.registerMaleButton = null;

    // The button references are kept only so that their click listeners can be removed here.
    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
  }
}
