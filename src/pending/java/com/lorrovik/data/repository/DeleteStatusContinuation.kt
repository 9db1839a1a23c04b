/*
 * Deletes one reading-status record inside a transaction and moves the book to its newest
 * remaining status. That status and its percent are copied onto the book row and passed to
 * updateReadPercent. A read date is recorded when the status is 3.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BookReadStatusRecord

@Throws(IllegalStateException::class)
suspend fun BookRepository2.deleteReadingStatus(
    targetStatus: BookReadStatusRecord
) {
    db.runInTransaction {
        // The count is taken before the delete, so a book with only one record is refused. A book
        // with two records keeps one.
        val isOnlyStatus = calendarDao.getBookReadStatusRecords(targetStatus.bookId).size == 1
        check(!isOnlyStatus) { "无法删除书籍仅有的阅读状态，请改为更新" }
        calendarDao.deleteReadingStatus(targetStatus.id, System.currentTimeMillis())

        // The record with the newest changedDate wins. For example, records dated 100 and 200
        // leave the one dated 200.
        val latestStatus =
            calendarDao.getBookReadStatusRecords(targetStatus.bookId)
                .sortedByDescending { it.changedDate }
                .firstOrNull()
                ?: error("删除后没有剩余状态，不应出现这种情况")

        recordDao.loadRecordById(targetStatus.bookId)?.let { book ->
            // 更新书籍的当前状态
            book.readStatusId = latestStatus.status
            // 更新书籍的阅读进度
            book.readPercent = latestStatus.readPercent
            book.updateTime = System.currentTimeMillis()
            recordDao.updateBook(book)
        }
        // The book is read again so that recordReadDate gets the row as just written.
        val updatedBook = recordDao.loadRecordById(targetStatus.bookId)!!
        recordDao.updateReadPercent(
            rootId, latestStatus.bookId, latestStatus.status, latestStatus.readPercent
        )

        if (latestStatus.status == 3) {
            recordReadDate(
                updatedBook,
                System.currentTimeMillis()
            )
        }
        loadById(updatedBook.id)
    }
}
