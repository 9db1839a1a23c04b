/*
 * Receives page HTML from JavaScript in a WebView and resumes the held continuation successfully
 * with it.
 */
package web.fetch

import android.webkit.JavascriptInterface
import app.upload.CosUrlResumer

class HtmlBridge(
    val continuation: CosUrlResumer
) {

    @JavascriptInterface
    @Suppress("unused")
    fun loadPageContent(html: String) {
        continuation.continuation.resumeWith(Result.success(html))
    }
}
