/*
 * Runs one SQL query on a connection and returns column 0 of every row as a list of Long. It binds
 * the list values to placeholders 1 to n, then bindInt2 and bindInt3 to the two placeholders after
 * bindInt1. The statement is closed even when a step throws.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

class OffsetLongListQueryCallable(
    private val sql: String,
    private val values: List<Long>,
    private val bindInt1: Int,
    private val bindInt2: Int,
    private val bindInt3: Int,
    private val kind: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): ArrayList<Long> {
        // Both branches run the same steps, so kind changes neither the binding nor the result.
        return when (kind) {
            0 -> {
                val statement = connection.prepare(sql)
                try {
                    var index = 1
                    for (value in values) {
                        statement.bindLong(index, value)
                        index++
                    }
                    // 其余参数从 bindInt1 + 1 开始依次绑定
                    statement.bindLong(bindInt1 + 1, bindInt2.toLong())
                    // For example, values [3] with bindInt1 = 1 bind 3 to placeholder 1, bindInt2
                    // to 2 and bindInt3 to 3.
                    statement.bindLong(bindInt1 + 2, bindInt3.toLong())
                    val result = ArrayList<Long>()
                    // Only column 0 is read, and an empty result gives an empty list.
                    while (statement.step()) {
                        result.add(statement.getLong(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = connection.prepare(sql)
                try {
                    var index = 1
                    for (value in values) {
                        statement.bindLong(index, value)
                        index++
                    }
                    statement.bindLong(bindInt1 + 1, bindInt2.toLong())
                    statement.bindLong(bindInt1 + 2, bindInt3.toLong())
                    val result = ArrayList<Long>()
                    while (statement.step()) {
                        result.add(statement.getLong(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
