/*
 * Binds the htmlData layout attribute to a WebView, loading the text as UTF-8 text/html with no
 * base URL and no history URL.
 */
package unnamed;

import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

/**
 * Shows an HTML text (a course's or teacher's description) in a WebView.
 */
public class WebViewAdapter {
    @BindingAdapter("htmlData")
    public static void loadDataWithBase(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
