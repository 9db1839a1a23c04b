/*
 * Invoking it fetches the latest check-in records for the stored book ids through the repository's
 * CheckInDao.
 */
package com.lorrovik.data.repository

import app.bookref.BookIdWithLatestCheckInRecord
import com.lorrovik.data.dao.CheckInDao

private class BooksByIdsContinuation5(
  private val repository: BookRepository2,
  private val bookIds: List<Long>,
) {

  suspend operator fun invoke(): List<BookIdWithLatestCheckInRecord> {
    // The check-in DAO is resolved lazily by the repository.
    val checkInDao = this.repository.checkInDaoLazy.value as CheckInDao
    return checkInDao.getLatestCheckInRecords(
      bookIds = bookIds,
    )
  }
}
