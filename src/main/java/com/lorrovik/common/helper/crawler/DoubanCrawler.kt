package com.lorrovik.common.helper.crawler

import app.network2.RetrofitProvider
import com.lorrovik.App
import com.lorrovik.common.model.dto.DoubanBookDto
import com.lorrovik.common.model.http.DoubanService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.error.SearchStateException
import w9.BookNotFoundException
import w9.NeedVerifyException

/** Fetches a Douban search result's book details from Douban's book API (the setting [App.DOUBAN_BASE_URL]). */
object DoubanCrawler {

    /** The details of the book [doubanId]; 404 is [BookNotFoundException], 403 [NeedVerifyException]. */
    @JvmStatic
    suspend fun fetchBookDetail(doubanId: Int): DoubanBookDto.BooksBean = withContext(Dispatchers.IO) {
        val service = RetrofitProvider.createRetrofit(
            App.serverUrl(App.DOUBAN_BASE_URL, "douban/"), RetrofitProvider.createHttpClient()
        ).create(DoubanService::class.java)
        val response = service.fetchBook(doubanId.toString()).execute()
        when {
            response.isSuccessful && response.body() != null -> response.body()!!
            response.code() == 404 -> throw BookNotFoundException("douban book $doubanId")
            response.code() == 403 -> throw NeedVerifyException("douban book $doubanId")
            else -> throw java.io.IOException("HTTP ${response.code()}")
        }
    }

    /** Douban's book of [isbn] (its book search by the ISBN); none is a [SearchStateException], as a missing book. */
    @JvmStatic
    suspend fun fetchBookByIsbn(isbn: String): DoubanBookDto.BooksBean = withContext(Dispatchers.IO) {
        val service = RetrofitProvider.createRetrofit(
            App.serverUrl(App.DOUBAN_BASE_URL, "douban/"), RetrofitProvider.createHttpClient()
        ).create(DoubanService::class.java)
        val response = service.searchBook(isbn).execute()
        if (response.code() == 403) throw NeedVerifyException("douban isbn $isbn")
        response.body()?.books?.firstOrNull() ?: throw SearchStateException("豆瓣没有 ISBN $isbn 的书籍")
    }
}
