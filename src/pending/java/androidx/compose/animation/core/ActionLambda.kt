/*
 * ActionLambda packs many small callbacks into one Function1 that branches on an integer opcode
 * fixed at construction. Each call casts the argument to the type that opcode expects, then passes
 * the callback either the argument itself, a value derived from it, or a string built from it.
 * Most branches return Unit, but opcode 0 returns whatever the callback returns and opcode 1
 * returns a Boolean. The fields are never reassigned, so one instance can be invoked any number of
 * times. If the argument type doesn't match the opcode, the cast throws ClassCastException.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.GestureNode
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.TraversableNode
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.solnoro.ui.CatalogEntries
import com.lorrovik.solnoro.ui.ItemKeySelector
import com.lorrovik.solnoro.ui.ItemsContentLambda
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import com.lorrovik.solnoro.ui.compose.components.RestartableComposableLambda
import keys.IndexKeyLambda
import types.ContentTypeLambda

/**
 * Opcode picks the branch of invoke, and any value outside 0 to 28 goes to the else branch, which
 * expects a String.
 */
class ActionLambda(
    @JvmField val opcode: Int,
    @JvmField val callback: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {

    /**
     * Branches that use callback!! throw NullPointerException when callback is null, while
     * branches 2, 3, 4, 20, 22, 26 and else check for null and then do nothing.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            // Opcode 0 is the only branch that returns the callback's own result, with the Long
            // passed through unchanged.
            val value = p1 as Long
            callback!!.invoke(value)
        }
        1 -> {
            val node = p1 as TraversableNode
            // The callback gets the node's state, not the node, and its result must be a Boolean
            // or the cast below throws.
            if (node !is GestureNode) {
                throw IllegalStateException("Node is not a GestureNode instance")
            }
            val result = callback!!.invoke(node.state) as Boolean
            result
        }
        2 -> {
            // Branches 2, 3 and 4 behave the same: each passes the dialog on only when a callback
            // exists.
            val dialog = p1 as MaterialDialog
            if (callback != null) {
                callback.invoke(dialog)
            }
            Unit
        }
        3 -> {
            val dialog = p1 as MaterialDialog
            if (callback != null) {
                callback.invoke(dialog)
            }
            Unit
        }
        4 -> {
            val dialog = p1 as MaterialDialog
            if (callback != null) {
                callback.invoke(dialog)
            }
            Unit
        }
        5 -> {
            val yearMonth = p1 as YearMonth2
            // Year and month are joined with a hyphen after a fixed prefix, using their plain
            // string forms with no padding.
            callback!!.invoke("\u9009\u62e9 " + yearMonth.year + "-" + yearMonth.month)
            Unit
        }
        6 -> {
            val chapter = p1 as Chapter
            callback!!.invoke("\u9009\u62e9\u7ae0\u8282 " + chapter.title)
            Unit
        }
        7 -> {
            val chapter = p1 as Chapter
            callback!!.invoke("\u65b0\u589e\u7ae0\u8282 " + chapter.title)
            Unit
        }
        8 -> {
            val scope = p1 as LazyListScope
            // The count, key lambda, content-type lambda and row content all read this same list,
            // so the count and the per-index lookups agree.
            val list = CatalogEntries.items
            val keySelector = ItemKeySelector(0)
            val size = list.size
            val key = IndexKeyLambda(8, keySelector, list)
            val contentType = ContentTypeLambda(list, 2)
            // The callback goes into the row content as is, so it may be null here.
            val itemContent = ItemsContentLambda(0, list, callback)
            // Wraps the row content as a tracked composable lambda for the lazy list
            val content = RestartableComposableLambda(itemContent, true, 802480018)
            scope.items(size, key, contentType, content as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }
        9 -> {
            val item = p1 as ProLinkItem
            callback!!.invoke("\u9009\u62e9\u56fe\u7247 " + item.id)
            Unit
        }
        10 -> {
            val state = p1 as WhiteNoiseItemUiState
            callback!!.invoke("\u9009\u62e9\u767d\u566a\u58f0 " + state.whiteNoise.name)
            Unit
        }
        11 -> {
            // The Int argument is appended to a fixed prefix.
            callback!!.invoke("\u65b0\u529f\u80fd\u52a8\u4f5c " + (p1 as Int))
            Unit
        }
        12 -> {
            val value = p1 as TemporalValue
            // The value's string form sits between a fixed prefix and a fixed suffix.
            callback!!.invoke("\u786e\u8ba4\u9605\u8bfb\u76ee\u6807 " + value + " \u79d2")
            Unit
        }
        13 -> {
            val list = p1 as List<*>
            // The message carries only the list's size, not its elements, so an empty list still
            // reports zero.
            callback!!.invoke("\u5e94\u7528 " + list.size + " \u4e2a\u6807\u7b7e")
            Unit
        }
        14 -> {
            val value = p1 as TemporalValue
            callback!!.invoke("\u9009\u62e9\u65f6\u95f4 " + value)
            Unit
        }
        15 -> {
            val result = p1 as TemporalValue
            callback!!.invoke("\u9009\u62e9\u65e5\u671f " + result)
            Unit
        }
        16 -> {
            val result = p1 as TemporalValue
            callback!!.invoke("\u9009\u62e9\u65f6\u957f " + result)
            Unit
        }
        17 -> {
            // The cast only checks the type, since the message sent below doesn't include the
            // value.
            p1 as TemporalValue
            callback!!.invoke("\u786e\u8ba4\u65e5\u671f\u65f6\u95f4")
            Unit
        }
        18 -> {
            val text = p1 as String
            callback!!.invoke(text)
            Unit
        }
        19 -> {
            val record = p1 as BookReadStatusRecord
            callback!!.invoke(record)
            Unit
        }
        20 -> {
            val text = p1 as String
            // Blank input, whether empty or only whitespace such as "  ", is dropped and the
            // callback isn't called.
            if (!text.isBlank() && callback != null) {
                callback.invoke(text)
            }
            Unit
        }
        21 -> {
            val value = p1 as Float
            callback!!.invoke(value)
            Unit
        }
        22 -> {
            val record = p1 as BookReadStatusRecord
            if (callback != null) {
                callback.invoke(record)
            }
            Unit
        }
        23 -> {
            val checked = p1 as Boolean
            callback!!.invoke(checked)
            Unit
        }
        24 -> {
            val checked = p1 as Boolean
            callback!!.invoke(checked)
            Unit
        }
        25 -> {
            val text = p1 as String
            callback!!.invoke(text)
            Unit
        }
        26 -> {
            val text = p1 as String
            if (callback != null) {
                callback.invoke(text)
            }
            Unit
        }
        27 -> {
            val text = p1 as String
            callback!!.invoke(text)
            Unit
        }
        28 -> {
            // The slider's Float goes through mapSliderValue before it reaches the callback.
            callback!!.invoke(BookBottomSheetComponents.mapSliderValue(p1 as Float))
            Unit
        }
        else -> {
            // Unknown opcodes fall back to forwarding a String, and only when a callback exists.
            val text = p1 as String
            if (callback != null) {
                callback.invoke(text)
            }
            Unit
        }
    }
}
