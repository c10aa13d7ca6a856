/*
 * Shows the page named by the "url" query parameter of the launching intent's data URI in an
 * in-app WebView, but only when its host is one of the allowed domains from resources or a
 * subdomain of one. Other hosts are handed to an external app with ACTION_VIEW. The same host test
 * runs once at launch in onCreate and again for every link the page follows, through the
 * WebViewClient. Both read allowedDomains, so onCreate fills that list before anything is loaded.
 * Back walks the WebView history before leaving the screen.
 */
package net.cyritia.de.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.spark.common.BaseActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.cyritia.de.app.R;

public class BrowserActivity extends BaseActivity {
    private List<String> allowedDomains;

    @BindView(R.id.webView)
    WebView webView;

    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            setTitle(title);
        }
    };

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            // The host passes on an exact match or as a dot-separated suffix: with "example.org"
            // allowed, "m.example.org" passes but "badexample.org" fails because the predicate
            // requires the leading dot.
            boolean allowedDomain = allowedDomains.contains(host) || isSubdomain(host, allowedDomains);
            if (!allowedDomain) {
                //Open in Android Browser
                Intent openInNativeBrowser = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(openInNativeBrowser);
            }
            // Returning true stops the WebView from loading a URL that was just handed to the
            // external app, while false lets allowed hosts load inline.
            return !allowedDomain;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        // Filled before the clients are attached and before loadUrl, because
        // shouldOverrideUrlLoading reads this list.
        allowedDomains = Arrays.asList(getResources().getStringArray(R.array.browser_allowed_domains));

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);

        // The target comes from a query parameter of the intent's data URI, not from the data URI
        // itself; when the parameter is absent the screen closes.
        String url = getIntent().getData().getQueryParameter("url");
        if (url != null) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (!allowedDomains.contains(host) && !isSubdomain(host, allowedDomains)) {
                //Open in Android Browser
                Intent openInNativeBrowser = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(openInNativeBrowser);
                // Finishing after the hand-off leaves no empty browser screen behind, and the
                // return skips loadUrl.
                finish();
                return;
            }
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Binding here runs as soon as setContentView in onCreate returns, so webView is set
        // before the clients are attached to it.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True when at least one allowed domain is a parent of host, using the suffix rule in
     * IsSubdomain.
     */
    private boolean isSubdomain(String host, List<String> allowedDomains) {
        Collection<String> filtered = Collections2.filter(allowedDomains, new IsSubdomain(host));
        return !filtered.isEmpty();
    }

    /**
     * Matches an allowed domain only when the captured host ends with "." plus that domain, so an
     * exact match is left to the contains check in the callers.
     */
    private static final class IsSubdomain implements Predicate<String> {
        private final String host;

        private IsSubdomain(String host) {
            this.host = host;
        }

        @Override
        public boolean apply(String allowedDomain) {
            // URLs without a host (e.g. mailto:) are never subdomains
            return host != null && host.endsWith("." + allowedDomain);
        }
    }
}
