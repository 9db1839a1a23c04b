/*
 * Performs one single-statement UPDATE as a block that is handed a SQLiteConnection, and returns
 * how many rows it changed. Each constructor only stores values; invoke reads mode to pick the
 * SQL, then binds the four stored numbers. Which column each number fills depends on the chosen
 * SQL, so left, right, stateValue and idValue stand for different columns in each mode. The
 * four-argument constructor always gives mode 0.
 */
package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

// Mode 0 updates a sort order, mode 1 a book's pin state, any other mode a group's pin state.
class PinOrderUpdateCallable : Function1<Any?, Any?> {
    val mode: Int
    val left: Int
    val right: Int
    val stateValue: Long
    val idValue: Long
    constructor(
        left: Int,
        right: Int,
        bindMode: Int,
        stateValue: Long,
        idValue: Long
    ) {
        this.mode = bindMode
        this.left = left
        this.right = right
        this.stateValue = stateValue
        this.idValue = idValue
    }

    /**
     * Sort-order form. For example, (1000L, 5L, 3, 2) sets updated_date=1000 and order=3 on the
     * sort row with book_id=5 and type=2.
     */
    constructor(
        stateValue: Long,
        idValue: Long,
        flag: Int,
        rightValue: Int
    ) {
        this.mode = 0
        this.stateValue = stateValue
        this.left = flag
        this.idValue = idValue
        this.right = rightValue
    }
    override fun invoke(p1: Any?): Any? {
        val db = p1 as SQLiteConnection
        val result = when (mode) {
            0 -> {
                val stmt = db.prepare("update sort set updated_date=?, `order`=? where book_id=? and type=?")
                try {
                    stmt.bindLong(1, stateValue)
                    stmt.bindLong(2, left.toLong())
                    stmt.bindLong(3, idValue)
                    stmt.bindLong(4, right.toLong())
                    stmt.step()
                    // Counts the rows changed by the step just run. The finally block closes the
                    // statement even when binding or stepping throws.
                    getTotalChangedRows(db)
                } finally {
                    stmt.close()
                }
            }
            1 -> {
                // Binds left as pinned and right as pin_order. Rows that are deleted or have id 0
                // are not matched, so such an id returns 0.
                val sql = "UPDATE book SET pinned = ?, pin_order = ?, updated_date = ? WHERE id = ? AND is_deleted = 0 AND id != 0"
                val stmt = db.prepare(sql)
                try {
                    stmt.bindLong(1, left.toLong())
                    stmt.bindLong(2, right.toLong())
                    stmt.bindLong(3, stateValue)
                    stmt.bindLong(4, idValue)
                    stmt.step()
                    getTotalChangedRows(db)
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val sql = "UPDATE `group` SET pinned = ?, pin_order = ?, updated_date = ? WHERE id = ?"
                val stmt = db.prepare(sql)
                try {
                    stmt.bindLong(1, left.toLong())
                    stmt.bindLong(2, right.toLong())
                    stmt.bindLong(3, stateValue)
                    stmt.bindLong(4, idValue)
                    stmt.step()
                    getTotalChangedRows(db)
                } finally {
                    stmt.close()
                }
            }
        }
        return result
    }
}
