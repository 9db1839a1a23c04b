package splitties.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers a [JobCancelObserver] on [lifecycle] that cancels [job] once the state
 * drops below [activeWhile].
 */
suspend fun CoroutineScope.lifecycleJob(lifecycle: Lifecycle, activeWhile: Lifecycle.State, job: Job) {
    // Cancellation happens only on a later state change, because the observer checks the state
    // only when it receives an event.
    lifecycle.addObserver(JobCancelObserver(lifecycle, activeWhile, job))
}
