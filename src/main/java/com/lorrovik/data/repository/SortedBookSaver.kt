/*
 * Saves a list of source ids' positions as their order in one database transaction. Duplicates are
 * rejected first, and each position goes through one blocking Room write that must change exactly
 * one row.
 */
package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.data.dao.SqlOperationCallable
import com.lorrovik.data.db.NoteDatabase

object SortedBookSaver {

    fun save(sourceIds: List<Long>, bookRepository2: BookRepository2) {
        // Duplicates fail before any write: [7, 3, 7] has 2 distinct ids against 3 entries.
        require(sourceIds.toSet().size == sourceIds.size) {
            "书籍来源排序包含重复条目"
        }
        (bookRepository2.database as NoteDatabase).runInTransaction {
           saveSortedBooks(bookRepository2, sourceIds)
        }
    }

    private fun saveSortedBooks(bookRepository2: BookRepository2, sourceIds: List<Long>) {
        sourceIds.forEachIndexed { index, sourceId ->
            val updateCount = performBlocking(
                bookRepository2.database,
                false,
                true,
                SqlOperationCallable(index, sourceId, 9)
            ) as Number
            // An id that changes 0 rows throws here, which rolls back every earlier position.
            check(updateCount.toInt() == 1) {
                "书籍来源排序写入失败: $sourceId"
            }
        }
    }
}
