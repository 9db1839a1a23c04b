/*
 * For one book, writes the current time as the modified time in many stores (bookmarks, books,
 * notes, tags, labels, shelves, reads, categories, bookshelves, read timing, check-ins), marks the
 * book's sort entries and timing modified, then deletes its reading and sort rows. As a Runnable,
 * it runs the steps in order on whatever thread calls run, with nothing returned.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase
import dao.SortDao
import dao.TimingDao

class ModifiedTimeUpdater(
    val repository: BookRepository,
    val bookId: Long
) : Runnable {
    override fun run() {
        // Each update reads System.currentTimeMillis() again, so the stamps in different tables
        // can differ by a few milliseconds.
        repository.bookmarkModifiedDao().updateModifiedTime(bookId, System.currentTimeMillis())
        val database: NoteDatabase = repository.database
        database.bookDao().updateModifiedTime(bookId, System.currentTimeMillis())
        repository.noteSortDao().getNoteSortItems(bookId).forEach { sortItem ->
            SortDao.markModified(database.sortDao(), sortItem.sortId)
        }
        repository.noteSortDao().updateSortTime(bookId, System.currentTimeMillis())
        database.noteDao().updateModifiedTime(bookId, System.currentTimeMillis())
        database.tagDao().updateModifiedTime(bookId, System.currentTimeMillis())
        database.labelDao().updateModifiedTime(bookId, System.currentTimeMillis())
        database.shelfDao().updateModifiedTime(bookId, System.currentTimeMillis())
        database.readDao().updateModifiedTime(bookId, System.currentTimeMillis())
        database.readStatusDao().updateModifiedTime(bookId, System.currentTimeMillis())
        repository.bookDao.updateModifiedTime(bookId, System.currentTimeMillis())
        TimingDao.markModified(database.timingDao(), bookId)
        database.categoryDao().updateModifiedTime(bookId, System.currentTimeMillis())
        repository.readTimingRepository().updateModifiedTime(bookId, System.currentTimeMillis())
        database.bookshelfDao().updateModifiedTime(bookId, System.currentTimeMillis())
        repository.checkInModified.updateModifiedTime(bookId, System.currentTimeMillis())
        // These deletions run only after every timestamp update above has finished.
        repository.readingDao.deleteByBookId(bookId)
        repository.sortDao.deleteByBookId(bookId)
    }
}
