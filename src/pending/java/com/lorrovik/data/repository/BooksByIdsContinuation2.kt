/*
 * Invoking it passes the stored book ids to a NoteQueryDao and returns the DAO's latest-modified
 * list unchanged.
 */
package com.lorrovik.data.repository

import app.bookref.BookIdWithNoteLatestModifiedDateTime
import com.lorrovik.data.dao.NoteQueryDao

private class BooksByIdsContinuation2(
  private val repository: BookRepository2,
  private val bookIds: List<Long>,
) {

  suspend operator fun invoke(): List<BookIdWithNoteLatestModifiedDateTime> {
    // getStatisticsDao supplies the NoteQueryDao here.
    val noteDao: NoteQueryDao = this.repository.getStatisticsDao()
    return noteDao.getLatestNoteModifiedTimes(
      bookIds = bookIds,
    )
  }
}
