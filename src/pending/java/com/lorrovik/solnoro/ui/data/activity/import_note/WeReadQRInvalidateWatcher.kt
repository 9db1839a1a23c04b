/*
 * Polls once a second on the IO dispatcher until its job is cancelled. Each time the view model
 * reports the page as not loaded, it runs a script that passes the page's HTML to the javaCallback
 * bridge's loadPageContent.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * 监听 QR 是否失效
 */
class WeReadQRInvalidateWatcher(private val activity: WeReadImportAuthActivity) {

    suspend fun listen() = withContext(Dispatchers.IO) {
        while (!coroutineContext.job.isCancelled) {
            if (!activity.viewModel.isPageLoaded) {
                // WebView calls must run on its own thread, so the load is posted there; a null
                // webView skips it.
                activity.webView?.post {
                    loadPageContent(activity = activity)
                }
            }
            Thread.sleep(1000)
        }
    }

    private fun loadPageContent(activity: WeReadImportAuthActivity) {
        activity.webView?.loadUrl(
            "javascript:" +
                    "window.javaCallback." +
                    "loadPageContent" +
                    "(" +
                    "document.getElementsByTagName('html')[0].innerHTML" +
                    ");"
        )
    }
}
