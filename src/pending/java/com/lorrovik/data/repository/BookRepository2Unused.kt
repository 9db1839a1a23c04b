package com.lorrovik.data.repository

import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ComponentsContentLambda
import exception.SyncException

// Members of BookRepository2 that nothing calls; they need names that no file declares and stay out of the build.
internal object BookRepository2Unused {

    @Throws(SyncException::class)
    suspend fun syncBookIdChunks(
        validCookie: String,
        /**
         * 需要同步的书籍id
         */
        bookIdList: List<String>,
        /**
         * 是否清空同步的笔记
         */
        isClearWeRead: Boolean,
        /**
         * 导入的书籍每两本一批执行，每一批执行时都会传入本回调
         */
        progress: ComponentsContentLambda
    ): List<*> {
        var importedBookCount = 0
        val currentValidCookie = getValidCookie(validCookie, true)
        val bookItemList = convertSyncBooks(currentValidCookie, bookIdList)
        var latestValidCookie: String = currentValidCookie
        // Batches of two, so five items run as 2, 2, then 1. An empty list skips the loop and
        // returns the empty list.
        for (bookItems in bookItemList.chunked(2)) {
            // 每一批导入前都重新校验一次 cookie
            latestValidCookie = getValidCookie(latestValidCookie, false)
            // A fixed copy keeps this batch on one cookie.
            val chunkValidCookie = latestValidCookie
            withContext(Dispatchers.IO) {
                // importedCount is the total before this batch; the result adds to it.
                importedBookCount += importBooks(
                    bookItemList = bookItems,
                    validCookie = chunkValidCookie,
                    isClearWeRead = isClearWeRead,
                    importedCount = importedBookCount,
                    totalCount = bookItemList.size,
                    progress = progress,
                )
            }
        }
        return bookItemList

    }

    private val bookApi = lazy { BookPageRemoteDataSource(weReadApi,bookshelfLazy.value) }

    private val bookshelfLazy = lazy {
        BookshelfLocalDataSource2(
        )
    }
}
