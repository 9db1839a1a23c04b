/*
 * Looks up online catalog candidates for a keyword. The remote page of books is sorted with a
 * keyword-aware comparator, books whose doubanId is 0 are dropped, and each remaining book becomes
 * a DTO whose null text fields are replaced with empty strings.
 */
package com.lorrovik.web.service

import app.error2.CodedException40001
import app.network2.AppUtils
import com.lorrovik.data.repository.BookSortComparator
import com.lorrovik.web.dto.WebOnlineChapterCandidateDto

/**
 * 搜索在线书籍目录候选，委托给 [AppUtils.getWenquApi]。
 *
 * @param keyword 搜索关键词，不能为空白。
 * @return 在线目录候选列表。
 * @throws CodedException40001 关键词为空白时抛出。
 */
internal suspend fun searchChapters(keyword: String): List<WebOnlineChapterCandidateDto> {
    // The check runs before any network call, so a blank keyword never reaches the remote API.
    if (keyword.isBlank()) {
        throw CodedException40001("\u641c\u7d22\u5173\u952e\u8bcd\u4e0d\u80fd\u4e3a\u7a7a")
    }
    return AppUtils.getWenquApi()
        .findBookPage(keyword)
        .books
        .sortedWith(BookSortComparator(keyword, 2))
        .mapNotNull { book ->
            val doubanId = book.doubanId
            // A doubanId of 0 drops the book through mapNotNull; survivors keep the comparator's
            // order.
            if (doubanId == 0) {
                null
            } else {
                // hasCatalog is true only when catalog is non-null and has non-whitespace text.
                WebOnlineChapterCandidateDto(
                    title = book.title ?: "",
                    author = book.author ?: "",
                    publisher = book.press ?: "",
                    pubDate = book.pubdate ?: "",
                    coverSourceUrl = book.image ?: "",
                    doubanId = doubanId,
                    hasCatalog = !book.catalog.isNullOrBlank()
                )
            }
        }
}
