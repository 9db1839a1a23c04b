/*
 * Suspending wrapper that returns getBookReadRecords for one book.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.CategoryContent

suspend fun ReadingRepository.loadBookReadRecords(bookId: Long): List<CategoryContent> {
    return getBookReadRecords(bookId)
}
