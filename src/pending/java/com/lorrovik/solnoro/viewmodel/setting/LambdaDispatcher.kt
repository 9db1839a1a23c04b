/*
 * Acts as one two-argument function object whose behaviour is picked by an integer kind, with the
 * captured target supplying the receiver or data. invoke casts the target and both arguments to
 * the types the chosen kind expects, so mismatched arguments throw ClassCastException. Only kinds
 * 0 and 1 return a computed value. Every other kind runs for its side effects and returns Unit.
 */
package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter
import com.lorrovik.solnoro.ui.placeholder.PlaceholderActivity
import sh.calvin.reorderable.Wwwwwwwwwwwww_2

/**
 * Two-argument callback shared by several call sites.
 *
 * [kind] selects the behaviour and [target] holds the value captured for it.
 */
class LambdaDispatcher(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Kind 5 matches no explicit branch, so invoke takes the else path that recomposes the
     * activity.
     */
    constructor(activity: PlaceholderActivity, changed: Int) : this(5, activity)

    override fun invoke(first: Any?, second: Any?): Any? {
        val captured = target
        when (kind) {
            // Returns the host callback's result, passing the two integers through unchanged.
            0 -> return SettingHostCallbacks.onValuesSelected(captured as SettingHost, first as Int, second as Int)
            1 -> {
                // Next single-character delimiter at or after the start index, as (index, length)
                val delimiters = captured as CharArray
                val sequence = first as CharSequence
                val startIndex = second as Int
                // With delimiters [',', ';'] and start 2 on "a,b;c", the search finds ';' at index
                // 3 and returns (3, 1). With no match, it returns null. Case must match exactly.
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                return if (index >= 0) Pair(index, 1) else null
            }
            2 -> {
                // Composable content invoked with its composer and change flags
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val content = startIconContent(captured as PaddingValues) as (Composer, Int) -> Unit
                content(first as Composer, second as Int)
            }
            // The adapter callback's result is discarded, so this kind returns Unit.
            3 -> NoteCardStackAdapter.onItemsChanged(captured as NoteCardStackAdapter, first as Int, second as List<*>)
            4 -> {
                val state = captured as Wwwwwwwwwwwww_2
                val change = first as PointerInputChange
                val dragAmount = second as Offset
                // Marks the change consumed, so other pointer handlers that check consumption skip
                // it.
                change.consume()
                state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dragAmount)
            }
            else -> {
                // Recomposes the activity content
                val activity = captured as PlaceholderActivity
                val composer = first as Composer
                activity.Content(composer, updateChangedFlags(1))
            }
        }
        // Reached by every kind except 0 and 1, which return earlier.
        return Unit
    }

    /** Icon lined up with the start padding of [paddingValues]. */
    private fun startIconContent(paddingValues: PaddingValues): @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Both horizontal sides get the start inset for the current layout direction minus
            // 4dp. For example, a 20dp start inset gives 16dp on each side.
            Icon(
                painter = painterResource(2131230890),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = paddingValues.calculateStartPadding(LocalLayoutDirection.current) - 4.dp)
                    .size(24.dp)
                    .wrapContentSize(),
            )
        }
    }
}
