/*
 * Butter Knife binding for FullScreenWebViewActivity. It finds the web view, progress wheel and
 * done button, assigns them to the activity's fields, and routes button clicks to
 * onFinishBtnClicked. The button view is kept so that unbind can detach the click listener as well
 * as null the fields.
 */
package net.cyritia.de.app.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.pnikosis.materialishprogress.ProgressWheel;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public class FullScreenWebViewActivity_ViewBinding implements Unbinder {
  private FullScreenWebViewActivity target;

  private View viewbtnPremiumDone;

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target) {
    // Uses the decor view, so the content view must already be set. A required view missing from
    // the layout makes the find call throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(final FullScreenWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    // The button is looked up once as a plain View for the listener and then cast for the typed
    // field, so both use the same lookup.
    view = Utils.findRequiredView(source, R.id.btnPremiumDone, "field 'buttonPremiumDone' and method 'onFinishBtnClicked'");
    target.buttonPremiumDone = Utils.castView(view, R.id.btnPremiumDone, "field 'buttonPremiumDone'", Button.class);
    viewbtnPremiumDone = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a rapid double tap calls onFinishBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressWheel = null;
    target.buttonPremiumDone = null;

    // Removing the listener means the button no longer holds the anonymous listener, which
    // references target.
    viewbtnPremiumDone.setOnClickListener(null);
    viewbtnPremiumDone = null;
  }
}
