/*
 * Runs a prefetch load for a home request and reports SUCCESS, FAILURE, SKIPPED_PREFETCH or
 * CANCELLED through onPrefetch. While the request is current, a full result is kept as the home
 * cache source.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

internal suspend fun HomeViewModel.prefetchLoad(
    load: suspend (HomeDataRequest) -> HomeLoadResult<Any?>,
    request: HomeLoadState,
    key: HomeDataKey,
    scope: CoroutineScope
) {
    try {
        val result = load(HomeDataRequest(this, request))
        // Throws if the scope was cancelled during the load, so the result goes to the
        // cancellation branch instead of being stored.
        scope.coroutineContext.ensureActive()
        if (isCurrent(request)) {
            request.prefetchResult = result
            if (result.isFull) {
                homeCache.cacheSource = Pair(key, result.value)
            }
            onPrefetch(
                request,
                if (result.isFull) {
                    HomePrefetchStatus.SUCCESS
                } else {
                    HomePrefetchStatus.FAILURE
                }
            )
        }
    } catch (e: PrefetchSkippedException) {
        onPrefetch(request, HomePrefetchStatus.SKIPPED_PREFETCH)
    } catch (e: CancellationException) {
        // Reported whether or not the request is current, then rethrown so cancellation keeps
        // propagating.
        onPrefetch(request, HomePrefetchStatus.CANCELLED)
        throw e
    } catch (e: Throwable) {
        if (isCurrent(request)) {
            request.prefetchError = e
            onPrefetch(request, HomePrefetchStatus.FAILURE)
        }
    } finally {
        // Cleared on every exit path, including errors and cancellation.
        request.prefetchCache = null
    }
}
