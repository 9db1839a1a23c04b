/*
 * Invoking it passes the stored book ids to a BookDao and returns the DAO's create-time list
 * unchanged.
 */
package com.lorrovik.data.repository

import app.bookref.BookIdWithBookCreateDateTime
import com.lorrovik.data.dao.BookDao

private class BooksByIdsContinuation4(
  private val repository: BookRepository2,
  private val bookIds: List<Long>,
) {

  suspend operator fun invoke(): List<BookIdWithBookCreateDateTime> {
    // This is the same getRecordDao source that the latest-read lookup uses.
    val bookDao: BookDao = this.repository.getRecordDao()
    return bookDao.getCreateDateTimes(
      bookIds = bookIds,
    )
  }
}
