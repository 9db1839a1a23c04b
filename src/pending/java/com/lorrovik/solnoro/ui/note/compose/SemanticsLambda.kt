/*
 * Implements one function object whose behaviour is selected by an integer type code. Codes 0 and
 * 1 apply the captured string label to a semantics receiver, store the offset on it and return
 * Unit. Any other code passes the captured value, the offset and a Long frame time to a function
 * in the animation core package and returns its result.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrovik.solnoro.ui.read_calendar.compose.semanticsOffset

/**
 * Shared lambda body; [type] selects which captured block runs.
 */
class SemanticsLambda(private val offset: Float, private val type: Int, private val captured: Any?) :
    (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val label = captured as String
                val receiver = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, label)
                // Unlike code 1, this branch writes the offset through the SemanticsOffsetKey
                // property directly instead of the semanticsOffset extension.
                receiver[SemanticsOffsetKey] = offset
                return Unit
            }
            1 -> {
                val label = captured as String
                val receiver = value as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, label)
                receiver.semanticsOffset = offset
                return Unit
            }
            else -> {
                val animation = captured as androidx.compose.animation.core.Illlllllllllll_2
                // If the type code does not match the runtime types of the argument and the
                // captured value, these casts throw ClassCastException.
                val frameTime = value as Long
                return androidx.compose.animation.core.Illlllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                    animation,
                    offset,
                    frameTime
                )
            }
        }
    }
}
