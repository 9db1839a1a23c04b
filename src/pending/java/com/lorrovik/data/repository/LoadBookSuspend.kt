/*
 * Loads the book whose id is fixed at construction through the repository's DAO, then maps its
 * tagged record to a domain Book.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import errors.BlankMessageException
import kotlinx.coroutines.CoroutineScope
import yb.BookMapper

class LoadBookSuspend(
    private val repository: BookRepository2,
    private val bookId: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope): Book {
        val bookWithTags =
            repository.getRecordDao().getBookWithTags(bookId)
                ?: throw BlankMessageException()
        return BookMapper.toDomain(bookWithTags)
    }
}
