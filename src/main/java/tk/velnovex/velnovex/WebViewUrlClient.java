/*
 * Returning false from shouldOverrideUrlLoading lets the WebView load each clicked URL itself
 * instead of handing it to another app.
 */
package tk.velnovex.velnovex;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
