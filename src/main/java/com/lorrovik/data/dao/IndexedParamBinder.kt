/*
 * Runs one SQL query on a connection passed as Any?, binds two lists and two integers as long
 * parameters, and returns column 0 of every result row as an ArrayList of longs, closing the
 * statement in finally.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

class IndexedParamBinder(
    @JvmField val startIndex: Int,
    @JvmField val gap: Int,
    @JvmField val value1: Int,
    @JvmField val value2: Int,
    @JvmField val caseLabel: Int,
    @JvmField val sql: String,
    @JvmField val firstArgs: List<Number>,
    @JvmField val secondArgs: List<Number>,
) : (Any?) -> Any {
    override fun invoke(dbConnection: Any?): Any {
        val connection = dbConnection as SQLiteConnection
        val statement = connection.prepare(sql)
        try {
            // the second list starts right after startIndex; the two values follow it, shifted by gap
            val index = startIndex + 1
            // firstArgs take 1-based positions 1 to size, so an empty list binds nothing.
            firstArgs.forEachIndexed { offset, value ->
                statement.bindLong(1 + offset, value.toLong())
            }
            secondArgs.forEachIndexed { offset, value ->
                statement.bindLong(index + offset, value.toLong())
            }
            // For example, startIndex 3 and gap 2 put value1 at position 6 and value2 at position
            // 7.
            statement.bindLong(index + gap, value1.toLong())
            statement.bindLong(index + 1 + gap, value2.toLong())
            return ArrayList<Long>().also { destination ->
                while (statement.step()) {
                    destination += statement.getLong(0)
                }
            }
        } finally {
            statement.close()
        }
    }
}
