/*
 * Detects coroutine cancellation from exception types or message text. extractExceptionMessage
 * strips error-label prefixes. isCancellationMessage builds normalised variants of a message and
 * searches them for the phrases in CANCELLATION_MESSAGES. isCancellation and hasMeaningfulMessage
 * apply that test to a cause chain or to display text.
 */
package com.lorrovik.common.utils

import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The entries are lowercase because every candidate is lowercased before the test, and each entry
 * is matched as a substring with contains.
 */
val CANCELLATION_MESSAGES = listOf(
    "job was cancelled",
    "job was canceled",
    "standalonecoroutine was cancelled",
    "standalonecoroutine was canceled",
    "scopecoroutine was cancelled",
    "scopecoroutine was canceled",
    "parent job is cancelling",
    "parent job was cancelled",
    "parent job was canceled",
    "child of the scoped flow was cancelled",
    "child of the scoped flow was canceled",
    "coroutine was cancelled",
    "coroutine was canceled",
    "the coroutine scope left the composition",
    "remembercoroutinescope left the composition"
)

/**
 * 从常见的文案中抽取实际错误描述。
 *
 * @param message 原始错误文案
 * @return 如果能识别前缀则返回纯错误描述，否则返回 null
 */
fun extractExceptionMessage(message: String): String? {
    var result = message.trim()
    var isNormalized = false
    // Prefixes are removed pass by pass until nothing changes, so "Error: 错误：job was cancelled"
    // loses both labels over two passes.
    do {
        val previous = result
        result = result
            .removePrefix("出错了：")
            .removePrefix("出错了:")
            .removePrefix("错误：")
            .removePrefix("错误:")
            .removePrefix("Error:")
            .removePrefix("error:")
            .removePrefix("Exception:")
            .removePrefix("exception:")
            .removePrefix("java.util.concurrent.CancellationException:")
            .removePrefix("kotlinx.coroutines.JobCancellationException:")
            .trim()
        // If no pass removed anything, the function returns null instead of the unchanged text.
        isNormalized = isNormalized || previous != result
    } while (previous != result)
    return result.takeIf { isNormalized && it.isNotEmpty() }
}

/**
 * 判断文案是否非空且不属于取消描述。
 *
 * @receiver 待判断的文案，可为空
 * @return 文案非空且不是取消描述时返回 true
 */
fun CharSequence?.hasMeaningfulMessage(): Boolean {
    val message = this?.toString()?.trim()
    if (message.isNullOrEmpty()) {
        return false
    }
    return !isCancellationMessage(message)
}

/**
 * 判断异常是否代表取消，同时遍历 cause 链并避免循环引用导致的无限回溯。
 *
 * @receiver 需要判断的异常对象，可为空
 * @return 命中取消条件返回 true，未命中返回 false
 */
fun Throwable?.isCancellation(): Boolean {
    var current = this
    // A cause chain that loops back stops the walk, because add returns false for a throwable
    // already seen.
    val visited = mutableSetOf<Throwable>()
    while (current != null && visited.add(current)) {
        if (current is CancellationException) {
            return true
        }
        if (isCancellationMessage(current.message)) {
            return true
        }
        current = current.cause
    }
    return false
}

/**
 * 判断 message 是否匹配取消特征。
 *
 * @param message 待判断的 message 字符串
 * @return message 匹配取消特征返回 true，否则返回 false
 */
fun isCancellationMessage(message: String?): Boolean {
    // Null or blank input is never cancellation, and surrounding quotes are removed before
    // matching.
    val content = message?.trim()?.trim('"', '\'')?.takeIf { it.isNotEmpty() } ?: return false
    val candidates = linkedSetOf(content)
    extractExceptionMessage(content)?.let { candidates.add(it) }
    // These colon-free variants are checked as well, and linkedSetOf drops any that duplicate an
    // earlier one.
    content.replace("：", "").trim().takeIf { it.isNotEmpty() }?.let { candidates.add(it) }
    content.replace(":", "").trim().takeIf { it.isNotEmpty() }?.let { candidates.add(it) }

    // Each variant is stripped of prefixes again and lowercased, so "Error: Job was Cancelled"
    // matches "job was cancelled".
    return candidates
        .map { candidate -> extractExceptionMessage(candidate) ?: candidate }
        .map { candidate -> candidate.trim().trim('"', '\'').lowercase(Locale.US) }
        .filter { it.isNotEmpty() }
        .any { message ->
            CANCELLATION_MESSAGES.any { cancellation -> message.contains(cancellation) }
        }
}

/** [hasMeaningfulMessage] called on this name, as the remote chapter sync sheet calls it. */
object CancellationUtils {
    @JvmStatic
    fun hasMeaningfulMessage(message: CharSequence?): Boolean = message.hasMeaningfulMessage()
}
