/*
 * Runs one deferred step on the note edit screen, chosen by the integer action code given at
 * construction. Action 0 shows the soft keyboard for the content editor and then posts action 4,
 * which scrolls the content layout. Other codes start OCR or refresh the toolbar buttons, set the
 * activity's initialized flag, or focus the editor, and any unlisted code also starts OCR.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lorrovik.common.widget.TextEditToolbarView

class NoteEditDelayedAction(
    val activity: NoteEditActivity,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(
                    activity.binding.contentEditor,
                    InputMethodManager.SHOW_IMPLICIT
                )
                // Posted to the layout instead of scrolling here, so the scroll runs on a later
                // pass of the message loop.
                activity.binding.contentLayout.post(NoteEditDelayedAction(activity, 4))
            }

            4 -> {
                // Scroll so the anchor view ends up just below the top offset
                val offset = activity.resources.getDimensionPixelSize(2131165416)
                // Clamped at zero so the target is never negative: a card top of 40 with an offset
                // of 64 gives -24, so y becomes 0.
                val y = (activity.binding.ideaCard.top - offset).coerceAtLeast(0)
                activity.binding.contentLayout.smoothScrollTo(0, y)
            }

            1 -> {
                if (activity.container.isOcrEnabled()) {
                    activity.binding.textEditToolbar.performAction(TextEditToolbarView.ToolbarAction.OCR)
                } else {
                    activity.binding.textEditToolbar.refreshActionButtons()
                }
            }

            2 -> activity.initialized = true
            3 -> activity.binding.contentEditor.requestFocus()
            else -> activity.binding.textEditToolbar.performAction(TextEditToolbarView.ToolbarAction.OCR)
        }
    }
}
