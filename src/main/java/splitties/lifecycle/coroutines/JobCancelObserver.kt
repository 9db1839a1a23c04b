package splitties.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * Cancels the [job] if [lifecycle]'s state is below [minState].
 * This observer removes itself from the [lifecycle] before cancelling the [job].
 */
class JobCancelObserver(val lifecycle: Lifecycle, val minState: Lifecycle.State, val job: Job) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Compares the current state, not the event; states are ordered, so DESTROYED falls below
        // every minState.
        if (lifecycle.currentState < minState) {
            // Removing first keeps the job from being cancelled again by events that arrive during
            // cancellation.
            lifecycle.removeObserver(this)
            job.cancel()
        }
    }
}
