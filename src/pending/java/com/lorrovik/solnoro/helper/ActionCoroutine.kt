/*
 * Runs a suspending mutation. On success it passes the continuation and optional navigate callback
 * to helper.checkNewFeatures; on failure it clears the flags below.
 */
package com.lorrovik.solnoro.helper

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

private suspend inline fun actionCoroutine(
    crossinline mutation: suspend () -> Boolean,
    noinline navigate: (() -> Any?)?,
    actionRunning: Ref.BooleanRef,
    helper: MainStartupHelper,
    cont: CancellableContinuation<Unit>
) {
            val success = mutation()
            if (success) {
                helper.checkNewFeatures(cont, navigate)
            } else {
                // Resetting the running flag and loading indicator lets another action start.
                actionRunning.element = false
                helper.activity.showLoading = false
            }
}
