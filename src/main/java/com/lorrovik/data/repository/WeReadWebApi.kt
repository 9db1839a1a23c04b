package com.lorrovik.data.repository

import app.network2.RetrofitProvider
import java.io.IOException
import okhttp3.Request

/** The WeRead web pages that are read as HTML rather than through WeReadWebService's JSON calls. */
internal object WeReadWebApi {

    private val client by lazy { RetrofitProvider.createHttpClient() }

    /** The bookshelf page of the session the cookie belongs to (blocking; callers run it on the io dispatcher). */
    fun getShelfPageHtml(cookie: String): String {
        val request = Request.Builder()
            .url("https://weread.qq.com/web/shelf")
            .header("Cookie", cookie)
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            return response.body?.string().orEmpty()
        }
    }
}
