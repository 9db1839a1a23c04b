/*
 * Runs one of thirty small callbacks, chosen by the integer `arity`, on two untyped arguments held
 * in `firstArg` and `secondArg`. `invoke` casts both arguments to the types the chosen branch
 * needs and returns either `Unit` or a computed value, such as a slot path, a packed offset, a
 * list of titled views or a query result. The secondary constructors fix the selector for branches
 * 1, 2, 10 and 17 and drop some of their own parameters. No state is shared between instances.
 * Each call works only on the two stored arguments and whatever objects they reference.
 */
package asn1

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextClassification
import android.widget.FrameLayout

import androidx.compose.foundation.Illllllllllllllllllllll_2
import androidx.compose.foundation.lazy.layout.Illlllllll_2
import androidx.compose.foundation.lazy.layout.Kkk
import androidx.compose.foundation.lazy.staggeredgrid.Wwwww_2
import androidx.compose.foundation.pager.Wwwwwwwwwwwwwww_2
import androidx.compose.foundation.text.IIllll_2
import androidx.compose.foundation.text.Kkkkkkkkkkkkk_2
import androidx.compose.foundation.text.selection.Illllllllllll_2
import androidx.compose.foundation.text.selection.Illlllllllllll_2
import androidx.compose.foundation.text.selection.Kkkkkk_2
import androidx.compose.foundation.text.selection.O00000000_2
import androidx.compose.foundation.text.selection.O00000_2
import androidx.compose.foundation.text.selection.OO000000000_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.O0000_2
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Illllllllllllllllll_2
import androidx.compose.ui.layout.Wwwwwwwww_2
import androidx.compose.ui.node.Wwwwwwwwwwwwww_2
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.Xxxxxxxxxx_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import app.book.edit.LinkRange
import app.util10.StyledText
import app.book.edit.TextRanges
import app.book.edit.UrlLink

import backstack.BackStackEntry
import backstack.BackStackState
import bookinfo.ImageEntry
import booksource.BookSourceItem
import booksource.SourceDialogState
import bounds.Bounds

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPeriod
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.ui.UiScreen
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.ApiLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.ClipboardLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.FileLayout
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.QuickLayout
import com.lorrovik.solnoro.viewmodel.book.SelectBookSourceTask

import compat.BackgroundStartOptions
import display.WindowContext
import events.Event
import events.EventHandler
import geometry.SizeRounding
import indexing.IndexRange
import navigator.StackNavigator
import brarovex.BraroVexPage
import offsets.PackedOffset
import slotpath.SlotPaths
import slottable.GroupArrays
import transition.ActivityTransitions
import units.PackedIntOffset
import units.PackedIntSize
import util.ListCompat

import java.util.Objects

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Runs one of several small callbacks; [arity] selects the body and
 * [firstArg] / [secondArg] carry the values it works on.
 */
