package com.lorrovik.solnoro.ui.main.activity.note

import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.NoteVo
import app.core.common.listener.SimpleTextWatcher

/**
 * Stores the trimmed input as the note's name and clears the error once it fits the counter limit.
 */
class NoteNameTextWatcher(val note: NoteVo, val inputLayout: TextInputLayout) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString().trim()
        note.name = text
        // Checked after trimming, so surrounding spaces don't count; this only clears the error,
        // never sets it.
        if (note.name.length <= inputLayout.counterMaxLength) {
            inputLayout.isErrorEnabled = false
        }
    }

}
