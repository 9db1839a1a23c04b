/*
 * Invoking it passes the stored book ids to a ReadStatusDao and returns the DAO's count list
 * unchanged.
 */
package com.lorrovik.data.repository

import app.bookref.BookIdWithReadStatusCount
import com.lorrovik.data.dao.ReadStatusDao

private class BooksByIdsContinuation1(
  private val repository: BookRepository2,
  private val bookIds: List<Long>,
) {

  suspend operator fun invoke(): List<BookIdWithReadStatusCount> {
    // The DAO is fetched anew on every invoke.
    val readStatusDao: ReadStatusDao = this.repository.getCalendarDao()
    return readStatusDao.getReadStatusCounts(
      bookIds = bookIds,
    )
  }
}
