/*
 * Builds a footer text of two underlined links, terms and privacy, split by " | ", from URLs in
 * ConfigDataHelper and labels from Language. Every constructor builds it at once, so the view
 * hides itself if the info URLs are not yet loaded. CustomLinkMovementMethod catches taps on the
 * links and opens web URLs in FullScreenWebViewActivity.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity;

public class NonLoggedInFooter extends AppCompatTextView {
  public static final String LANGUAGE_LOGIN_TERMS = "menu.about.gtc";
  public static final String LANGUAGE_LOGIN_PRIVACY = "menu.about.privacy";

  public NonLoggedInFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public NonLoggedInFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public NonLoggedInFooter(Context context) {
    super(context);
    init();
  }

  void init() {
    generateFooterText();
  }

  public void generateFooterText() {
    // Without info URLs there is nothing to link, so the view is removed from layout.
    if (ConfigDataHelper.getInfoUrls() == null) {
      setVisibility(GONE);
      return;
    }
    // Needed for the URLSpans that Html.fromHtml creates to react to touches.
    setMovementMethod(new CustomLinkMovementMethod());
    SpannableStringBuilder builder = new SpannableStringBuilder();

    Spanned prefix =
        Html.fromHtml(
            "<u><a href='"
                + ConfigDataHelper.getInfoUrls().getGtc()
                + "' >"
                + Language.translateKey(LANGUAGE_LOGIN_TERMS)
                + "</a> </u>");
    Spanned suffix =
        Html.fromHtml(
            "<u><a href='"
                + ConfigDataHelper.getInfoUrls().getPrivacy()
                + "' >"
                + Language.translateKey(LANGUAGE_LOGIN_PRIVACY)
                + "</a> </u>");

    builder.append(prefix);
    builder.append(" | ");
    // The centre span covers only the three separator characters; with a 10-character prefix it
    // runs from 10 to 13.
    builder.setSpan(
        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
        builder.length() - 3,
        builder.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append(suffix);
    setText(builder);
  }

  private class CustomLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

      if (event.getAction() == MotionEvent.ACTION_UP) {
        // Maps the touch to layout coordinates: x=50 with 10px left padding and no scroll becomes
        // x=40, from which the line and character offset are found.
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
        if (link.length != 0) {
          String stringUrl = link[0].getURL();
          // Only URLs starting with http or www are opened, passing the parsed Uri under the "URI"
          // extra.
          if (stringUrl.startsWith("http")
              || stringUrl.startsWith("https")
              || stringUrl.startsWith("www")) {

            Intent intent = new Intent(widget.getContext(), FullScreenWebViewActivity.class);
            intent.putExtra("URI", Uri.parse(stringUrl));
            widget.getContext().startActivity(intent);
          }

          // Any link hit is consumed, even one not opened, so LinkMovementMethod's own link
          // handling never runs.
          return true;
        }
      }

      // Other actions and touches off a link go to LinkMovementMethod.
      return super.onTouchEvent(widget, buffer, event);
    }
  }
}
