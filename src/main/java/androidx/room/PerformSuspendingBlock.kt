package androidx.room

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app's suspend block behind its Maybe-returning DAO calls (R8 put it in this package): run on
 * the Maybe's coroutine, it runs [block] on a connection of [db] as DBUtil.performSuspending does.
 * The continuation argument is what the compiled callers pass (always null) and is not used.
 */
class PerformSuspendingBlock(
    @JvmField val db: RoomDatabase,
    @JvmField val isReadOnly: Boolean,
    @JvmField val inTransaction: Boolean,
    @JvmField val block: Function1<SQLiteConnection, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any?, Serializable {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)
}
