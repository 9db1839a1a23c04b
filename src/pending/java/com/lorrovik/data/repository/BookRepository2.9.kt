package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class BookRepository2 : DatabaseHolder() {

    /**
     * 导入书籍
     *
     * @param vid 用于获取 cookie 的 id
     * @param limit 导出数量限制，-1 表示不限制
     * @param overwrite 传给 refreshReadingInfo 的覆盖标志
     * @param syncMode 为 true 时通过 syncWeReadBooks 获取书籍，否则通过 fetchShelfBookIds 获取
     * @param progress 导入进度回调（已处理数量，总数量）
     * @param error 导入某本书出错时的回调
     */
    suspend fun importBooks(
        vid: String,
        limit: Int = -1,
        overwrite: Boolean = false,
        syncMode: Boolean = true,
        progress: ((Int, Int) -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ): List<Book> {
        var cookie = getValidCookie(vid, true)
        val books = if (syncMode) syncWeReadBooks(cookie) else fetchShelfBookIds(cookie)
        // A limit of -1 or above the book count keeps every book. For example, 25 books with limit
        // 10 keeps the first 10.
        val newBooks = if (limit != -1 && limit <= books.size) {
            books.subList(0, limit)
        } else {
            books
        }
        val delayMillis = 0
        if (delayMillis != 0) {
            var currentBook = 0
            newBooks.forEach { book ->
                try {
                    val currentCookie = getValidCookie(cookie, false)
                    cookie = currentCookie
                    refreshReadingInfo(
                        book,
                        currentCookie,
                        overwrite,
                        delayMillis.toLong() * 1000
                    )
                } catch (e: Exception) {
                    error?.invoke("发生错误，跳过《${book.name}》导入")
                }
                currentBook++
                progress?.invoke(currentBook, newBooks.size)
            }
        } else {
            var currentBook = 0
            // Books go in chunks of 10, and each chunk starts with a re-checked cookie. For 25
            // books, progress reports 10/25, 20/25, then 25/25.
            newBooks.chunked(10).forEach { subBooks ->
                val currentCookie = getValidCookie(cookie, false)
                cookie = currentCookie
                withContext(Dispatchers.IO) {
                    // Import the books of this chunk concurrently
                    subBooks.map { book ->
                        async {
                            // A failing book is reported and skipped, so the rest of its chunk
                            // still finishes. The error callback may run from several IO threads
                            // at once.
                            try {
                                refreshReadingInfo(book, currentCookie, overwrite, 0L)
                            } catch (e: Exception) {
                                error?.invoke("发生错误，跳过《${book.name}》导入")
                            }
                        }
                    }.awaitAll()
                }
                currentBook += subBooks.size
                progress?.invoke(currentBook, newBooks.size)
            }
        }
        // The list still includes books whose import failed.
        return newBooks
    }

}
