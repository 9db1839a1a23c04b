package bus

import androidx.lifecycle.Observer
import helpers.deliverParts

/**
 * Bridges a three-part event callback to an Observer: each value (a Triple, as the book events
 * post them) reaches [target] as its three parts. [kind] is the call site's tag for the callback.
 */
class EventObserverAdapter(
    @JvmField val target: (Any?, Any?, Any?) -> Unit,
    @JvmField val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        deliverParts(value, target)
    }
}
