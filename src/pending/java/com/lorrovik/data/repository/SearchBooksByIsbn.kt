package com.lorrovik.data.repository

import com.lorrovik.common.helper.crawler.DoubanBookCrawler
import com.lorrovik.common.model.vo.Book
import converter.toBookVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toBook
import app.network2.AppUtils

internal class SearchBooksByIsbn(
    private val isbn: String,
    private val repository: BookRepository
) {

    suspend fun run(): List<Book> {
        val books = mutableListOf<Book>()
        val wenQuBookDto = AppUtils.getWenquApi().findBookByIsbn(isbn)
        // The Douban crawler is only a fallback, and it contributes exactly one book.
        if (wenQuBookDto.books.isNotEmpty()) {
            books.addAll(wenQuBookDto.books.map { wenQuBook -> wenQuBook.toBook() })
        } else {
            // The crawler runs on the IO dispatcher so its blocking work stays off the caller's
            // thread.
            withContext(Dispatchers.IO) {
                val crawler = DoubanBookCrawler(ISBN = isbn, application = repository.application)
                crawler.doubanBook
            }.also { doubanBook ->
                books.add(doubanBook.toBookVo())
            }
        }
        return books
    }
}
