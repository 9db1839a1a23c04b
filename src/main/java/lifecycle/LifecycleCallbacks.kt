package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/*
 * Callbacks on this owner's lifecycle events. An observer added late still gets the events up to the
 * current state, so a callback for a state already reached runs at once.
 */

private fun LifecycleOwner.onEvent(target: Lifecycle.Event, callback: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { source, event ->
        if (event == target) callback(source, event)
    })
}

/** Runs [callback] once this owner is created. */
fun LifecycleOwner.onCreateFinished(callback: () -> Unit) = onEvent(Lifecycle.Event.ON_CREATE) { _, _ -> callback() }

/** Runs [onPlayCallback] with the owner and the event on every resume. */
fun LifecycleOwner.onResume(onPlayCallback: (LifecycleOwner, Lifecycle.Event) -> Unit) =
    onEvent(Lifecycle.Event.ON_RESUME, onPlayCallback)

/** Runs [callback] on every pause. */
fun LifecycleOwner.onPause(callback: () -> Unit) = onEvent(Lifecycle.Event.ON_PAUSE) { _, _ -> callback() }
