/*
 * Coroutine body that awaits the Completable built from MultiplexAction(29) and calls
 * launchLoadTask only after it completes. Exceptions from either step are caught, so neither
 * reaches the caller.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import actions.MultiplexAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Runs the preparation work and then starts loading again; failures are ignored.
 */
class ExportRetrySuspendLambda(
    private val activity: NoteBatchExportActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(MultiplexAction(29)).await()
            // The inner try keeps a launch failure separate from a preparation failure.
            try {
                this.activity.launchLoadTask()
            } catch (e: Exception) {
                // ignored
            }
        } catch (e: Exception) {
            // ignored
        }
    }
}
