/*
 * Looks up books by ISBN through the WenQu API and maps every returned entry. Only when the API
 * returns no books does it fall back to the Douban crawler, which adds at most one converted book.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.helper.crawler.DoubanCrawler
import com.lorrovik.common.model.vo.Book
import converter.DoubanBookConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import yb.BookMapper
import app.network2.AppUtils

internal class SearchBooksByIsbn(
    private val isbn: String,
    private val repository: BookRepository
) {

    suspend fun run(): List<Book> {
        val books = mutableListOf<Book>()
        val wenQuBookDto = AppUtils.getWenquApi().findBookByIsbn(isbn)
        if (wenQuBookDto.books.isNotEmpty()) {
            books.addAll(wenQuBookDto.books.map { wenQuBook -> BookMapper.toBook(wenQuBook) })
        } else {
            // The crawl runs on the IO dispatcher, and its result is converted and added after the
            // coroutine switches back.
            withContext(Dispatchers.IO) {
                DoubanCrawler.fetchBookByIsbn(isbn)
            }.also { doubanBook ->
                books.add(DoubanBookConverter.toBook(doubanBook))
            }
        }
        return books
    }
}
