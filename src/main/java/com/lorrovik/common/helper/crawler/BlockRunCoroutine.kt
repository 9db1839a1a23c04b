/*
 * Runs the block directly in the calling coroutine and returns its result.
 */
package com.lorrovik.common.helper.crawler

import kotlinx.coroutines.CoroutineScope

/**
 * 执行传入的挂起代码块并返回其结果
 */
suspend fun <T> CoroutineScope.blockRunCoroutine(
    block: suspend () -> T): T {
    return block.invoke()
}
