/*
 * Receives page HTML from JavaScript and resumes the continuation kept in the holder's value,
 * through an unchecked cast to a String continuation.
 */
package web.fetch

import android.webkit.JavascriptInterface
import app.dispatch8.MultiTypeHolder
import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww

class LoginHtmlBridge(
    val continuation: MultiTypeHolder
) {

    @JavascriptInterface
    @Suppress("unused", "UNCHECKED_CAST")
    fun loadPageContent(html: String) {
        (continuation.value as Wwwwwwwwwwwwwwwwwwwwwww<String>).resumeWith(Result.success(html))
    }
}
