/*
 * Loads one book's online chapter catalog by resolving a Douban number and passing it to
 * OnlineChapterCatalogFetcher.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebOnlineChapterCatalogDto
import app.error2.CodedException
import app.error2.CodedException40001
import kotlinx.coroutines.runBlocking

class ChapterCatalogLoader(
    private val bookId: Long,
    private val doubanId: Int?
) {

    /**
     * 优先使用传入的豆瓣编号，否则使用书籍自身的豆瓣编号；两者都缺失时抛出异常。
     */
    suspend fun load(): WebOnlineChapterCatalogDto {
        val book = ReadingRecordFacade.getBook(bookId)
        // An argument of zero or less falls through to the book's own number, which is accepted
        // when nonzero, including negative values.
        val resolvedDoubanId = doubanId?.takeIf { it > 0 } ?: book.doubanId.takeIf { it != 0 }
        ?: throw CodedException40001("当前书籍缺少豆瓣编号")
        return runBlocking {
            OnlineChapterCatalogFetcher(resolvedDoubanId).invoke()
        }
    }
}
