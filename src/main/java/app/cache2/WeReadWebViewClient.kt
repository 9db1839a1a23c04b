/*
 * Watches a WebView on weread.qq.com to track login. Starts and finishes on the login URL, and
 * main-frame errors, are reported to a Cacheable screen. Finishing any other page on that site
 * runs checkLoginCookie. That check parses the site cookie and keeps cookieSynced, blankString and
 * emptyString in step with it. It also writes changes to PreferenceStore and signals login or
 * logout only when the state or the values change.
 */
package app.cache2

import android.content.Context
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import auth.WeReadAuthStore.blankString
import auth.WeReadAuthStore.emptyString
import app.db.TypeFactory
import app.settings.PreferenceStore
import web.LoginPageVisualStateCallback

class WeReadWebViewClient() : WebViewClient() {

    var cookieSynced = false
    var activityRef: Cacheable? = null

    /** A client that reports to [activity]. */
    constructor(activity: Cacheable) : this() {
        activityRef = activity
    }

    /** Whether the login cookie has been synced (the screen clears it to start over). */
    var flag: Boolean
        get() = cookieSynced
        set(value) {
            cookieSynced = value
        }

    // 读取 Cookie 并同步登录状态，能解析出登录 Cookie 时返回 true
    fun checkLoginCookie(context: Context?): Boolean {
        val cookie = CookieManager.getInstance().getCookie("https://weread.qq.com/")
        val wasSynced = cookieSynced
        val authCookie = TypeFactory.parseAuthCookie(cookie)

        // Logout is reported only when an earlier check had synced, so repeated pages without a
        // cookie stay silent.
        if (authCookie == null) {
            if (wasSynced) {
                cookieSynced = false
                blankString = ""
                emptyString = ""
                activityRef?.markLoggedOut()
            }
            return false
        }

        val (rawCookie, userId) = authCookie

        // Example: while synced, the same cookie and user id skip this block and still return
        // true; a changed user id rewrites both values.
        if (!wasSynced || blankString != rawCookie || emptyString != userId) {
            blankString = rawCookie
            emptyString = userId
            // With a null context nothing is persisted, but the in-memory values and the synced
            // flag are still updated.
            context?.applicationContext?.let { appContext ->
                PreferenceStore.getInstance(appContext).apply {
                    weReadCookie = blankString
                    weReadUserId = emptyString
                }
            }
            cookieSynced = true
            activityRef?.markLoggedIn((TypeFactory.parseAuthCookie(rawCookie)) ?: return true)
        }

        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val currentUrl = url?.trim().orEmpty()
        if (currentUrl == "https://weread.qq.com/#login") {
            // 登录页：等页面绘制完成后再回调处理
            view?.postVisualStateCallback(
                currentUrl.hashCode().toLong(),
                LoginPageVisualStateCallback(currentUrl, view)
            )
            return
        }
        if (currentUrl.startsWith("https://weread.qq.com/")) {
            checkLoginCookie(view?.context)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors for subresources are ignored; a null request still counts as a main-frame
        // failure.
        if (request?.isForMainFrame == false) {
            return
        }
        activityRef?.markLoadError()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url?.trim() == "https://weread.qq.com/#login") {
            activityRef?.markLoginLoading()
        }
    }

}
