/*
 * Activity that shows the page named by the "link" intent extra in an AdvancedWebView with no
 * header. A loading view covers the screen until a page finishes loading. The activity acts as the
 * view's listener and forwards lifecycle and result callbacks to it, and back presses walk the
 * page history before the activity closes.
 */
package com.galdara.cricket.tool;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galdara.cricket.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewWithNoHeader extends AppCompatActivity implements AdvancedWebView.Listener {
    /**
     * Created in onCreate. Every other callback here uses it without a null check.
     */
    public AdvancedWebView webView;
    public String link;
    public LinearLayout loadingView;

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first and falls through to the activity only when no
        // history is left.
        boolean parentEvent = true;
        if (webView.canGoBack()) {
            webView.goBack();
            parentEvent = false;
        }
        if (parentEvent) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // detach the web view from its parent before releasing it
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        // Failures while removing child views are swallowed so that destroy still runs.
        try {
            webView.removeAllViews();
        } catch (Exception e) {
        }
        // The view is destroyed after being detached and before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        // The loader is hidden after every finished page and never shown again, so later
        // navigations show no loader.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewnoheader);

        loadingView = (LinearLayout) findViewById(R.id.loadingId);
        loadingView.setVisibility(View.VISIBLE);

        // If the extra is missing this is null, and it goes straight to loadUrl.
        link = getIntent().getStringExtra("link");
        webView = (AdvancedWebView) findViewById(R.id.webview);
        // Registering this activity as the listener is what makes the page callbacks above fire.
        webView.setListener(this, this);
        // Passing true also clears disk-cached files, so each opening fetches the page afresh.
        webView.clearCache(true);

        // enable cookies, third-party cookies and geolocation support
        webView.setThirdPartyCookiesEnabled(true);
        webView.setCookiesEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setGeolocationEnabled(true);

        webView.loadUrl(link);

    }

    @Override
    public void onPause() {
        // The view pauses before the activity does and resumes after it, matching the lifecycle
        // order.
        webView.onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        webView.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // let the WebView handle the returned data, if it is supposed to do so
        webView.onActivityResult(requestCode, resultCode, intent);
    }

}
