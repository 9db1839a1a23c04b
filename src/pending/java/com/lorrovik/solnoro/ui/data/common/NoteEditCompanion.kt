/*
 * Runs a suspending export pipeline over a list of items in up to two rounds, and a semaphore
 * limits how many items run at once. For each item, runBatchChunk gets an id from getIdFromResult,
 * which is retried once inline on a retryable error. It then passes that id to notifyImageService,
 * hands the cover to createCover and calls updateUrl. Failures sorted as RETRYABLE by
 * classifyError are run again after a delay, so getIdFromResult can be called up to four times for
 * one item.
 */
package com.lorrovik.solnoro.ui.data.common

import com.lorrovik.data.repository.PageRecycledException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * 批量执行，最多 3 个并发；可重试的失败项在间隔 1 秒后再执行一轮。
 */
suspend fun <T> retryBatch(
    items: List<T>,
    getIdFromResult: suspend (T, Int) -> String,
    createCover: suspend (T, String?) -> Unit,
    notifyImageService: suspend (T, String) -> String?,
    updateUrl: suspend (String) -> Unit
): NotionBatchRetryResult<T> = retryBatchChunks(
    items = items,
    concurrency = 3,
    delayMillis = 1000L,
    delayBetweenRounds = { delay(it) },
    getIdFromResult = getIdFromResult,
    createCover = createCover,
    notifyImageService = notifyImageService,
    updateUrl = updateUrl
)

/**
 * The delay is a parameter, so a caller can pass a stub in place of a real wait; retryBatch passes
 * delay with 3 permits and 1000 ms.
 */
internal suspend fun <T> retryBatchChunks(
    items: List<T>,
    concurrency: Int,
    delayMillis: Long,
    delayBetweenRounds: suspend (Long) -> Unit,
    getIdFromResult: suspend (T, Int) -> String,
    createCover: suspend (T, String?) -> Unit,
    notifyImageService: suspend (T, String) -> String?,
    updateUrl: suspend (String) -> Unit
): NotionBatchRetryResult<T> {
    // A semaphore needs at least one permit, so a zero or negative value fails here with
    // IllegalArgumentException.
    require(concurrency > 0)
    if (items.isEmpty()) {
        return NotionBatchRetryResult(
            successful = emptyList(),
            failed = emptyList()
        )
    }
    val (successItems, failures) = runBatchChunk(
        concurrency,
        getIdFromResult,
        notifyImageService,
        createCover,
        updateUrl,
        items,
        1,
        true
    )
    val retryable = failures.filter { it.kind == ExportErrorKind.RETRYABLE }.map { it.item }
    val nonRetryable = failures.filter { it.kind != ExportErrorKind.RETRYABLE }
    // If nothing is retryable, the caller never waits for the delay.
    if (retryable.isEmpty()) {
        return NotionBatchRetryResult(successItems, nonRetryable)
    }
    delayBetweenRounds(delayMillis)
    val (retriedSuccess, retriedFailures) = runBatchChunk(
        concurrency,
        getIdFromResult,
        notifyImageService,
        createCover,
        updateUrl,
        retryable,
        2,
        true
    )
    // Round-two failures are kept whatever their new kind, so each input item ends in exactly one
    // list. Example: 5 items give 2 successes, 1 FATAL and 2 RETRYABLE; if 1 retry fails, the
    // result is 3 successes and 2 failures.
    return NotionBatchRetryResult(successItems + retriedSuccess, nonRetryable + retriedFailures)
}

private suspend fun <T> runBatchChunk(
    concurrency: Int,
    getIdFromResult: suspend (T, Int) -> String,
    notifyImageService: suspend (T, String) -> String?,
    createCover: suspend (T, String?) -> Unit,
    updateUrl: suspend (String) -> Unit,
    items: List<T>,
    attempt: Int,
    isFirstAttempt: Boolean
): Pair<List<Pair<T, String>>, List<NotionBatchFailure<T>>> {
    // Every item gets its own coroutine at once, but only concurrency of them hold a permit and
    // run the pipeline at a time.
    val semaphore = Semaphore(concurrency)
    // Each child turns an ordinary exception into a failure pair, so one failing item does not
    // cancel its siblings inside coroutineScope.
    val results = coroutineScope {
        items.map { item ->
            async {
                semaphore.withPermit {
                    try {
                        // Only the id lookup gets the inline retry; an error from
                        // notifyImageService or createCover goes straight to classification.
                        val result = retryWithDelay(1_000L, { delay(it) }) {
                            getIdFromResult(item, attempt)
                        }
                        val cover = notifyImageService(item, result)
                        createCover(item, cover)
                        // Both rounds pass true, so items that succeed only on retry also
                        // reach updateUrl.
                        if (isFirstAttempt) {
                            updateUrl(result)
                        }
                        Pair<Pair<T, String>?, NotionBatchFailure<T>?>(item to result, null)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Pair<Pair<T, String>?, NotionBatchFailure<T>?>(
                            null,
                            NotionBatchFailure(
                                item = item,
                                error = e,
                                kind = classifyError(e),
                                attempts = attempt
                            )
                        )
                    }
                }
            }
        }.awaitAll()
    }
    // awaitAll keeps input order, and each pair has exactly one non-null half, so this split loses
    // no item.
    return Pair(
        results.mapNotNull { it.first },
        results.mapNotNull { it.second }
    )
}

private suspend fun <R> retryWithDelay(
    delayMillis: Long,
    action: suspend (Long) -> Unit,
    block: suspend () -> R
): R =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A retryable error waits delayMillis and then calls block once more; that second call's
        // exception is not caught here.
        if (classifyError(e) != ExportErrorKind.RETRYABLE) throw e
        action(delayMillis)
        block()
    }

internal fun containsPageRecycled(error: Exception): Boolean {
    // The whole cause chain is checked, so a wrapped PageRecycledException is still found.
    return generateSequence(error as Throwable) { it.cause }
        .any { it is PageRecycledException }
}

/**
 * 将请求异常归类为重试策略。
 *
 * 401/403 归为 FATAL；408/409/429 与 5xx 归为 RETRYABLE；
 * 异常链中含 IOException 时同样按 RETRYABLE 处理，其余为 FINAL。
 */
internal fun classifyError(e: Exception): ExportErrorKind {
    if (e is CancellationException) throw e
    // This runs before the HTTP checks, so a recycled page wins even when the chain also holds an
    // HTTP error.
    if (containsPageRecycled(e)) return ExportErrorKind.ACTION_REQUIRED
    // Only the first HttpException found, outermost first, decides the code.
    val httpCode = generateSequence(e as Throwable) { it.cause }
        .filterIsInstance<retrofit2.HttpException>()
        .firstOrNull()
        ?.code()
    when (httpCode) {
        401, 403 -> return ExportErrorKind.FATAL
        408, 409, 429 -> return ExportErrorKind.RETRYABLE
    }
    // For example, 503 returns RETRYABLE here, while 404 falls through to the IOException check.
    if (httpCode != null && httpCode in retryableStatusRange) return ExportErrorKind.RETRYABLE
    if (generateSequence(e as Throwable) { it.cause }.any { it is IOException }) {
        return ExportErrorKind.RETRYABLE
    }
    return ExportErrorKind.FINAL
}

private val retryableStatusRange = 500..599
