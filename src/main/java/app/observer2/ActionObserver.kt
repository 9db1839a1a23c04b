package app.observer2

import androidx.lifecycle.Observer

/** Runs [action] on each value the observed event bus or LiveData sends; [mode] names the source. */
class ActionObserver(
    private val action: () -> Unit,
    val mode: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        action()
    }
}
