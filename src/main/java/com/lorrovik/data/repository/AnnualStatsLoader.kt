package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Collection2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.time.ZoneId

class AnnualStatsLoader(
    private val repository: AnnualReadRepository,
    private val isAnnual: Boolean,
    private val zone: ZoneId,
) : suspend (CoroutineScope) -> List<Collection2> {
    /** The form the collection page's loader builds it in (a coroutine block with no continuation yet). */
    constructor(
        repository: AnnualReadRepository,
        isAnnual: Boolean,
        zone: ZoneId,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, isAnnual, zone)

    /** The block withContext runs: [load] in its scope. */
    override suspend fun invoke(scope: CoroutineScope): List<Collection2> = load(scope)

    suspend fun load(scope: CoroutineScope): List<Collection2> {
        // The lambda throws CancellationException once the passed scope is cancelled.
        return repository.loadCollectionList(isAnnual, false, zone) { scope.checkActive() }
    }

    private fun CoroutineScope.checkActive() {
        coroutineContext.ensureActive()
    }
}
