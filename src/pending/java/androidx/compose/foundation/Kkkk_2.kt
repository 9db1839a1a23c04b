/*
 * Puts nine different small handlers into one zero-argument function class. The integer
 * constructor argument picks a branch, and that branch casts the first and third constructor
 * values to the types it needs and connects them, for example by calling a callback with an item
 * or by writing a state value. Every branch returns Done.INSTANCE, so the result carries no data.
 * A selector must be paired with values of the types its branch casts to, otherwise invoke throws
 * a ClassCastException.
 */
package androidx.compose.foundation

import reading2.BookSource
import com.lorrovik.common.model.vo.EntryItem
import com.lorrovik.common.model.vo.ListEntry
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.SelectableEntry
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.compose.components.OptionItem
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCallbacks
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItem
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import kotlin.Function0 as Action
import kotlin.Function1 as Callback
import outcomes.Done
import selection.IndexSelector

/**
 * Zero-argument action whose behaviour is picked by [Illllllllllllllllllllllllll]; each branch
 * hands the captured argument to the captured callback, state or activity.
 */
class Kkkk_2(
    @JvmField val Illlllllllllllllllllllllll: Any?,
    @JvmField val Illllllllllllllllllllllllll: Int,
    @JvmField val Illllllllllllllllllllllll: Any?
) : Action<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (Illllllllllllllllllllllllll) {
        // Changes the first value, a holder, by setting its element field to a result computed
        // from the third value. Nothing is returned through invoke.
        0 -> {
            (Illlllllllllllllllllllllll as kotlin.jvm.internal.Wwwwwww_2<Any?>).element =
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Illllllllllllllllllllllll as Kkk_2,
                    androidx.compose.ui.layout.Illllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6
                )
            Done.INSTANCE
        }

        1 -> {
            val callback = Illlllllllllllllllllllllll as Callback<Any?, Any?>
            val bookSource = Illllllllllllllllllllllll as BookSource
            val launchMode = BookSourceActivity.launchMode
            // The callback receives the BookSource object itself.
            callback.invoke(bookSource)
            Done.INSTANCE
        }

        2 -> {
            (Illlllllllllllllllllllllll as Callback<Any?, Any?>)
                .invoke((Illllllllllllllllllllllll as OptionItem).value)
            Done.INSTANCE
        }

        3 -> {
            val first = Illlllllllllllllllllllllll as Action<Any?>
            val second = Illllllllllllllllllllllll as Action<Any?>
            // The two actions run in order, so if the first one throws, the second one never runs.
            first.invoke()
            second.invoke()
            Done.INSTANCE
        }

        4 -> {
            (Illlllllllllllllllllllllll as Callback<Any?, Any?>).invoke(Illllllllllllllllllllllll as ListEntry)
            Done.INSTANCE
        }

        5 -> {
            val selector = Illlllllllllllllllllllllll as IndexSelector
            val toggle = Illllllllllllllllllllllll as androidx.compose.runtime.Illlllllllllll_2<Any?>
            // Selects index 0 first, then flips the boolean state, for example from true to false.
            // If the state does not hold a Boolean, the cast throws.
            selector.select(0)
            toggle.value = !(toggle.value as Boolean)
            Done.INSTANCE
        }

        6 -> {
            val callbacks = Illlllllllllllllllllllllll as TimelineCallbacks
            val item = Illllllllllllllllllllllll as TimelineItem
            callbacks.onItemClick.invoke(item)
            Done.INSTANCE
        }

        7 -> {
            val entry = Illlllllllllllllllllllllll as SelectableEntry
            (Illllllllllllllllllllllll as androidx.compose.runtime.Illlllllllllll_2<Any?>).value = entry.id
            Done.INSTANCE
        }

        8 -> {
            (Illlllllllllllllllllllllll as Callback<Any?, Any?>).invoke(Illllllllllllllllllllllll as EntryItem)
            Done.INSTANCE
        }

        else -> {
            // Handles every selector outside 0 to 8, including negative values.
            val activity = Illlllllllllllllllllllllll as ReadingTimeRecordHistoryActivity
            val record = Illllllllllllllllllllllll as ReadTimeRecord
            val launchMode = ReadingTimeRecordHistoryActivity.launchMode
            // The id and type passed to the launcher both come from the record.
            ReadTimeRecordActivity.Launcher.start(activity, record.id, 0L, record.recordType(), 4)
            Done.INSTANCE
        }
    }
}
