package progress

import androidx.lifecycle.Observer

/** Hands each value of an observed event (such as a download progress event) to callback. */
class ProgressObserver(val index: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
