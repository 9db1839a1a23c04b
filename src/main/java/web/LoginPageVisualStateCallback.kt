package web

import android.webkit.WebView

/**
 * Runs once the login page at [url] has drawn its first frame: hands the page's HTML to the
 * screen's "javaCallback" bridge (QrCodeBridge.loadPageContent), which reads the QR code from it.
 */
class LoginPageVisualStateCallback(val url: String, val view: WebView) : WebView.VisualStateCallback() {

    override fun onComplete(requestId: Long) {
        // The page may have moved on before its frame was drawn.
        if (view.url?.trim() != url) return
        view.evaluateJavascript("window.javaCallback.loadPageContent(document.documentElement.outerHTML);", null)
    }
}
