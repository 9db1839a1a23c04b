/*
 * Runnable that focuses an EditText and asks the host activity's input method manager to show the
 * soft keyboard for it.
 */
package app.ui.dialogs.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.dialogs.FocusNoteCheckerGeneric

class NoteManagerView(val view: View, val host: FocusNoteCheckerGeneric): Runnable {
    override fun run() {
        // The cast throws ClassCastException if view is not an EditText.
        val v = view as EditText
        // Focus comes first because showSoftInput acts on the focused view.
        v.requestFocus()
        val imm = host.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(v, 1)
    }
}
