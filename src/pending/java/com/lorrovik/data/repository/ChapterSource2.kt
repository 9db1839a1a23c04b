/*
 * Loads a book's chapters from the DAO once, at construction, into a ChapterList.
 */
package com.lorrovik.data.repository

import catalog.ChapterList
import com.lorrovik.data.dao.ChapterDao

class ChapterSource2(
  private val chapterDao: ChapterDao,
  private val bookId: Long
) {
  val chapters = ChapterList(chapterDao.getChaptersByBookId(bookId))
}
