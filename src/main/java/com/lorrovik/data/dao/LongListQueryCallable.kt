/*
 * Runs one SQL query on the given connection and returns column 0 of every row as a list of Long.
 * It binds the list values first, then three ints placed after bindInt1. The statement is closed
 * even if binding or stepping throws.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

class LongListQueryCallable(
    private val sql: String,
    private val values: List<Long>,
    private val bindInt1: Int,
    private val bindInt2: Int,
    private val bindInt3: Int,
    private val bindInt4: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): ArrayList<Long> {
        val statement = connection.prepare(sql)
        try {
            var index = 1
            for (value in values) {
                statement.bindLong(index, value)
                index++
            }
            // 其余参数从 bindInt1 + 1 开始依次绑定
            statement.bindLong(bindInt1 + 1, bindInt2.toLong())
            // For example, values [7, 8] with bindInt1 = 2 fill placeholders 1 and 2, and
            // bindInt2, bindInt3 and bindInt4 fill 3, 4 and 5.
            statement.bindLong(bindInt1 + 2, bindInt3.toLong())
            statement.bindLong(bindInt1 + 3, bindInt4.toLong())
            val result = ArrayList<Long>()
            // Each step moves forward one row, and an empty result gives an empty list.
            while (statement.step()) {
                result.add(statement.getLong(0))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
