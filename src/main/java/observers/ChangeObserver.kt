package observers

import androidx.lifecycle.Observer
import functions.ChangeCallback

/** Hands each change posted on a bus channel to [callback]; [kind] names the channel's listener. */
class ChangeObserver(
    @JvmField val callback: ChangeCallback,
    @JvmField val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
