/*
 * Text watcher that stores the trimmed field text as the notebook's name on each change. It clears
 * the layout's error once that name fits within the counter's maximum length; both mode branches
 * do the same work.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import app.text3.NullSafeTextWatcher

class NoteBookNameTextWatcher(
    private val book: NoteBookDto,
    private val layout: TextInputLayout,
    private val mode: Int
) : NullSafeTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, befor: Int, count: Int) {
        when (mode) {
            0 -> {
                book.name = s.toString().trim()
                // Length is measured after trimming: with counterMaxLength 20, a 22-character
                // entry ending in two spaces counts as 20 and clears the error.
                if ((book.name ?: "").length <= layout.counterMaxLength) {
                    layout.isErrorEnabled = false
                }
            }
            else -> {
                book.name = s.toString().trim()
                if ((book.name ?: "").length <= layout.counterMaxLength) {
                    layout.isErrorEnabled = false
                }
            }
        }
    }

}
