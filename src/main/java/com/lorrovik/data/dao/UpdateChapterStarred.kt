/*
 * Sets one chapter's starred flag and updated date, then returns how many rows changed. The two
 * public constructors differ only in parameter order, and that order picks which UPDATE runs. Both
 * branches skip deleted rows, but kind 0 matches only ids above zero while kind 1 excludes only id
 * zero. In each branch the statement is prepared, bound, stepped once and closed.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

/** 切换章节收藏状态, 返回受影响行数. */
class UpdateChapterStarred private constructor(
    private val kind: Int,
    private val updatedDate: Long,
    private val starred: Boolean,
    private val id: Long
) : Function1<SQLiteConnection, Int> {

    /**
     * The (Long, Boolean, Long) signature selects kind 0.
     */
    constructor(updatedDate: Long, starred: Boolean, id: Long) : this(0, updatedDate, starred, id)

    /**
     * The (Boolean, Long, Long) signature selects kind 1.
     */
    constructor(starred: Boolean, updatedDate: Long, id: Long) : this(1, updatedDate, starred, id)

    override fun invoke(connection: SQLiteConnection): Int {
        when (kind) {
            0 -> {
                // Zero and negative ids never match here, so they return 0.
                val update = "update chapter set updated_date=?, is_starred=? where id=? and id>0 and is_deleted=0"
                val statement = connection.prepare(update)

                try {
                    statement.bindLong(1, updatedDate)
                    // The boolean is stored as 1 or 0.
                    statement.bindLong(2, if (starred) 1L else 0L)
                    statement.bindLong(3, id)
                    statement.step()
                    // Reads the connection's change count after the single step, for example 1
                    // when a live row matched and 0 otherwise.
                    return getTotalChangedRows(connection)
                } finally {
                    // Closing in finally releases the statement even if a bind or step throws.
                    statement.close()
                }
            }
            else -> {
                // The placeholders are in the opposite order to kind 0, so the binds below swap
                // too. A negative id can match here.
                val update = "UPDATE chapter SET is_starred = ?, updated_date = ? WHERE id = ? AND id != 0 AND is_deleted = 0"
                val statement = connection.prepare(update)

                try {
                    statement.bindLong(1, if (starred) 1L else 0L)
                    statement.bindLong(2, updatedDate)
                    statement.bindLong(3, id)
                    statement.step()
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
