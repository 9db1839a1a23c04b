package app.dialog

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to [onChange]. [id] tells the callers' uses apart; the work is
 * the function's.
 */
class LiveDataObserver<T>(val id: Int, private val onChange: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        onChange(value)
    }
}
