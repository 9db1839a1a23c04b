/*
 * Delivers a transformed load result to a request's callbacks and rechecks canLoad after each step
 * that may change state. On a full result, it records the request's time source in the home cache.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

internal suspend fun HomeViewModel.dispatchRequest(
    request: HomeLoadState,
    result: HomeLoadResult<Any?>,
    scope: CoroutineScope
) {
    try {
        val value = request.transform(result.value)
        scope.coroutineContext.ensureActive()
        if (!canLoad(request)) return

        request.isRefreshing = true
        request.callbacks.onResult(value, result.isFull)
        // onResult may have made the request unloadable, so onComplete is skipped in that case.
        if (!canLoad(request)) return

        if (result.isFull) {
            homeCache.timeSource = request.timeSource
            if (!useCache) {
                homeCache.cacheSource = null
                request.prefetchResult = null
            }
        }
        request.callbacks.onComplete()
    } catch (e: CancellationException) {
        // Cancellation is passed on without reporting an error.
        throw e
    } catch (e: Throwable) {
        // isPrefetching is set before reporting, so this branch sends onError at most once per
        // request.
        if (canLoad(request) && !request.isPrefetching) {
            request.isPrefetching = true
            request.callbacks.onError(e)
            request.callbacks.onComplete()
        }
    } finally {
        request.dispatchJob = null
    }
}
