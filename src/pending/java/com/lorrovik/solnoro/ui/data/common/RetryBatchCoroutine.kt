/*
 * Runs one round of attempts over a list of items concurrently, with a shared semaphore limiting
 * how many execute at once. It returns one pair per item, in input order, where exactly one side
 * is non-null: the success pair or the failure. Exceptions are classified with toErrorKind. Fatal
 * errors propagate and fail the round, retryable ones may be held back for a later round, and any
 * others are passed to onFailure.
 */
package com.lorrovik.solnoro.ui.data.common

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * 统一实现“批量执行 -> 单项成功/失败落账 -> 轮次汇总”的并发协程块。
 */
internal suspend fun <T, R> runRetryBatchCoroutine(
    items: List<T>,
    maxConcurrency: Int,
    attempt: Int,
    executeAttempt: suspend (item: T, attempt: Int) -> R,
    onAttemptSuccess: suspend (item: T, result: R) -> Unit,
    onAttemptFailure: (item: T, throwable: Throwable, attempt: Int) -> Unit,
    continueOnRetryableFailure: Boolean,
    onFailure: suspend (NotionBatchFailure<T>) -> Unit,
): List<Pair<Pair<T, R>?, NotionBatchFailure<T>?>> {

    // All async children of this call share this semaphore, so at most maxConcurrency attempts run
    // together. maxConcurrency must be positive, since Semaphore rejects zero or negative permits.
    val semaphore = Semaphore(maxConcurrency)

    suspend fun runAttemptCoroutine(item: T, attempt: Int): Pair<Pair<T, R>?, NotionBatchFailure<T>?> {
        return runRetryAttemptCoroutine(
            semaphore = semaphore,
            item = item,
            attempt = attempt,
            executeAttempt = executeAttempt,
            onAttemptSuccess = onAttemptSuccess,
            onAttemptFailure = onAttemptFailure,
            continueOnRetryableFailure = continueOnRetryableFailure,
            onFailure = onFailure,
        )
    }

    val roundItems = items
    return coroutineScope {
        // awaitAll keeps input order, so the result at index i belongs to items[i]. An empty list
        // yields an empty result.
        roundItems.map { item ->
            async { runAttemptCoroutine(item, attempt) }
        }.awaitAll()
    }
}

/**
 * 统一单个重试尝试协程，专门控制 acquire/release 与成功失败路径。
 */
private suspend fun <T, R> runRetryAttemptCoroutine(
    semaphore: Semaphore,
    item: T,
    attempt: Int,
    executeAttempt: suspend (item: T, attempt: Int) -> R,
    onAttemptSuccess: suspend (item: T, result: R) -> Unit,
    onAttemptFailure: (item: T, throwable: Throwable, attempt: Int) -> Unit,
    continueOnRetryableFailure: Boolean,
    onFailure: suspend (NotionBatchFailure<T>) -> Unit,
): Pair<Pair<T, R>?, NotionBatchFailure<T>?> {

    suspend fun runRetryAttempt(
        item: T,
        attempt: Int,
    ): Pair<Pair<T, R>?, NotionBatchFailure<T>?> {
        return try {
            val result = executeAttempt(item, attempt)
            // If this callback throws, the attempt is handled as a failure even though
            // executeAttempt succeeded.
            onAttemptSuccess(item, result)
            (item to result) to null
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown before the generic catch, so it is never recorded as a
            // failed attempt.
            throw throwable
        } catch (throwable: Exception) {
            val errorKind = throwable.toErrorKind()
            // This runs for every failure, fatal ones included, before the kind picks the path.
            onAttemptFailure(item, throwable, attempt)
            if (errorKind == ExportErrorKind.FATAL) {
                // Inside coroutineScope this exception cancels the sibling attempts and fails the
                // whole batch call.
                throw throwable
            }
            val failure = NotionBatchFailure(
                item = item,
                throwable = throwable,
                errorKind = errorKind,
            )
            // Retryable failures are left for the next round without reporting them as final.
            if (continueOnRetryableFailure && errorKind == ExportErrorKind.RETRYABLE) {
                return null to failure
            }
            // This is reached for non-retryable kinds, or for retryable ones when
            // continueOnRetryableFailure is false.
            onFailure(failure)
            null to failure
        }
    }
    // acquire sits outside the try, so release only runs once a permit was actually taken.
    semaphore.acquire()
    return try {
        runRetryAttempt(item, attempt)
    } finally {
        semaphore.release()
    }
}
