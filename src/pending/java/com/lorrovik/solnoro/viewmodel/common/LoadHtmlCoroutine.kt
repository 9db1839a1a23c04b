/*
 * Loads a page for SearchStateViewModel and publishes the text of its first <p> element, with <br>
 * turned into newlines. While loading is true, it fetches on the IO dispatcher, first swapping the
 * URL for a "path" value taken from the fragment or the query. Success writes the text to error as
 * a TextValue. Failure clears loading, shows a toast and writes an empty TextValue.
 */
package com.lorrovik.solnoro.viewmodel.common

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import app.network2.StringResources as ResourceUtils
import java.util.concurrent.CancellationException

/**
 * 基于协程的加载Html文档的操作
 */
suspend fun SearchStateViewModel.loadHtml(context: Activity, url: String) {
    try {
        loading.value = true
        val html = withContext(Dispatchers.IO) {
            var targetUrl = url
            try {
                val parsed = Uri.parse(url)
                val fragment = parsed.fragment
                val pathIndex = fragment.takeIf { !it.isNullOrEmpty() }?.indexOf("path=") ?: -1
                if (fragment != null && pathIndex != -1) {
                    val start = pathIndex + 5
                    // With no "&" after the value, it runs to the fragment's end.
                    val end = fragment.indexOf("&", start).let { if (it == -1) fragment.length else it }
                    targetUrl = fragment.substring(start, end)
                } else {
                    // Used only when the fragment has no "path=".
                    val queryPath = parsed.getQueryParameter("path")
                    if (!queryPath.isNullOrEmpty()) {
                        targetUrl = queryPath
                    }
                }
            } catch (idxEx: Exception) {
                /* ignore and keep original url */
            }
            val body = Jsoup.connect(targetUrl).apply {
                timeout(20000)
            }.get()

            // 解析html，获取第一个<p>标签的内容，将<br>替换为\n
            val db = body.select("p")
            // The thrown message becomes the toast text in the catch block.
            val el = db.first() ?: throw Exception(ResourceUtils.getString(R.string.xm_note_network_error_tip))
            val text = el.html().replace("<br>", "\n")
            if (text.isBlank()) {
                throw Exception(ResourceUtils.getString(R.string.xm_note_network_error_tip))
            }
            text
        }
        error.value = TextValue(html, false)
        loading.value = false
    } catch (e: Exception) {
        loading.value = false
        // On cancellation, loading is still cleared, but the toast and error reset are skipped.
        if (e !is CancellationException) {
            val msg = e.message.orEmpty()
            if (StringUtils.isNotEmpty(msg)) {
                Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
            e.message ?: ResourceUtils.getString(R.string.xm_note_network_error_tip)
            error.value = TextValue("", false)
        }
    }
}
