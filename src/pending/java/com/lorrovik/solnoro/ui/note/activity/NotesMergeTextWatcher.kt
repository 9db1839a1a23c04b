/*
 * On every edit, reads the whole current text of one editor in the activity's binding and passes
 * it to the view model's contentWatcherTarget.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.text.Editable
import edit.TextEditHelper
import app.text3.NullSafeTextWatcher

/**
 * Mode 0 copies the edited content into the merged note, any other mode copies the idea.
 */
class NotesMergeTextWatcher(
    private val activity: NotesMergeActivity,
    private val mode: Int,
) : NullSafeTextWatcher() {

    /**
     * The text is taken from the binding's editor rather than from s, and it replaces the whole
     * stored value each time.
     */
    override fun afterTextChanged(s: Editable) {
        when (mode) {
            0 -> {
                activity.viewModel.contentWatcherTarget.setContent(
                    TextEditHelper.textOf(activity.binding.contentEditor),
                )
            }
            else -> {
                activity.viewModel.contentWatcherTarget.setIdea(
                    TextEditHelper.textOf(activity.binding.titleEditor),
                )
            }
        }
    }
}
