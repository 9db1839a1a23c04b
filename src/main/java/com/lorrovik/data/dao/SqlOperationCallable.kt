/*
 * Dispatches one of ten fixed SQL routines over a given SQLite connection, picked by an integer
 * operation code that is fixed when the object is built. invoke always passes the stored Long as
 * the row key (id, book id or user id) and the stored Int as the value to write or the type
 * filter. Every routine follows the same steps: prepare a statement, bind both arguments, step it,
 * and close it in a finally block. The caller gets Any?, so it must cast the result to match the
 * code: a changed-row count, Unit, a SortEntity or null, a tag list, or a count.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.SortEntity
import app.model2.TagEntity

/**
 * 根据操作标识，调用对应的SQL语句
 * @param intArg  Int参数
 * @param longArg Long参数
 * @param operation 操作标识, 用来调用对应的SQL请求
 */
class SqlOperationCallable(@JvmField val intArg: Int, @JvmField val longArg: Long, @JvmField val operation: Int) : Function1<SQLiteConnection, Any?> {

    /**
     * Takes the Long first and the Int second, and Kotlin picks between the two constructors by
     * argument types; SqlOperationCallable(5L, 3, 2) stores intArg=3 and longArg=5 and runs
     * operation 2.
     */
    constructor(longArg: Long, intArg: Int, operation: Int) : this(intArg, longArg, operation)

    override fun invoke(connection: SQLiteConnection): Any? {
        // Any code outside 0 to 9, negative values included, falls through to the tag query, so an
        // unknown code returns a list and does not fail.
        return when (operation) {
            0 -> {
                changeBackupServerChosenState(connection, longArg, intArg)
            }
            1 -> {
                saveBookCount(connection, longArg, intArg)
            }
            2 -> {
                assignBookOrder(connection, longArg, intArg)
            }
            3 -> {
                assignCollectionOrder(connection, longArg, intArg)
            }
            4 -> {
                changeCosChosenState(connection, longArg, intArg)
            }
            5 -> {
                updateGroupOrder(connection, longArg, intArg)
            }
            6 -> {
                updateReadStatOrder(connection, longArg, intArg)
            }
            7 -> {
                queryAuthorOrPressByBookId(connection, longArg, intArg)
            }
            8 -> {
                getAuthorCount(connection, longArg, intArg)
            }
            9 -> {
                updateSourceOrder(connection, longArg, intArg)
            }
            else -> {
                queryAllTagByUserId(connection, longArg, intArg)
            }
        }

    }

