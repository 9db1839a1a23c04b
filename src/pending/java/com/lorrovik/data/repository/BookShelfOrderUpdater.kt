/*
 * Saves a new shelf order inside a database transaction, and only then copies each item's list
 * index into its in-memory order field. Memory therefore changes only after the write succeeds.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.SortableItem

object BookShelfOrderUpdater {

    fun updateOrder(
        bookEntries: BookRepository2,
        entryList: List<Book>,
    ) {
        // 在事务中批量更新，order 要么全部生效，要么全部回滚
        bookEntries.database.runInTransaction {
            bookEntries.updateBookOrder(entryList)
        }
        // 事务成功后才回写内存中的 order
        entryList.forEachIndexed { index, bookEntry ->
            bookEntry.order = index
        }
    }

    fun updateShelfOrder(
        bookEntries: BookRepository2,
        entryList: List<SortableItem>,
    ) {
        // 书架与分组条目在同一事务中校验并更新
        bookEntries.database.runInTransaction {
            // Validation and the writes for each item both run in this call, so a duplicate or
            // missing entry throws inside the transaction.
            BookShelfOrderValidator.checkEntryIds(bookEntries, entryList)
        }
        // 事务成功后才回写内存中的 order
        entryList.forEachIndexed { index, entry ->
            when (entry) {
                is Book -> entry.order = index
                is Group -> entry.order = index
                else -> Unit
            }
        }
    }
}
