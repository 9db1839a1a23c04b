/*
 * Invoking it passes the stored book ids to a BookDao and returns the DAO's latest-read-time list
 * unchanged.
 */
package com.lorrovik.data.repository

import bookref.BookIdWithLatestReadDateTime
import com.lorrovik.data.dao.BookDao

private class BooksByIdsContinuation3(
  private val repository: BookRepository2,
  private val bookIds: List<Long>,
) {

  suspend operator fun invoke(): List<BookIdWithLatestReadDateTime> {
    // getRecordDao yields a BookDao, as in BooksByIdsContinuation4.
    val readStatusDao: BookDao = this.repository.getRecordDao()
    return readStatusDao.getLatestReadTimes(
      bookIds = bookIds,
    )
  }
}
