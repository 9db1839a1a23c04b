/*
 * Text watcher that, in any mode other than 0 or 1, copies each change of the field's text into a
 * shared string reference. It then clears the layout's error once that text is not blank.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

class ExportTextWatcher2(private val target: Any, private val layout: TextInputLayout, private val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0, 1 -> {}
            else -> handleChange2(s)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleChange2(s: CharSequence?) {
        // The target must be a Ref.ObjectRef holding a String; the cast lets the next line assign
        // element.
        target as Ref.ObjectRef<String>
        target.element = s.toString()
        // The error is only cleared here, never set, so blank text leaves the current error state
        // as it is.
        if (target.element.isNotBlank()) {
            layout.isErrorEnabled = false
        }
    }

}
