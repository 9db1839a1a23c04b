package event

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.Observer

/**
 * Observer of a LiveEventBus event whose value is a [Triple] (a selected book with its request and source, added
 * books with their type and mode): hands the three parts to [callback]. [kind] tells a screen's observers apart;
 * every kind unpacks the same way.
 */
class EventObserver(
    private val callback: (Any, Any, Any) -> Any,
    @JvmField val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val (first, second, third) = value as Triple<*, *, *>
        callback(first!!, second!!, third!!)
    }

    companion object {
        /** Hands each value posted to [source] while [owner] is active to [callback]. */
        @JvmStatic
        fun observe(source: LiveData<Any>, owner: LifecycleOwner, callback: (Any?) -> Unit) {
            source.observe(owner) { callback(it) }
        }
    }
}