    /**
     * Returns how many rows the update changed, which is 1 on success and 0 when the id is
     * missing, soft-deleted, or is 0.
     */
    private fun assignBookOrder(connection: SQLiteConnection, id: Long, order: Int): Int {
        // The id!=0 clause keeps the row with id 0 from ever being reordered, even when the caller
        // passes 0.
        val sql = "update book set book_order=? where id=? and is_deleted=0 and id!=0"
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, order.toLong())
            statement.bindLong(2, id)
            statement.step()
            // getTotalChangedRows reads the change count from the connection, so it must run after
            // step and before any other write on the same connection.
            return getTotalChangedRows(connection)
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws.
            statement.close()
        }
    }
    private fun assignCollectionOrder(connection: SQLiteConnection, id: Long, order: Int): Int {
        // order is a SQL keyword, so the column name is quoted with backticks.
        val sql = "update collection set `order`=? where id=? and is_deleted=0"
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, order.toLong())
            statement.bindLong(2, id)
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
    /**
     * Sets is_using only on the row with this id; other rows' is_using values are left as they
     * are, and soft-deleted rows are matched too. The function returns nothing, so invoke yields
     * Unit for code 4.
     */
    private fun changeCosChosenState(connection: SQLiteConnection, id: Long, chosenState: Int) {
        val sql = "update cos_config set `is_using`=? where id=?"
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, chosenState.toLong())
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
    /**
     * Works the same way as the cos_config switch, but on backup_server, and gives Unit for code
     * 0.
     */
    private fun changeBackupServerChosenState(connection: SQLiteConnection, id: Long, chosenState: Int) {
        val sql = "update backup_server set `is_using`=? where id=?"
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, chosenState.toLong())
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
    /**
     * Writes bookshelf_order only on rows that are not soft-deleted, and returns the changed-row
     * count, which is 0 when nothing matched.
     */
    private fun updateSourceOrder(connection: SQLiteConnection, id: Long, order: Int): Int {
        val sql = "update source set bookshelf_order=? where id=? and is_deleted=0"
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, order.toLong())
            statement.bindLong(2, id)
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
    /**
     * Returns only the first matching row. Any further rows with the same book_id and type are
     * ignored, and null means no match.
     */
    private fun queryAuthorOrPressByBookId(connection: SQLiteConnection, bookId: Long, relation: Int): SortEntity? {
        val sql = "select * from sort where book_id=? and type=? and is_deleted=0"
        val statement: SQLiteStatement = connection.prepare(sql)
        try {
            statement.bindLong(1, bookId)
            statement.bindLong(2, relation.toLong())
            // Column indexes are resolved from the select * result before stepping; a missing
            // column throws here instead of reading the wrong slot.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val orderIndex = getColumnIndexOrThrow(statement, "order")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
            if (statement.step()) {
                val sort = SortEntity()
                sort.id = statement.getLong(idIndex)
                sort.bookId = statement.getLong(bookIdIndex)
                // Integer columns are read as Long and narrowed with toInt, which keeps the low 32
                // bits.
                sort.type = statement.getLong(typeIndex).toInt()
                sort.order = statement.getLong(orderIndex).toInt()
                sort.createdDate = statement.getLong(createdDateIndex)
                sort.updatedDate = statement.getLong(updatedDateIndex)
                sort.lastSyncDate = statement.getLong(lastSyncDateIndex)
                sort.isDeleted = statement.getLong(isDeletedIndex).toInt()
                return sort
            }
            return null
        } finally {
            statement.close()
        }
    }
    private fun updateGroupOrder(connection: SQLiteConnection, id: Long, order: Int): Int {
        // group is a SQL keyword, hence the backticks. As with book_order, id 0 is excluded.
        val sql = "update `group` set group_order=? where id=? and is_deleted=0 and id!=0"
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, order.toLong())
            statement.bindLong(2, id)
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
    /**
     * Collects every matching tag in ascending tag_order and returns an empty list, never null,
     * when nothing matches.
     */
    private fun queryAllTagByUserId(connection: SQLiteConnection, userId: Long, type: Int) : MutableList<TagEntity> {
        val sql = "select * from tag where user_id =? and type=? and is_deleted=0 order by tag_order asc"
        val statement: SQLiteStatement = connection.prepare(sql)
        try {
            statement.bindLong(1, userId)
            statement.bindLong(2, type.toLong())
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val userIdIndex = getColumnIndexOrThrow(statement, "user_id")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val colorIndex = getColumnIndexOrThrow(statement, "color")
            val tagOrderIndex = getColumnIndexOrThrow(statement, "tag_order")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
            val list = ArrayList<TagEntity>()
            while (statement.step()) {
                val tag = TagEntity()
                tag.id = statement.getLong(idIndex)
                tag.userId = statement.getLong(userIdIndex)
                // name is the only column checked for NULL. All the other columns are read with
                // getLong and no null check.
                tag.name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                // The Long is narrowed to Int, so a stored 4294901760 becomes -65536.
                tag.color = statement.getLong(colorIndex).toInt()
                tag.tagOrder = statement.getLong(tagOrderIndex).toInt()
                tag.type = statement.getLong(typeIndex).toInt()
                tag.createdDate = statement.getLong(createdDateIndex)
                tag.updatedDate = statement.getLong(updatedDateIndex)
                tag.lastSyncDate = statement.getLong(lastSyncDateIndex)
                tag.isDeleted = statement.getLong(isDeletedIndex).toInt()
                list.add(tag)
            }
            return list
        } finally {
            statement.close()
        }
    }
    /**
     * Unlike the other order updates, this one does not filter on is_deleted, so soft-deleted
     * read_status rows are updated as well.
     */
    private fun updateReadStatOrder(connection: SQLiteConnection, id: Long, order: Int): Int {
        val sql =
            "update read_status set read_status_order=? where id=?"
        val statement: SQLiteStatement = connection.prepare(sql)
        try {
            statement.bindLong(1, order.toLong())
            statement.bindLong(2, id)
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
    /**
     * Uses the same book_id, type and is_deleted filter as the sort lookup, but returns how many
     * rows match instead of the first one.
     */
    private fun getAuthorCount(connection: SQLiteConnection, bookId: Long, relation: Int) : Int {
        val sql = "select count(*) from sort where book_id=? and type=? and is_deleted=0"
        val statement: SQLiteStatement = connection.prepare(sql)
        try {
            statement.bindLong(1, bookId)
            statement.bindLong(2, relation.toLong())
            // count(*) always yields exactly one row, so the 0 fallback applies only if step
            // reports no row. The count is narrowed to Int.
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
    /**
     * Writes the Int argument into word_count for that id, soft-deleted rows included. It returns
     * nothing, so code 1 yields Unit.
     */
    private fun saveBookCount(connection: SQLiteConnection, bookId: Long, wordCount: Int) {
        val sql = "update book set word_count=? where id=?"
        val statement: SQLiteStatement = connection.prepare(sql)
        try {
            statement.bindLong(1, wordCount.toLong())
            statement.bindLong(2, bookId)
            statement.step()
        } finally {
            statement.close()
        }
    }

}
