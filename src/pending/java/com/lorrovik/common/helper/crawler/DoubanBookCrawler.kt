/*
 * Fetches one Douban book page, by ID when it is nonzero and otherwise by ISBN, and parses it
 * through HttpRequest. It rejects results that lack an ID or title and can hand the book to
 * WenquBookCrawler2.uploadBook. Failures are turned into the app's search exceptions.
 */
package com.lorrovik.common.helper.crawler

import android.content.Context
import app.douban2.DoubanBook
import app.error.SearchRequestException
import app.error.SearchStateException
import app.http.HttpRequest
import org.jsoup.HttpStatusException

/**
 **收集图书相关爬虫库，包含豆瓣、温趣图书馆等
 *
 **/
object DoubanBookCrawler {

    /**
     * 根据豆瓣ID或ISBN获取豆瓣图书信息
     */
    suspend fun fetchDoubanBook(doubanId: Int, isbn: String, uploadToWenqu: Boolean, context: Context): DoubanBook {
        return try {
            val doubanBook = if (doubanId != 0) {
                val request = HttpRequest(2)
                request.doubanId = doubanId
                // The requested ID is written back onto the parsed book, so the completeness check
                // below passes on ID even when the page did not supply one.
                request.execute(HttpRequest.fetchDocument("https://book.douban.com/subject/${doubanId}/")).apply {
                    this.doubanId = doubanId
                }
            } else {
                // On the ISBN path the ID stays as parsed, so a zero ID here fails the check
                // below.
                HttpRequest(2).execute(HttpRequest.fetchDocument("https://book.douban.com/isbn/$isbn/"))
            }
            // 若没有doubanId的数据，说明此次请求的数据不完整，抛出异常
            if (doubanBook.doubanId == 0 || doubanBook.title.isBlank()) {
                throw SearchStateException("豆瓣书籍信息不完整")
            }
            if (uploadToWenqu) {
                WenquBookCrawler2.uploadBook(context.applicationContext, doubanBook)
            }
            doubanBook
        } catch (e: Exception) {
            // Text mentioning Douban's sec or misc/sorry pages becomes SearchRequestException, and
            // an HTTP 404 becomes SearchStateException. Every other exception, including the
            // SearchStateException thrown above, is rethrown unchanged.
            if (e is HttpStatusException) {
                val errorMessage = e.toString()
                if (errorMessage.contains("https://sec.douban.com") || errorMessage.contains("https://www.douban.com/misc/sorry")) {
                    throw SearchRequestException(e.message ?: "")
                }
                if (e.statusCode == 404) {
                    throw SearchStateException(errorMessage)
                }
                throw e
            } else {
                if ((e.message ?: "").contains("https://sec.douban.com") || ((e.message ?: "").contains("https://www.douban.com/misc/sorry"))) {
                    throw SearchRequestException(e.message ?: "")
                }
                throw e
            }
        }
    }


}
