/*
 * Copies typed text into a BookSource's name as the user edits, and clears the TextInputLayout's
 * error once that name fits the counter limit.
 */
package com.lorrovik.solnoro.ui.book.activity

import app.core.common.listener.SimpleTextWatcher
import com.lorrovik.common.model.vo.Bookshelf as BookSource
import com.google.android.material.textfield.TextInputLayout

class BookSourceManagerActivity {
    class BookSourceTextWatcher(
        @JvmField val bookSource: BookSource,
        @JvmField val inputLayout: TextInputLayout
    ) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Trimming drops leading and trailing spaces and control characters, so "  Abc \n" is
            // stored and measured as "Abc".
            bookSource.name = s.toString().trim { it <= ' ' }
            // Clear the error once the name fits within the counter limit
            if (bookSource.name.length <= inputLayout.counterMaxLength) {
                // Only clears errors here; a longer name leaves any existing error unchanged.
                inputLayout.setErrorEnabled(false)
            }
        }
    }
}
