package com.lorrovik.data.repository

import app.network2.RetrofitProvider

/**
 * Retrofit services of the note sending services whose host the code does not name: a placeholder
 * host, which the README names.
 */
object RetrofitFactory {

    const val BASE_URL = "https://writeathon.example/"

    fun <T> create(service: Class<T>): T =
        RetrofitProvider.createRetrofit(BASE_URL, RetrofitProvider.createHttpClient()).create(service)
}
