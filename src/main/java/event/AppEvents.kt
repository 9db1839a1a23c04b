package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.FontItem
import notes.model.EditAction

/*
 * The app's change events on LiveEventBus: the values the screens post, the observers that hand a
 * posted value to a screen's callback, and the listener slots a screen calls after it saved.
 */

/** A note changed by [action]; [sourceTag] names the screen that changed it (empty when none). */
data class NoteChangedEvent(val action: EditAction, val note: Note?, val sourceTag: String)

/** A note's tags changed on the screen named by [first]. */
data class NormalPair(val first: String, val second: Note)

/** The note at [index] of the editor's list now holds [content]. */
data class NoteContentChangedEvent(val content: String, val index: Int)

/** The share card settings chosen in the share sheet: the card, the typeface and what to show. */
data class ShareCardSettingEvent(
    val card: Any,
    val typeface: FontItem,
    val isShareIdea: Boolean,
    val isShareQRCode: Boolean,
)

/** The sort-type sheet's selection was made; the book shelf opens its note sort choice. */
class NoteSortTypeSelectedEvent

/**
 * Hands a posted value to a callback of the screen: a callback of three arguments gets a Triple's
 * parts, one of two a Pair's parts, one of one the value itself, an Observer the value.
 */
@Suppress("UNCHECKED_CAST")
internal fun deliverEvent(callback: Any, value: Any?) {
    when (callback) {
        is Observer<*> -> (callback as Observer<Any?>).onChanged(value)
        is Function3<*, *, *, *> -> {
            val (first, second, third) = value as Triple<*, *, *>
            (callback as (Any?, Any?, Any?) -> Any?)(first, second, third)
        }
        is Function2<*, *, *> -> {
            val (first, second) = value as Pair<*, *>
            (callback as (Any?, Any?) -> Any?)(first, second)
        }
        is Function1<*, *> -> (callback as (Any?) -> Any?)(value)
        is Function0<*> -> callback()
        else -> error("not a callback: $callback")
    }
}

/** An observer of a bus event; [kind] tells a screen's observers apart. */
class ObserverAdapter(@JvmField val kind: Int, private val callback: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) = deliverEvent(callback, value)
}

class KeyedEventObserver(@JvmField val kind: Int, private val callback: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) = deliverEvent(callback, value)
}

class SheetEventObserver(private val callback: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = deliverEvent(callback, value)
}

class BookEventObserver(private val callback: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = deliverEvent(callback, value)
}

/** Observers of the content changes a list shows, bound to the owner's lifecycle. */
object ContentChangeObserver {
    /** Notes were added, edited or deleted. */
    fun observeNoteChanged(owner: LifecycleOwner, callback: (Any?) -> Unit) {
        LiveEventBus.get<Any>("action_note_changed").observe(owner) { callback(it) }
    }

    /** Relevant notes changed: [callback] gets the event key and its value. */
    fun observeRelevantChanged(owner: LifecycleOwner, callback: (String, Any?) -> Unit) {
        LiveEventBus.get<Any>("action_relevant_changed").observe(owner) { callback("action_relevant_changed", it) }
    }
}

/** Notes were added, edited or deleted. */
fun observeNoteEvents(owner: LifecycleOwner, callback: () -> Unit) {
    LiveEventBus.get<Any>("action_note_changed").observe(owner) { callback() }
}

/** Tags were changed or deleted. */
fun observeTagEvents(owner: LifecycleOwner, callback: () -> Unit) {
    LiveEventBus.get<Any>("action_tag_changed").observe(owner) { callback() }
    LiveEventBus.get<Any>("action_tag_deleted").observe(owner) { callback() }
}

/** A display setting changed: [callback] gets the event key and its value. */
fun observeSettingEvents(owner: LifecycleOwner, callback: (String, Any?) -> Unit) {
    LiveEventBus.get<Any>("action_note_review_setting_changed").observe(owner) { callback("action_note_review_setting_changed", it) }
}

/** Called after a book was saved, when a screen registered for it. */
object BookEvents {
    @JvmStatic var onBookChanged: (() -> Unit)? = null
}

/** Called after a reading-time record was finished, when a screen registered for it. */
object ReadTimeEvents {
    @JvmStatic var onRecordFinished: (() -> Unit)? = null
}

/** Called after a review was saved, when a screen registered for it. */
object ReviewChangeNotifier {
    @JvmStatic var onReviewChanged: (() -> Unit)? = null
}
