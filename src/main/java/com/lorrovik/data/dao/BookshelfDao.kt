package com.lorrovik.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.model2.GroupEntity
import com.lorrovik.web.repository.GroupWithBooks
import pelrebex.WebBookshelfBookEntry

/**
 * The shelf's top level as the web bookshelf reads and reorders it: books in no live group and the
 * live groups share one order (book.book_order, group.group_order), with pinned items first.
 */
@Dao
interface BookshelfDao {

    /** Every live group with its live book count. */
    @Query(
        "SELECT g.id, g.name, g.pinned, g.pin_order, g.group_order, (SELECT COUNT(*) FROM group_book gb " +
            "INNER JOIN book b ON b.id = gb.book_id WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.is_deleted = 0) " +
            "AS book_count, g.created_date FROM `group` g WHERE g.is_deleted = 0"
    )
    suspend fun queryGroupSummaries(): List<GroupWithBooks>

    /** Every live group, in group order. */
    @Query("SELECT id, name, group_order FROM `group` WHERE is_deleted = 0 ORDER BY group_order ASC, id ASC")
    suspend fun queryGroups(): List<GroupEntity>

    /** The live books on the top level (in no live group). */
    @Query(
        "SELECT b.id, b.book_order, b.pinned, b.pin_order FROM book b WHERE b.is_deleted = 0 AND b.id != 0 AND " +
            "NOT EXISTS (SELECT 1 FROM group_book gb INNER JOIN `group` g ON g.id = gb.group_id " +
            "WHERE gb.book_id = b.id AND gb.is_deleted = 0 AND g.is_deleted = 0)"
    )
    suspend fun queryEntryRows(): List<WebBookshelfBookEntry>

    @Query("UPDATE book SET book_order = :order, updated_date = :updatedAt WHERE id = :id")
    suspend fun updateBookOrder(id: Long, order: Int, updatedAt: Long): Int

    @Query("UPDATE `group` SET group_order = :order, updated_date = :updatedAt WHERE id = :id")
    suspend fun updateGroupOrder(id: Long, order: Int, updatedAt: Long): Int
}
