/*
 * Passes each observed value to the callback, first cast to the type its kind picks: Int for 0 and
 * 1, Review for 4, Boolean otherwise.
 */
package app.observer2

import androidx.lifecycle.Observer
import com.lorrovik.common.model.vo.Review

class SwitchObserver2(
    val kind: Int,
    val callback: (Any) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or mistyped value makes the cast throw before the callback runs.
        when (kind) {
            0 -> callback(value as Int)
            1 -> callback(value as Int)
            2 -> callback(value as Boolean)
            3 -> callback(value as Boolean)
            4 -> callback(value as Review)
            else -> callback(value as Boolean)
        }
    }
}
