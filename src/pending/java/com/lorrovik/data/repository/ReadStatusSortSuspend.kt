/*
 * Saves an order of reading-status ids by passing each id and its list index to ChapterBookDaoTask
 * inside one Room transaction.
 */
package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.data.dao.ChapterBookDaoTask
import com.lorrovik.data.dao.DatabaseHolder2
import com.lorrovik.data.db.NoteDatabase

internal object ReadStatusSortSuspend {

    suspend fun BookRepository2.saveReadStatusOrder(readStatusIds: List<Long>) {
        // Duplicates are rejected before any write.
        require(readStatusIds.toSet().size == readStatusIds.size) {
            "阅读状态排序包含重复条目"
        }
        (noteDatabase as NoteDatabase).runInTransaction(Runnable {
            readStatusIds.forEachIndexed { index, id ->
                val count = performBlocking((pageDaoHolder.value as DatabaseHolder2).database, false, true,
                    ChapterBookDaoTask(index, id, 6)
                ) as Int
                // Each task must return a count of exactly 1, or check throws; the exception makes
                // runInTransaction roll back the earlier writes.
                check(count == 1) {
                    "阅读状态排序写入失败: $id"
                }
            }
        })
    }
}
