/*
 * Imports each book into the repository, one at a time, suspending on each repository call. A book
 * with a targetImportBook writes all its data to that book's id. Without one, the book is matched
 * by name to a local book, or else inserted as a new entity. Either way, the group sort, if the
 * book has a group, and the reading records from the book's tags are saved to the chosen id.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book

internal class ImportBooksContinuation(
    private val books: List<Book>,
    private val repository: BookRepository2
) {
    suspend operator fun invoke() {
        books.forEach { targetBook ->
            val importedBook = targetBook.targetImportBook
            when (importedBook != null) {
                true -> {
                    val importedBookId = importedBook!!.id
                    repository.saveReadStatusChangedDate(importedBookId, targetBook)
                    repository.updateWeReadBookId(importedBookId, targetBook.weReadBookId)
                    val group = targetBook.group
                    if (group != null) {
                        repository.updateGroupSort(importedBookId, group.id)
                    }
                    repository.saveReadingRecords(importedBookId, targetBook.tags)
                }
                false -> {
                    // Only the name is used to find a local book. A match reuses that book's id
                    // and refreshes its read-status date and WeRead id.
                    val localBook = repository.recordDao.queryBookByName(targetBook.name)
                    val newBookId = if (localBook != null) {
                        repository.saveReadStatusChangedDate(localBook.id, targetBook)
                        repository.updateWeReadBookId(localBook.id, targetBook.weReadBookId)
                        localBook.id
                    } else {
                        // A newly inserted book has no read-status date or WeRead id update call.
                        // The value returned by insertBook is used as its id for the group and
                        // record saves.
                        repository.bookDao.insertBook(targetBook.toBookEntity().apply {
                            chapterIndex = 2
                            startTime = System.currentTimeMillis()
                        })
                    }
                    val group = targetBook.group
                    if (group != null) {
                        repository.updateGroupSort(newBookId, group.id)
                    }
                    repository.saveReadingRecords(newBookId, targetBook.tags)
                }
            }
        }
    }
}
