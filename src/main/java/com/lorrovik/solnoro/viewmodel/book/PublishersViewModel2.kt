package com.lorrovik.solnoro.viewmodel.book

import kotlinx.coroutines.CancellationException

/**
 * Runs a page's loading work and hands back its outcome as a [Result]: the block's value, or the
 * failure it raised (cancellation is passed on, never turned into a failure).
 */
object PublishersViewModel2 {

    suspend fun <T> withLoading(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
