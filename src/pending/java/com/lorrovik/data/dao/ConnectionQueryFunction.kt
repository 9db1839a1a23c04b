package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.ReviewEntity

/**
 * Lets one ReviewEntity be run against a connection by either dao.query or helper.execute, chosen
 * at construction.
 */
internal class ConnectionQueryFunction(
    private val owner: DatabaseDaos,
    private val argument: ReviewEntity,
    private val index: Int,
) : Function1<SQLiteConnection, Any?> {
    // index 0 runs the first operation, any other value the second
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (index) {
            0 -> owner.dao.query(connection, argument)
            else -> owner.helper.execute(connection, argument)
        }
    }
}
