package com.lorrovik.data.repository

import api.onenote.PayApi
import network.RetrofitFactory

/**
 * The app's server calls of the main screen (its ongoing events): [service] is the server's
 * Retrofit interface, at [baseUrl].
 */
class EventRepository(baseUrl: String) {
    val service: PayApi = RetrofitFactory.createRetrofit(baseUrl, RetrofitFactory.createClient()).create(PayApi::class.java)
}
