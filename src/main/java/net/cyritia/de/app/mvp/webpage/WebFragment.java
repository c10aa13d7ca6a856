/*
 * Shows a web page whose URL is passed in the fragment arguments. newInstance stores the URL under
 * KEY_URL. onCreateView configures the WebView and hides the progress layout once a page finishes.
 * onActivityCreated loads the URL after the view exists. PDF downloads are handed to an external
 * viewer through an ACTION_VIEW intent.
 */
package net.cyritia.de.app.mvp.webpage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import net.cyritia.de.app.R;

public class WebFragment extends Fragment {

    private static final String KEY_URL = "myUrl";
    private WebView mwvStatic;
    private RelativeLayout progressView;

    /**
     * The URL goes into the argument bundle rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static WebFragment newInstance(String url) {
        WebFragment webFragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        webFragment.setArguments(args);
        return webFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_static, container, false);
        mwvStatic = view.findViewById(R.id.wvStatic);
        progressView = view.findViewById(R.id.loading_progress);

        mwvStatic.getSettings().setLoadsImagesAutomatically(true);
        mwvStatic.getSettings().setJavaScriptEnabled(true);
        mwvStatic.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mwvStatic.setDownloadListener(downloadListener);

        mwvStatic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress layout is only ever hidden, so later navigations inside the WebView
                // show no indicator.
                progressView.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * Only downloads whose mimetype is exactly "application/pdf" start an activity. Any other
     * type, such as "image/png", is ignored.
     */
    private final DownloadListener downloadListener = (url, userAgent, contentDisposition, mimetype, contentLength) -> {
        if ("application/pdf".equals(mimetype)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is non-null only for instances created through newInstance.
        mwvStatic.loadUrl(getArguments().getString(KEY_URL));
    }
}
