/*
 * Fetches one book review by id through three checks in order: the database row, the active-model
 * check, then the repository detail; any missing result raises the same not-found exception.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookReviewDto
import com.lorrovik.web.repository.WebReviewRepository
import provider.DatabaseProvider

class BookReviewFetcher {

    /**
     * 读取书评：先从数据库确认记录存在并处理相关记录，再从仓库取出书评。
     * 记录或书评不存在时抛出 IllegalArgumentException。
     */
    suspend fun fetch(bookId: Long): WebBookReviewDto {
        // Throws IllegalStateException if the database is unset, before any lookup runs.
        val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        val book = db.reviewDao().findRowById(bookId)
            ?: throw notFound(bookId)
        // Checks the row's own bookId, and reuses notFound for the failure.
        ReviewUploadHelper.requireActiveModelOrThrow(book.bookId) { notFound(bookId) }
        return WebReviewRepository.findBookReviewDetailById(bookId)
            ?: throw notFound(bookId)
    }

    companion object {
        private fun notFound(id: Long) = IllegalArgumentException("书评不存在: $id")
    }

}
