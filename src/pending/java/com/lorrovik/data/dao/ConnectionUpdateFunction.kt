/*
 * Binds one PlaybackSession and an index so a connection-taking function can run either the
 * owner's dao update or its helper delete on that session.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.PlaybackSession

internal class ConnectionUpdateFunction(
    private val owner: BookCacheDao,
    private val argument: PlaybackSession,
    private val index: Int,
) : Function1<SQLiteConnection, Any?> {
    // index 0 runs the first operation, any other value the second
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (index) {
            // Whichever call runs, its result is returned unchanged as Any?.
            0 -> owner.dao.update(connection, argument)
            else -> owner.helper.delete(connection, argument)
        }
    }
}
