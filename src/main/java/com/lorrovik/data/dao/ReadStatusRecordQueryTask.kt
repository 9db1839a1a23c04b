/*
 * Applies one read-status operation to a single record on the given connection: caseIndex 0 calls
 * readStatusCache.insertAndReturnId, any other value calls readStatusWriter.handle, and the result
 * of that call is returned.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1
import app.model2.ReadStatusRecord

class ReadStatusRecordQueryTask(
    val source: ReadStatusDao,
    val argument: ReadStatusRecord,
    // Selects which of the operations is run.
    val caseIndex: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (caseIndex) {
        0 -> source.readStatusCache.insertAndReturnId(connection, argument)
        else -> source.readStatusWriter.handle(connection, argument)
    }
}
