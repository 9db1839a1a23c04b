package app.observer2

import androidx.lifecycle.Observer

// Unpacks an observed pair into the two arguments of the callback.
class PairObserver(private val target: Function2<Any?, Any?, *>, private val kind: Int) : Observer<Any?> {
    /**
     * Every kind unpacks the same way; value must be a non-null Pair or the cast throws.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> target.invoke((value as Pair<*, *>).first, (value as Pair<*, *>).second)
            1 -> target.invoke((value as Pair<*, *>).first, (value as Pair<*, *>).second)
            else -> target.invoke((value as Pair<*, *>).first, (value as Pair<*, *>).second)
        }
    }
}
