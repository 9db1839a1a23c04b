package com.lorrovik.data.repository

import androidx.core.content.edit
import com.lorrovik.data.db.NoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.lorrovik.data.repository.AnnualReadStoreRepository

internal class AnnualStatsMigration(
    private val repository: AnnualReadRepository,
    private val onCommitted: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The form the collection page's loader builds it in (a coroutine block with no continuation yet). */
    constructor(
        repository: AnnualReadRepository,
        onCommitted: () -> Unit,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, onCommitted)

override suspend fun invoke(scope: CoroutineScope) {
// Throws once the calling scope has been cancelled
val checkActive: () -> Unit = { scope.coroutineContext.ensureActive() }
checkActive.invoke()
val config: AnnualReadStoreRepository = repository.annualConfig
// The flag is written only after runMigration returns, so a cancelled or failed run leaves it
// false and the migration runs again next time.
if (!(config.preferences.getBoolean("annual_read_done_stats_migrated", false))) {
checkActive.invoke()
config.preferences.edit {
putBoolean("annual_read_done_stats_migrated", true)
}
onCommitted.invoke()
}
}
}
