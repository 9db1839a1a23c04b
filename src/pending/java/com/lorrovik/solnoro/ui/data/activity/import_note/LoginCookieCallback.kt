/*
 * Runs when the WebView reports its result. It ends the login-in-progress state, clears the saved
 * weread cookie and user id, then rebuilds the WebView and reloads the login page.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.webkit.ValueCallback
import com.lorrovik.App

/**
 * 清空已保存的微信读书 Cookie 与用户 ID，重新初始化 WebView 并加载登录页面
 */
internal class LoginCookieCallback(
    private val activity: WeReadImportAuthActivity
) : ValueCallback<Boolean> {

    /**
     * The Boolean passed in, even if null, is ignored, so the reset runs on every call.
     */
    override fun onReceiveValue(value: Boolean?) {
        with(activity) {
            viewModel.isLoginInProgress = false
            App.baseSettings().apply {
                setWereadCookie("")
                setWereadUserId("")
            }
            initWebView()
            loadLoginPage()
        }
    }
}
