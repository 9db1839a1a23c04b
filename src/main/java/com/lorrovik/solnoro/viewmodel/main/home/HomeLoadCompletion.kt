package com.lorrovik.solnoro.viewmodel.main.home

import kotlin.coroutines.Continuation

/**
 * The load step of a page view model's sync: [manager]'s load for the request, complete when the
 * manager's completeness check passes. [completion] is the continuation it was created with (none).
 */
class HomeLoadCompletion(
    private val manager: HomeSyncManager,
    private val completion: Continuation<*>?,
) : suspend (HomeDataRequest) -> HomeLoadResult<Any?> {

    override suspend fun invoke(request: HomeDataRequest): HomeLoadResult<Any?> {
        val value = manager.load(request)
        return HomeLoadResult(value, manager.bookFilter(value) != false)
    }
}
