/*
 * Moves GetDoubanCookieActivity between login states as pages finish loading in its WebView. Each
 * URL is sorted by kind. Verification pages and pages on other hosts set Pending. Login pages
 * change nothing. A douban.com page reports Success only if DoubanCookieUtils.isLoggedIn() is
 * true. Success sets hasLoaded, which makes every later callback return early, and also sets
 * RESULT_OK and shows a toast.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DoubanCookieUtils
import app.label.SqlUtil
import app.network2.StringResources

internal class DoubanCookieWebViewClient(
    private val activity: GetDoubanCookieActivity
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Once success has been recorded, later page loads cannot change the state. Null or blank
        // URLs are ignored.
        if (activity.hasLoaded || url.isNullOrBlank()) {
            return
        }
        when {
            // The when branches are tested in order, so a URL that passes isVerifyUrl stays
            // Pending even if its host is douban.com.
            GetDoubanCookieActivity.isVerifyUrl(url) -> {
                activity.updateState(GetDoubanCookieActivity.LoginStatus.Pending)
            }

            // Leaves the status unchanged, so whatever the previous page set remains shown.
            GetDoubanCookieActivity.isLoginUrl(url) -> {
                Unit
            }

            // Only a page on douban.com or one of its subdomains can confirm the login.
            GetDoubanCookieActivity.parseUriOrNull(url)?.host.let { host ->
                host == "douban.com" || host != null && host.endsWith(".douban.com")
            } -> {
                // A matching host alone is not enough: a douban.com page loaded before login
                // leaves the state at Pending.
                if (DoubanCookieUtils.isLoggedIn()) {
                    // This is set first so that any onPageFinished calls fired afterwards return
                    // at the guard above.
                    activity.hasLoaded = true
                    activity.setResult(Activity.RESULT_OK)
                    activity.updateState(GetDoubanCookieActivity.LoginStatus.Success)
                    android.widget.Toast.makeText(
                        activity,
                        StringResources.getString(R.string.douban_cookie_success),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity.updateState(GetDoubanCookieActivity.LoginStatus.Pending)
                }
            }

            else -> {
                activity.updateState(GetDoubanCookieActivity.LoginStatus.Pending)
            }
        }
    }
}
