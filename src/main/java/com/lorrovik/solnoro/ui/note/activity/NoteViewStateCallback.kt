/*
 * Runs state callbacks for the note view: index 0 puts the given text in the title bar, index 1
 * marks the warning dialog as shown, and any other index clears that mark.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.afollestad.materialdialogs.MaterialDialog

class NoteViewStateCallback(private val activity: NoteViewActivity, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val title = p1 as String
                activity.binding.titleText.text = title
            }
            1 -> {
                val dialog = p1 as MaterialDialog
                activity.viewModel.warningShown = true
            }
            else -> {
                val dialog = p1 as MaterialDialog
                activity.viewModel.warningShown = false
            }
        }
    }
}
