package com.lorrovik.data.repository

import app.network2.RetrofitProvider
import app.remote.Image360Api
import com.lorrovik.App

/**
 * The cover search of the search-cover screen: 360 image search (its "j" JSON endpoint that [Image360Api] names, on
 * the host of the setting [App.IMAGE360_BASE_URL], by default its stand-in) for a keyword, handing back the found
 * images' URLs.
 */
class Image360Repository {

    private val api: Image360Api by lazy {
        RetrofitProvider.createRetrofit(App.serverUrl(App.IMAGE360_BASE_URL, "image360/"), RetrofitProvider.createHttpClient())
            .create(Image360Api::class.java)
    }

    /** The URLs of the images that the search of [word] finds, in the service's order; entries without one are left out. */
    suspend fun searchImageUrls(word: String): List<String> {
        val result = api.fetchImage360(emptyMap(), mapOf("q" to word))
        return result.list.orEmpty().mapNotNull { item -> item.img?.takeIf { it.isNotBlank() } }
    }
}
