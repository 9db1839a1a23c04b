/*
 * Searches the WenQu book API for a keyword and returns results shaped for the web. Each fetched
 * book is mapped to the app's book model, ordered by a comparator built from the same keyword,
 * then copied into a result DTO whose catalog is cleaned by normalizeCatalog.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.BookSortComparator
import com.lorrovik.web.dto.WebSearchBookResultDto
import yb.BookMapper
import app.network2.AppUtils

internal object WenQuBookSearch {

    suspend fun searchBooks(keyword: String): List<WebSearchBookResultDto> {
        val response = AppUtils.getWenquApi().fetchBookPage(keyword)
        return response.books.map { BookMapper.toBook(it) }
            .sortedWith(BookSortComparator(keyword))
            .map { book ->
                WebSearchBookResultDto(
                    title = book.name,
                    author = book.author,
                    publisher = book.press,
                    pubDate = book.pubDate,
                    coverSourceUrl = book.cover,
                    isbn = book.isbn,
                    summary = book.summary,
                    authorIntro = book.authorIntro,
                    catalog = normalizeCatalog(book.catalog)
                )
            }
    }

    fun normalizeCatalog(catalog: String): String {
        return catalog
            .split("\n")
            .map {
                // 清理零宽字符和不可见空白
                it.replace("\u00A0", " ")
                    .replace("\u200B", "")
                    .replace("\u200C", "")
                    .replace("\u200D", "")
                    .replace("\uFEFF", "")
                    .trim()
            }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
    }
}
