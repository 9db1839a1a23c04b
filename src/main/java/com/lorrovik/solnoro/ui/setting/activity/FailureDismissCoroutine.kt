/*
 * Clears the stored dismissed-failure time when there is no server start failure. When a failure
 * is present, the state is left untouched, and the scope argument is unused.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.server.LocalServerStartFailure

/** 服务失败已清除时，重置已忽略的失败时间。 */
internal class FailureDismissCoroutine(
    private val serviceFailure: LocalServerStartFailure?,
    private val dismissedFailureOccurredAt: MutableState<Long?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (serviceFailure == null) {
            dismissedFailureOccurredAt.value = null
        }
    }
}
