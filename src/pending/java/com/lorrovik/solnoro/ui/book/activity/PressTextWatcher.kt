/*
 * Copies the press text into the view model's edit data and refreshes save state. It is gated by
 * the same shouldSyncAuthorIntro check that the author intro watcher uses.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.text.Editable

class PressTextWatcher(val activity: EditOrAddBookActivity) :
    textwatcher.SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        if (activity.viewModel.shouldSyncAuthorIntro()) {
            activity.viewModel.editBookField.press = s.toString()
            activity.updateSaveState()
        }
    }
}
