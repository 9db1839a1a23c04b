/*
 * Saves the note through the presenter, then either keeps the editor open with focus restored or
 * finishes the activity.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2

private suspend fun NoteEditActivity.saveNoteAndFinish(continueEditing: Boolean) {
    // The cast throws if lifecycleObserver is not a NoteEditPresenter2.
    val presenter = lifecycleObserver as NoteEditPresenter2
    presenter.saveNote()
    if (continueEditing) {
        viewModel.saveAndContinue()
        presenter.clearDraft()
        getBinding().editText.requestFocus()
        return
    } else {
        // 保存失败时退出当前页面
        runCatching {
            // Any exception is swallowed, so finish still runs.
            viewModel.saveAndExit()
        }
    }
    finish()
}
