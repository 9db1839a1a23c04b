/*
 * Inflates a web page layout and keeps its root, a divider and a WebView as final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorrovik.solnoro.R;

public final class WebPageLayout {
    public final LinearLayout rootLayout;

    public final View divider;

    public final WebView webView;

    public WebPageLayout(LinearLayout rootLayout, View divider, WebView webView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.webView = webView;
    }

    /** Inflates the web page layout without a parent and binds its views. */
    public static WebPageLayout inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.web_page_layout, null, false);
        // Lookups run on the root after it has been cast, and an id absent from the layout yields
        // a null field rather than an exception.
        return new WebPageLayout(root, root.findViewById(R.id.divider), root.findViewById(R.id.web_view));
    }
}
