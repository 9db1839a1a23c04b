/*
 * Forwards each observed value to a one-argument callback after a type cast chosen by kind.
 */
package app.observer2

import androidx.lifecycle.Observer

// kind selects the expected type of the observed value.
class ValueObserver(private val kind: Int, private val target: Function1<Any?, *>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> target.invoke(value as (String))
            1 -> target.invoke(value as (Boolean))
            2 -> target.invoke(value as (Int))
            // Kinds 1 and 3 both expect Boolean; unmatched kinds expect Long.
            3 -> target.invoke(value as (Boolean))
            else -> target.invoke(value as (Long))
        }
    }
}
