package com.lorrovik.data.repository

import app.network2.RetrofitProvider
import com.lorrovik.App

/**
 * Retrofit services of the note sending services whose host the code does not name (Writeathon): the server
 * setting [App.WRITEATHON_BASE_URL], by default the stand-in on this machine.
 */
object RetrofitFactory {

    fun <T> create(service: Class<T>): T =
        RetrofitProvider.createRetrofit(App.serverUrl(App.WRITEATHON_BASE_URL, "writeathon/"), RetrofitProvider.createHttpClient())
            .create(service)
}
