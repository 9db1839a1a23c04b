package com.lorrovik.solnoro.helper

import androidx.compose.ui.text.input.TextFieldValue
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Forwards a dialog, a text or a text field value to [callback]; [index] selects which one is expected.
 */
class CallbackAdapter(
    @JvmField val callback: ((Any?) -> Any?)?,
    @JvmField val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val target = callback
        // Only index 0 tolerates a null callback; other indexes throw. An argument of the wrong
        // type throws ClassCastException first.
        when (index) {
            0 -> {
                val dialog = p1 as MaterialDialog
                target?.invoke(dialog)
            }

            1 -> {
                val text = p1 as String
                target!!.invoke(text)
            }

            else -> {
                val value = p1 as TextFieldValue
                target!!.invoke(value)
            }
        }
        // The callback's result is dropped.
        return Unit
    }
}
