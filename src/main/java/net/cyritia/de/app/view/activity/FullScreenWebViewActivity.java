/*
 * Full-screen page viewer that loads the "URI" intent extra, or a fixed fallback site, into a
 * JavaScript-enabled WebView, with a progress wheel shown while pages load. SystemUiHider manages
 * the system UI: tapping the content toggles it, and each time it becomes visible a hide is
 * scheduled three seconds later through one shared handler and runnable. A first hide is scheduled
 * 100 ms after creation. Back walks the WebView history, and the done button closes the screen.
 */
package net.cyritia.de.app.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.spark.common.BaseActivity;

import net.cyritia.de.app.R;
import net.cyritia.de.app.util.SystemUiHider;

public class FullScreenWebViewActivity extends BaseActivity {
    /**
     * Whether or not the system UI should be auto-hidden after
     * {@link #AUTO_HIDE_DELAY_MILLIS} milliseconds.
     */
    private static final boolean AUTO_HIDE = true;
    private static final boolean TOGGLE_ON_CLICK = true;
    /**
     * Flag bits passed unchanged to SystemUiHider.getInstance.
     */
    private static final int HIDER_FLAGS = 6;
    /**
     * Progress value set once in onCreate before loading starts; later updates come from
     * onProgressChanged.
     */
    private static final int PROGRESS_WHEEL = 100;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @BindView(R.id.btnPremiumDone)
    Button buttonPremiumDone;

    private SystemUiHider systemUiHandler;
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;

    Handler hideHandler = new Handler();
    /**
     * A single shared runnable lets delayedHide cancel any pending hide before posting a new one.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            systemUiHandler.hide();
        }
    };
    /**
     * Restarts the auto-hide timer on touch and returns false so the touch is not consumed.
     */
    View.OnTouchListener delayHideTouchListener = (v, event) -> {
        delayedHide(AUTO_HIDE_DELAY_MILLIS);
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        ButterKnife.bind(this);

        // Read as Object and converted with toString, so either a String or a Uri extra works; a
        // missing bundle or key gives null and the fallback site.
        final Object uriExtra = getIntent().getExtras() != null ? getIntent().getExtras().get("URI") : null;
        final String uri = uriExtra != null ? uriExtra.toString() : null;


        final View contentView = findViewById(R.id.fullscreen_content);
        systemUiHandler = SystemUiHider.getInstance(this, contentView, HIDER_FLAGS);
        systemUiHandler.setup();
        systemUiHandler.setOnVisibilityChangeListener(new SystemUiHider.OnVisibilityChangeListener() {
            int controlsHeight;
            int shortAnimTime;

            @Override
            public void onVisibilityChange(boolean visible) {
                // Zero marks the value as not yet read, so the resource is looked up once, on the
                // first visibility change.
                if(shortAnimTime == 0) {
                    shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
                }

                // Each time the UI is shown it is scheduled to hide again after
                // AUTO_HIDE_DELAY_MILLIS.
                if(visible && AUTO_HIDE) {
                    delayedHide(AUTO_HIDE_DELAY_MILLIS);
                }
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                systemUiHandler.toggle();
            }
        });

        progressWheel.setProgress(PROGRESS_WHEEL);

        if(uri != null) {
            webView.loadUrl(uri);
        } else {
            webView.loadUrl("http://m.sample-site.example/");
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps every navigation
                // inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressWheel.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressWheel.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The wheel is hidden on error as well as on finish.
                progressWheel.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebView reports 0 to 100, so dividing by 100f gives a fraction, e.g. 45 becomes
                // 0.45.
                progressWheel.setProgress(progress / 100f);
            }
        });
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100);
    }

    /**
     * Cancelling before posting means only the latest request counts: calls at 0 s and 2 s with
     * 3000 ms hide at 5 s, not 3 s.
     */
    private void delayedHide(int delayMillis) {
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, delayMillis);
    }

    @OnClick(R.id.btnPremiumDone)
    void onFinishBtnClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history; otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
