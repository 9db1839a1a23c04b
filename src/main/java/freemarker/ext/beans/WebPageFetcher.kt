package freemarker.ext.beans

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import reading2.SourceNames

/**
 * Fetches a web page's HTML for the douban lookups (author pages, book search). The request
 * carries the browser headers douban expects; a failed response throws, so callers report it.
 */
object WebPageFetcher {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    suspend fun fetchHtml(activity: Activity, url: String): String = withContext(Dispatchers.IO) {
        val headers = Headers.Builder().apply {
            SourceNames.defaultHeaders.forEach { (name, value) -> add(name, value) }
        }.build()
        val request = Request.Builder().url(url).headers(headers).get().build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code}: $url")
            }
            response.body?.string().orEmpty()
        }
    }
}
