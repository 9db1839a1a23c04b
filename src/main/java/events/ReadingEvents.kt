package events

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

// Observers of the app's reading events, each bound to the owner's lifecycle.

/** A related note was added, changed or removed. */
fun observeRelevantChanged(owner: LifecycleOwner, callback: (Any?) -> Unit) {
    LiveEventBus.get<Any>("action_relevant_changed").observe(owner) { callback(it) }
}

/** A review was added, changed or removed. */
fun observeReviewChanged(owner: LifecycleOwner, callback: (Any?) -> Unit) {
    LiveEventBus.get<Any>("action_review_changed").observe(owner) { callback(it) }
}

/**
 * A book's information changed, its reading status among it; the callback gets the posted value
 * and the owner.
 */
fun observeReadStatusChanged(owner: LifecycleOwner, callback: (Any?, LifecycleOwner) -> Unit) {
    LiveEventBus.get<Any>("action_book_info_changed").observe(owner) { callback(it, owner) }
}
