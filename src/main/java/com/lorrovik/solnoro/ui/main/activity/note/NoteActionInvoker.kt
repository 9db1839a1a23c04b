/*
 * Wraps four UI callbacks in one no-argument function: the constructor stores a case number and
 * two values, and each invoke casts them to the types that case expects and runs it.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.compose.components.BookTab
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.note.fragment.NoteCountObserver
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import kotlinx.coroutines.launch

/**
 * A no-argument action that runs one of several behaviours, chosen by [caseIndex],
 * on the two captured values.
 */
class NoteActionInvoker(
    val caseIndex: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : () -> Unit {
    override fun invoke() {
        // Any number other than 6, 14, 15 or 23 throws, and a value of the wrong type throws
        // ClassCastException at its cast.
        when (caseIndex) {
            6 -> {
                val onSelectTag = capturedA as (com.lorrovik.common.model.vo.NoteCategory) -> Unit
                val tag = capturedB as com.lorrovik.common.model.vo.NoteCategory
                onSelectTag(tag)
            }

            14 -> {
                val currentChapter = capturedA as com.lorrovik.common.model.vo.Chapter
                val highlighted = capturedB as androidx.compose.runtime.MutableState<Boolean>
                // Zero, negative ids and Long.MAX_VALUE leave the flag unchanged; for example, id
                // 42 sets it to true.
                if (currentChapter.id > 0 && currentChapter.id != Long.MAX_VALUE) {
                    highlighted.value = true
                }
            }

            15 -> {
                val fragment = capturedA as livedata.LiveDataHolder
                val adapter = capturedB as NoteCountObserver
                fragment.getLiveData().removeObserver(adapter)
            }

            // Plays a key-tap haptic, then bumps the counter, for example from 3 to 4, so every
            // call changes the state.
            23 -> { val view = capturedA as View; val tick = capturedB as androidx.compose.runtime.MutableState<Int>; view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP); tick.value += 1 }
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
    }

    /**
     * The Boolean is ignored, and the arguments are reordered into the primary constructor.
     */
    constructor(capturedB: Any?, dummy: Boolean, capturedA: Any?, caseIndex: Int) : this(caseIndex, capturedA, capturedB)
}
