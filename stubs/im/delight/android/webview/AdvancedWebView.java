// Stand-in for im.delight.android:android-advancedwebview, which no registry serves. A plain
// WebView whose Listener is fed by its own WebViewClient.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only page start, finish and error reach the Listener here, while the library's view also
        // raises onDownloadRequested and onExternalPageRequest. A later setWebViewClient replaces
        // this client and cuts the Listener off, whereas the library's view keeps its own client
        // and forwards calls to the one it is given.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) {
                    listener.onPageError(errorCode, description, failingUrl);
                }
            }
        });
    }

    /** The activity is only needed by the real view's file uploads, which this stand-in lacks. */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    /** The real view finishes file uploads here; this stand-in starts none, so there is nothing to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