@Suppress("UNCHECKED_CAST")
class ArityFunction(
    @JvmField val arity: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function0<Any?> {

    /**
     * Selects branch 1 and keeps only `state` and `fragment`. The `entry` and `navigator`
     * parameters are accepted but not stored.
     */
    constructor(
        entry: BackStackEntry,
        state: BackStackState,
        navigator: StackNavigator,
        fragment: Fragment,
    ) : this(1, state, fragment)

    /**
     * Selects branch 2 with `state` and `entry`. The `flag` parameter is accepted but not stored.
     */
    constructor(state: BackStackState, entry: BackStackEntry, flag: Boolean) : this(2, state, entry)

    /**
     * Selects branch 10 with the link and the URI handler. `textState` is accepted but not stored.
     */
    constructor(textState: IIllll_2, link: LinkRange, uriHandler: Xxxxxxxxxx_2) : this(10, link, uriHandler)

    /**
     * Selects branch 17, which launches `block` in `scope`.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(17, scope, block)

    /**
     * Any `arity` not matched by 0 to 28, including a negative value, runs the final `else`
     * branch. Each branch casts its arguments, so arguments of the wrong type for the selector
     * throw `ClassCastException`.
     */
    override fun invoke(): Any? {
        return when (arity) {
            // Branch 0 scans the composition's slot table for the first group key or slot value
            // that is `target` itself, or an `O0000_2` whose `Wwwwwwwwwwwwwwwwwwwwwwwwww()` is
            // `target`. Both tests compare by identity (`===`), not by `equals`.
            0 -> {
                val owner = firstArg as CompositionRef
                val target = secondArg
                val composition = owner.composition
                val table = composition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                var location: SlotLocation? = null
                // The reader is closed in `finally`, so an exception during the scan still
                // releases it before the path reader is opened.
                val reader = table.openReader()
                try {
                    var group = 0
                    // Groups are visited in index order, and a group's key is checked before its
                    // slots. A key match therefore wins over a slot match in the same group.
                    search@ while (group < table.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.groupObjectKey(group)
                            if (key === target || (key as? O0000_2)?.Wwwwwwwwwwwwwwwwwwwwwwwwww() === target) {
                                // A null slot index records that the match was the group's key
                                // rather than one of its slots.
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        val groups = reader.groups
                        val slotStart = GroupArrays.slotAnchor(groups, group)
                        val next = group + 1
                        // The group's slots end where the next group's slots start, or at the end of all slots.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.slot(group, slot)
                            if (value === target || (value as? O0000_2)?.Wwwwwwwwwwwwwwwwwwwwwwwwww() === target) {
                                location = SlotLocation(group, slot)
                                // The labelled break leaves both the slot loop and the group loop,
                                // so only the first match is kept.
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.close()
                }
                val path = if (location != null) {
                    // A second reader is opened only after the search reader has been closed, and
                    // it is closed in `finally` as well.
                    val pathReader = table.openReader()
                    val slotPath = try {
                        SlotPaths.collect(pathReader, location.group, location.slot)
                    } finally {
                        pathReader.close()
                    }
                    // The path collected from the matched group and slot is followed by the
                    // elements returned by `composition.Kkkkkkkkkkkkkkkkkkkkkkk()`.
                    slotPath + composition.Kkkkkkkkkkkkkkkkkkkkkkk() as Iterable<*>
                } else {
                    // When nothing matches, the path is empty, but the result still carries
                    // `composition.Wwwwww`.
                    emptyList()
                }
                SlotLookupResult(path, composition.Wwwwww)
            }
            // Branch 1 calls `completeEntry` on every entry in the pending flow's current list, in
            // list order.
            1 -> {
                val state = firstArg as BackStackState
                val fragment = secondArg as Fragment
                // The list is read once from `state.pending.flow.value` when the loop starts.
                for (entry in state.pending.flow.value as Iterable<BackStackEntry>) {
                    if (StackNavigator.isLoggingEnabled()) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    state.completeEntry(entry)
                }
                Unit
            }
            // Branch 2 cuts the back stack back to the entries before `entry`. For example, [A, B,
            // C, D] with entry C becomes [A, B]. If `entry` is absent, the whole list is copied.
            // Matching uses `==`.
            2 -> {
                val state = firstArg as BackStackState
                val entry = secondArg as BackStackEntry
                // Reading the entries and writing the shortened list both happen under
                // `state.lock`, so another holder of the lock cannot change the entries in
                // between.
                synchronized(state.lock) {
                    val entriesFlow = state.entries
                    val value = entriesFlow.value as Iterable<*>
                    val list = ArrayList<Any?>()
                    // Keep the entries that lie before the given one.
                    for (item in value) {
                        if (item == entry) {
                            break
                        }
                        list.add(item)
                    }
                    entriesFlow.Wwwwwwwwwwwwwwwwwwwwwwww(null, list)
                }
                Unit
            }
            3 -> {
                (firstArg as androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2).Illlllllll = secondArg as Function0<Unit>
                Unit
            }
            4 -> {
                (firstArg as androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwww_2).Illllllll = secondArg as Function2<Any?, Any?, Unit>
                Unit
            }
            5 -> {
                (firstArg as Ref.ObjectRef<Any?>).element = Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    secondArg as Illllllllllllllllllllll_2,
                    Illllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                )
                Unit
            }
            // Branch 6 reads the provider state's current value and the grid state's current
            // `IndexRange`. It builds an `Illlllllll_2` from the two and returns a new
            // staggered-grid `Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2` built from these three values.
            6 -> {
                val providerState = firstArg as State<*>
                val gridState = secondArg as Wwwww_2
                val value = providerState.value as androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val keyIndexMap = Illlllllll_2(
                    gridState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww.value as IndexRange,
                    value,
                )
                androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(gridState, value, keyIndexMap)
            }
            // Branch 7 follows the same steps as branch 6 for a pager. The range is read through
            // the pager state's field cast to `Kkk`.
            7 -> {
                val providerState = firstArg as State<*>
                val pagerState = secondArg as androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
                val value = providerState.value as Wwwwwwwwwwwwwww_2
                val keyIndexMap = Illlllllll_2(
                    (pagerState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Kkk).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as IndexRange,
                    value,
                )
                androidx.compose.foundation.pager.Wwwwwwwwwwwwww_2(pagerState, value, keyIndexMap)
            }
            // Branch 8 writes `newValue` into the state only when its range differs by
            // `TextRanges.equal` or its other field differs by `!=`. A value equal in both leaves
            // the state unchanged.
            8 -> {
                val newValue = firstArg as androidx.compose.ui.text.input.Wwwwwww_2
                val state = secondArg as androidx.compose.runtime.MutableState<Any?>
                if (!TextRanges.equal(
                        newValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        (state.value as androidx.compose.ui.text.input.Wwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    ) ||
                    newValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww !=
                    (state.value as androidx.compose.ui.text.input.Wwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                ) {
                    state.value = newValue
                }
                Unit
            }
            // Branch 9 returns `text` as given when `textState` is null. Otherwise it recomputes
            // the stored value, writes it back and returns it, keeping the original `text` only
            // when the result is null.
            9 -> {
                val textState = firstArg as IIllll_2?
                var text = secondArg as StyledText?
                if (textState != null) {
                    val builders = textState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // With no builder functions, the current value is written back unchanged.
                    // Otherwise a builder seeded with the current value is passed to each function
                    // in list order, and its result is used.
                    val updated = if (builders.isEmpty()) {
                        textState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    } else {
                        val builder = androidx.compose.foundation.text.Illllllllllllllllllll_2(textState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        val size = builders.size
                        for (index in 0 until size) {
                            (builders[index] as Function1<Any?, Any?>).invoke(builder)
                        }
                        builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    }
                    textState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = updated
                    if (updated != null) {
                        text = updated
                    }
                }
                text
            }
            // Branch 10 acts only on links whose item is a `UrlLink`; any other item does nothing.
            // The handler must be an `AndroidUriHandler`. An `IllegalArgumentException` from
            // opening the URI is swallowed, and other exceptions propagate.
            10 -> {
                val link = firstArg as LinkRange
                val uriHandler = secondArg as Xxxxxxxxxx_2
                val target = link.item
                if (target is UrlLink) {
                    try {
                        val url = target.url
                        (uriHandler as AndroidUriHandler).openUri(url)
                    } catch (e: IllegalArgumentException) {
                        // A URI that cannot be opened is ignored.
                    }
                }
                Unit
            }
            // Branch 11 calls the supplier once and stores its result in the caller's reference.
            11 -> {
                (firstArg as Ref.ObjectRef<Any?>).element = (secondArg as Function0<*>).invoke()
                Unit
            }
            // Branch 12 gets coordinates from the supplier at call time and passes them to the
            // provider. It rounds the returned value with `SizeRounding.roundToPacked` and wraps
            // it as a `PackedIntOffset`.
            12 -> {
                val provider = firstArg as androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val coordinates = (secondArg as Function0<*>).invoke() as Wwwwwwwww_2
                val packed = SizeRounding.roundToPacked(provider.Il(coordinates))
                PackedIntOffset(packed)
            }
            // Branch 13 forwards the event to the handler's callback and returns `Unit` whatever
            // the callback returns.
            13 -> {
                val handler = firstArg as EventHandler
                val event = secondArg as Event
                handler.callback.invoke(event)
                Unit
            }
            // Branch 14 wraps the classification's intent in an activity `PendingIntent` and sends
            // it. The request code is the hash of the classified text, or 0 when the text is null,
            // so different texts get different request codes unless their hashes collide.
            14 -> {
                val context = firstArg as Context
                val classification = secondArg as TextClassification
                val text = classification.text
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592,
                )
                // From API 34 the intent is sent with `ActivityOptions` passed through
                // `BackgroundStartOptions.allowBackgroundStart`, and a `CanceledException` is
                // caught. Older versions call `send()` with no options.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(BackgroundStartOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Objects.toString(activity)
                        e.toString()
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            // Branch 15 finds the position of a selection handle. It stays at the no-position
            // value when there is no selection or no handle.
            15 -> {
                val manager = firstArg as Illlllllllllll_2
                val size = ((secondArg as androidx.compose.runtime.MutableState<*>).value as PackedIntSize).packedValue
                // Packed (NaN, NaN): no position.
                var position = 9205357640488583168L
                val selection = manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                if (selection != null) {
                    val handle = manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val mapped = if (handle == null) {
                        -1
                    } else {
                        // The switch map turns the handle's ordinal into a branch number; -1
                        // stands for no handle.
                        Illllllllllll_2.`$SwitchMap$androidx$compose$foundation$text$Kkkkkkkkkkkkk_2`[handle.ordinal]
                    }
                    if (mapped != -1) {
                        position = when (mapped) {
                            // Mapped value 1 uses the selection's
                            // `Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww` anchor and 2 uses its
                            // `Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww` anchor. Value 3 throws, so this
                            // branch never yields a cursor position.
                            1 -> Kkkkkk_2.Wwwwwwwwwwwwwwwww(manager, size, selection.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            2 -> Kkkkkk_2.Wwwwwwwwwwwwwwwww(manager, size, selection.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                PackedOffset(position)
            }
            // Branch 16 finds a handle position inside a text field. It returns the no-position
            // value unless there is a drag position, non-empty field text, a handle, a field state
            // with a layout result, and visible text.
            16 -> {
                val manager = firstArg as O00000000_2
                val size = ((secondArg as androidx.compose.runtime.MutableState<*>).value as PackedIntSize).packedValue
                // Packed (NaN, NaN): no position.
                var position = 9205357640488583168L
                val dragPosition = manager.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                if (dragPosition != null) {
                    val dragOffset = dragPosition.packedValue
                    val fieldText = manager.Wwwwwwwwwwwwwwwwwwwwww()
                    if (fieldText != null && fieldText.text.length != 0) {
                        val handle = manager.Wwwwwwwwwwwwwwwww.value as Kkkkkkkkkkkkk_2?
                        val mapped = if (handle == null) {
                            -1
                        } else {
                            O00000_2.`$SwitchMap$androidx$compose$foundation$text$Kkkkkkkkkkkkk_2`[handle.ordinal]
                        }
                        if (mapped != -1) {
                            // The selection is packed as start in the high and end in the low 32 bits.
                            val packedSelection = when (mapped) {
                                // Mapped values 1 and 2 take the start and 3 takes the end. For
                                // example, start 3 and end 8 pack as `(3 shl 32) or 8`; `shr 32`
                                // gives 3 and masking with `0xffffffffL` gives 8.
                                1, 2 -> manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww shr 32
                                3 -> manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww and 0xffffffffL
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val offset = packedSelection.toInt()
                            val fieldState = manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            if (fieldState != null) {
                                val layoutResult = fieldState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (layoutResult != null) {
                                    val currentState = manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    if (currentState != null) {
                                        val visibleText = currentState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                        if (visibleText != null) {
                                            // The offset is mapped through
                                            // `manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww`
                                            // and clamped to 0..length of the visible text. A
                                            // mapped offset past the end therefore lands on the
                                            // last position.
                                            val clamped = Bounds.coerceInt(
                                                manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(offset),
                                                0,
                                                visibleText.text.length,
                                            )
                                            // The x coordinate is the float stored in the high 32
                                            // bits of the packed offset that the layout result
                                            // returns for the drag position.
                                            val dragX = Float.fromBits(
                                                (layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dragOffset) shr 32).toInt(),
                                            )
                                            val textLayout = layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                            val paragraphs = textLayout.paragraphs
                                            val line = paragraphs.lineForOffset(clamped)
                                            val left = textLayout.lineLeft(line)
                                            val right = textLayout.lineRight(line)
                                            // `x` is clamped to the line's horizontal extent.
                                            // `lineLeft` and `lineRight` are ordered with `min`
                                            // and `max`, so the clamp works whichever one is
                                            // larger.
                                            val x = Bounds.coerceFloat(dragX, Math.min(left, right), Math.max(left, right))
                                            // A position is produced only when `size` is zero or
                                            // the drag is within half of `size`'s width (its high
                                            // 32 bits) of the clamped x. For example, with width
                                            // 100 and a line spanning 0..200, a drag x of 240
                                            // clamps to 200 and is 40 away, so the position is
                                            // set. A drag x of 260 is 60 away, so the no-position
                                            // value stays.
                                            if (PackedIntSize.areEqual(size, 0L) ||
                                                !(Math.abs(dragX - x) > (size shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // This is the vertical middle of the line. For
                                                // example, top 20 and bottom 60 give (60 − 20) / 2 +
                                                // 20 = 40.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                // The float bits of `x` go in the high 32 bits and
                                                // `centerY`'s bits in the low 32 bits, matching how
                                                // `PackedOffset` values are read elsewhere in this
                                                // file.
                                                position = (x.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(position)
            }
            // Branch 17 launches the wrapped block with `CoroutineStart.UNDISPATCHED`. The block
            // therefore starts running on the calling thread and only moves to the scope's
            // dispatcher at its first suspension.
            17 -> {
                val scope = firstArg as CoroutineScope
                val block = secondArg as suspend () -> Unit
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = OO000000000_2(block, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            // Branch 18 passes three values read from `state` and the flag `true` to the
            // composer's `Kkkkkkkkkkkkkkkkkkkkkkkkk`.
            18 -> {
                val composition = firstArg as Composer
                val state = secondArg as androidx.compose.runtime.Illllllllllllllllllllllllllll
                composition.Kkkkkkkkkkkkkkkkkkkkkkkkk(
                    state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                    state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                    state.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                    true,
                )
                Unit
            }
            // Branch 19 returns the value of this call directly instead of `Unit`.
            19 -> androidx.window.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                firstArg as androidx.window.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2,
                secondArg as WindowContext,
            )
            // Branch 20 returns a single pair of a title and a view taken out of the layout's
            // root. A view that still has a parent cannot be added to another parent, which is why
            // it is removed first.
            20 -> {
                val context = firstArg as Context
                val layout = secondArg as ApiLayout
                val title = context.getString(2131886858)
                val view = layout.root.findViewById<View>(2131297294)
                (layout.root as ViewGroup).removeView(view)
                listOf(Pair(title, view))
            }
            21 -> {
                val context = firstArg as Context
                val layout = secondArg as ClipboardLayout
                val title = context.getString(2131887952)
                // `!!` makes a missing view fail with `NullPointerException` before anything is
                // removed from the root.
                val view = layout.root.findViewById<View>(2131297222)!!
                val group = layout.root
                group.removeView(view)
                // The first pair holds the view removed above. Each later pair takes a child out
                // of `group` through `SharedSnippets.detachChild`, and list order sets the order
                // of the titled views.
                listOf(
                    Pair(title, view),
                    Pair(context.getString(2131887932), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297219, group)),
                    Pair(context.getString(2131887942), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297220, group)),
                    Pair(context.getString(2131887929), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297217, group)),
                    Pair(context.getString(2131887925), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297214, group)),
                    Pair(context.getString(2131887928), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297216, group)),
                    Pair(context.getString(2131887946), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297213, group)),
                    Pair(context.getString(2131887930), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297218, group)),
                    Pair(context.getString(2131887926), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297215, group)),
                    Pair(context.getString(2131887948), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297221, group)),
                )
            }
            22 -> {
                val context = firstArg as Context
                val layout = secondArg as FileLayout
                val title = context.getString(2131887936)
                // Branch 22 follows branch 21's steps: the view found here is removed first, then
                // each further child is detached by id, each paired with its resource-string
                // title.
                val view = layout.root.findViewById<View>(2131297264)!!
                val group = layout.root
                group.removeView(view)
                listOf(
                    Pair(title, view),
                    Pair(context.getString(2131887938), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297263, group)),
                    Pair(context.getString(2131887924), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297257, group)),
                    Pair(context.getString(2131887939), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297266, group)),
                    Pair(context.getString(2131887923), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297256, group)),
                    Pair(context.getString(2131887928), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297259, group)),
                    Pair(context.getString(2131887935), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297262, group)),
                    Pair(context.getString(2131887934), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297261, group)),
                    Pair(context.getString(2131887933), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297260, group)),
                    Pair(context.getString(2131887950), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297270, group)),
                    Pair(context.getString(2131887943), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297267, group)),
                    Pair(context.getString(2131887817), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297315, group)),
                    Pair(context.getString(2131887927), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297258, group)),
                    Pair(context.getString(2131887937), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297265, group)),
                    Pair(context.getString(2131887949), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297269, group)),
                    Pair(context.getString(2131887947), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297268, group)),
                )
            }
            // Branch 23 builds four layouts in the fixed order Quick, Api, File, Clipboard, each
            // constructed with the context and the page's `container`. Each one is paired with a
            // title string.
            23 -> {
                val context = firstArg as Context
                val page = secondArg as BraroVexPage
                val title = context.getString(2131888205)
                val container: FrameLayout = page.container
                listOf(
                    Pair(title, QuickLayout(context, container)),
                    Pair(context.getString(2131888202), ApiLayout(context, container)),
                    Pair(context.getString(2131888204), FileLayout(context, container)),
                    Pair(context.getString(2131888203), ClipboardLayout(context, container)),
                )
            }
            24 -> {
                val context = firstArg as Context
                val layout = secondArg as QuickLayout
                val title = context.getString(2131887962)
                // Branch 24 follows branch 21's steps for the quick layout, producing three titled
                // views.
                val view = layout.root.findViewById<View>(2131297295)!!
                val group = layout.root
                group.removeView(view)
                listOf(
                    Pair(title, view),
                    Pair(context.getString(2131887953), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297335, group)),
                    Pair(context.getString(2131887940), androidx.compose.ui.input.pointer.SharedSnippets.detachChild(2131297297, group)),
                )
            }
            // Branch 25 runs the statistics query for the period's start and end at once and
            // returns whatever `execute()` returns.
            25 -> {
                val presenter = firstArg as StatisticsPresenter
                val period = secondArg as StatisticsPeriod
                presenter.queryStatistics(period.start, period.end).execute()
            }
            // Branch 26 stores the screen into the state, including null.
            26 -> {
                val screen = firstArg as UiScreen?
                (secondArg as androidx.compose.runtime.MutableState<Any?>).value = screen
                Unit
            }
            // Branch 27 does nothing when the image URL is blank. The context must be an
            // `Activity`, or the cast throws.
            27 -> {
                val entry = firstArg as ImageEntry
                val context = secondArg as Context
                val imageUrl = entry.imageUrl
                if (!imageUrl.isBlank()) {
                    val activity = context as Activity
                    val images = ListCompat.newArrayList(imageUrl)
                    // The one-image list is posted on the "preview_images" channel with index 0
                    // before the image view activity is started. The enter transition is applied
                    // after `startActivity`.
                    LiveEventBus.get<Any>("preview_images").post(Pair(0, images))
                    activity.startActivity(Intent(activity, ImageViewActivity::class.java))
                    ActivityTransitions.animateEnter(activity)
                }
                Unit
            }
            // Branch 28 calls the callback with the entry's label and image URL, in that order.
            28 -> {
                val callback = firstArg as Function2<Any?, Any?, Any?>
                val entry = secondArg as ImageEntry
                callback.invoke(entry.label, entry.imageUrl)
                Unit
            }
            else -> {
                // The final branch launches `SelectBookSourceTask` in the view model's scope and
                // then sets the dialog state to `DISMISSED` right away. It does not wait for the
                // task to finish.
                val activity = firstArg as BookSourceActivity
                val item = secondArg as BookSourceItem
                val viewModel = activity.getSourceViewModel()
                val source = item.source
                viewModel.viewModelScope.launch(
                    block = SelectBookSourceTask(viewModel, source, null) as suspend CoroutineScope.() -> Unit,
                )
                val uiState = activity.getUiState()
                uiState.dialogState.value = SourceDialogState.DISMISSED
                Unit
            }
        }
    }
}
