package event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Calls onEvent with the owner and the event for every lifecycle change of owner. */
fun observeLifecycle(owner: LifecycleOwner, onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    owner.lifecycle.addObserver(LifecycleEventObserver { source, event -> onEvent(source, event) })
}
