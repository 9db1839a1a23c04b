/*
 * Runs single read or delete statements against the collection_book table, using the one id the
 * instance was built with as the only bound parameter. Each private method takes the connection as
 * Any?, casts it to SQLiteConnection, prepares its SQL, binds id to parameter 1, steps, and closes
 * the statement in a finally block so it is released even when binding or reading throws. The
 * delete methods report changed rows. The queries return lists, a nullable Int, or mapped
 * CollectionEntity objects. No state is shared between calls apart from the immutable id.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import callback.ConnectionBlock
import app.model2.CollectionEntity
import androidx.room.util.getTotalChangedRows

/**
 * 以保存的 id 在数据库连接上执行 collection_book 相关的语句。
 * 根据语句不同，id 表示收藏夹 id、collection_book 记录 id 或书籍 id。
 */
class CollectionBookStatements(@JvmField val id: Long) : ConnectionBlock {

    /**
     * 删除收藏夹下的所有关联记录，返回受影响的行数
     */
    private fun deleteByCollectionId(connectionArg: Any?): Any? {
        val collectionId = id
        // The cast throws ClassCastException if the caller passes anything other than an
        // SQLiteConnection, and every method here depends on it.
        val connection = connectionArg as SQLiteConnection
        val statement = connection.prepare("delete from collection_book where collection_id=?")
        val count = try {
            statement.bindLong(1, collectionId)
            statement.step()
            // The count is read on the same connection right after the step and before closing. It
            // reflects this delete, so it is 0 when no row has that collection_id.
            getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
        return count
    }

    /**
     * 获取收藏夹下未删除的书籍 id
     */
    private fun getBookIdsByCollectionId(connectionArg: Any?): Any? {
        val collectionId = id
        val connection = connectionArg as SQLiteConnection
        // Distinct makes a book linked twice to the same collection appear once. Rows with a
        // nonzero is_deleted are excluded.
        val statement = connection.prepare("select distinct book_id from collection_book where collection_id=? and is_deleted=0")
        val list: ArrayList<Long>
        try {
            statement.bindLong(1, collectionId)
            // When no rows match, the result is an empty list rather than null.
            list = ArrayList()
            while (statement.step()) {
                list.add(statement.getLong(0))
            }
        } finally {
            statement.close()
        }
        return list
    }

    /**
     * 获取收藏夹下的最大排序值，没有记录时返回 null
     */
    private fun getMaxOrderByCollectionId(connectionArg: Any?): Any? {
        val collectionId = id
        val connection = connectionArg as SQLiteConnection
        val statement = connection.prepare("select max(`order`) from collection_book where collection_id=? and is_deleted=0")
        try {
            statement.bindLong(1, collectionId)
            // An aggregate query always yields one row, so with no live rows max() is SQL NULL and
            // null is returned. For example, orders 2 and 5 give 5.
            return if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
        } finally {
            statement.close()
        }
    }

    /**
     * 根据记录 id 删除关联记录，返回受影响的行数
     */
    private fun deleteById(connectionArg: Any?): Any? {
        val recordId = id
        val connection = connectionArg as SQLiteConnection
        val statement = connection.prepare("delete from collection_book where id =?")
        val count = try {
            statement.bindLong(1, recordId)
            statement.step()
            // As in deleteByCollectionId, the changed-row count covers only this single-row
            // delete, so it is 0 or 1 when id is unique.
            getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
        return count
    }

    /**
     * 获取书籍所在的未删除的收藏夹
     */
    private fun getCollectionsByBookId(connectionArg: Any?): Any? {
        val bookId = id
        val connection = connectionArg as SQLiteConnection
        // Both the link row and the collection must be undeleted. Group by collection.id collapses
        // duplicate links, so each collection appears once.
        val statement = connection.prepare("select collection.* from collection_book join collection on collection_book.collection_id = collection.id where collection_book.book_id = ? and collection.is_deleted = 0 and collection_book.is_deleted = 0 group by collection.id")
        val list: ArrayList<CollectionEntity>
        try {
            statement.bindLong(1, bookId)
            // Column indices are resolved by name once, before stepping. A missing column throws
            // before any row is read.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val descIndex = getColumnIndexOrThrow(statement, "desc")
            val orderIndex = getColumnIndexOrThrow(statement, "order")
            val isAnnualIndex = getColumnIndexOrThrow(statement, "is_annual")
            val yearIndex = getColumnIndexOrThrow(statement, "year")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
            list = ArrayList()
            while (statement.step()) {
                val entity = CollectionEntity()
                entity.id = statement.getLong(idIndex)
                entity.setTitle(statement.getText(titleIndex))
                entity.setDesc(statement.getText(descIndex))
                // Integer columns are read as Long and narrowed with toInt to fit the entity's Int
                // fields.
                entity.order = statement.getLong(orderIndex).toInt()
                entity.isAnnual = statement.getLong(isAnnualIndex).toInt()
                entity.year = statement.getLong(yearIndex).toInt()
                entity.createdDate = statement.getLong(createdDateIndex)
                entity.updatedDate = statement.getLong(updatedDateIndex)
                entity.lastSyncDate = statement.getLong(lastSyncDateIndex)
                entity.isDeleted = statement.getLong(isDeletedIndex).toInt()
                list.add(entity)
            }
        } finally {
            statement.close()
        }
        return list
    }
}
