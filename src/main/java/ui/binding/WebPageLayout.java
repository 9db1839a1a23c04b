package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebPageLayout {
    public final LinearLayout rootLayout;

    public final View divider;

    public final WebView webView;

    /**
     * divider accepts any View, so passing the WebView there still compiles; keep the declared
     * order.
     */
    public WebPageLayout(LinearLayout rootLayout, View divider, WebView webView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.webView = webView;
    }
}
