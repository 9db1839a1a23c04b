package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.PressEntity

/**
 * Lets one PressEntity be run against a connection by either the press insert (returning the new
 * row id) or the press update (returning the changed-row count), chosen at construction.
 */
internal class ConnectionQueryFunction(
    private val owner: DatabaseDaos,
    private val argument: PressEntity,
    private val index: Int,
) : Function1<SQLiteConnection, Any?> {
    // index 0 runs the first operation, any other value the second
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (index) {
            0 -> owner.firstDao2.insertAndReturnId(connection, argument)
            else -> owner.secondDao2.handle(connection, argument)
        }
    }
}
