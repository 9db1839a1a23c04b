/*
 * Refreshes the WeRead cookie by wrapping the app-wide web read API in a refresher and passing it
 * this activity.
 */
package com.lorrovik.solnoro.ui.main

import com.lorrovik.App
import com.lorrovik.data.repository.WeReadCookieRefresher

class RefreshWeReadCookieTask(
    private val activity: MainActivity
) {

    /**
     * 尝试刷新微信读书 Cookie。
     */
    suspend fun run() {
        val webReadApi = App.webReadApi()
        val webReadCookieRefresher = WeReadCookieRefresher(webReadApi)
        webReadCookieRefresher.refresh(activity)
    }
}
