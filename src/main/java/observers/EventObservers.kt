package observers

import androidx.lifecycle.Observer

/** Hands each event of a bus channel to [callback]; [kind] names the channel's listener. */
class IndexedCallbackObserver(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}

/**
 * Hands each event of a bus channel to a two-value [callback]: an event posted as a pair gives
 * its two halves, any other event itself and null.
 */
class BiCallbackObserver(
    @JvmField val callback: (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is Pair<*, *>) callback(value.first, value.second) else callback(value, null)
    }
}

/** As [BiCallbackObserver], for the note manager's floating button events. */
class BiEventObserver(
    @JvmField val callback: (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is Pair<*, *>) callback(value.first, value.second) else callback(value, null)
    }
}
