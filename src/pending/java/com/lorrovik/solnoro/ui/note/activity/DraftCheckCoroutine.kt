/*
 * Decides which saved draft, if any, to offer when a note editor opens. A draft kept for the
 * session takes priority and stops the check at once. Otherwise a stored draft is looked up by the
 * edit target's book and note ids. If neither exists, no dialog appears.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsActionContinuation

private suspend fun NoteEditActivity.checkDraft() {
    // The two callbacks share the session draft and differ only by index, 0 for use and 1 for do
    // not use.
    viewModel.loadSessionDraft()?.let { sessionDraft ->
        DialogHelper.createTwoButtonDialog(this@checkDraft, getString(R.string.hint_note_edit_has_draft), getString(R.string.hint_ask_use_has_draft), getString(R.string.btn_use_draft), getString(
            R.string.btn_not_use_draft), NoteEditDraftDialogCallback(this@checkDraft, sessionDraft, 0), NoteEditDraftDialogCallback(this@checkDraft, sessionDraft, 1))
        // Returning here keeps a second dialog for a stored draft from opening on top of this one.
        return
    }
    presenter.draftRepository.findDraft(presenter.getEditTarget().bookId, presenter.getEditTarget().noteId)?.let { oldDraft ->
        // Only offer the stored draft when it belongs to the note being edited
        if (oldDraft.bookId == viewModel.bookId && oldDraft.noteId == viewModel.noteId) {
            // Accepting is handled by StatisticsActionContinuation with the found draft, and
            // declining by NoteEditLegacyDraftEventSink.
            DialogHelper.createTwoButtonDialog(this@checkDraft, getString(R.string.hint_note_edit_has_draft), getString(R.string.hint_ask_use_has_draft), getString(R.string.btn_use_draft), getString(
                R.string.btn_not_use_draft), StatisticsActionContinuation(8, this@checkDraft, oldDraft), NoteEditLegacyDraftEventSink(this@checkDraft, 3))
        }
    }
}
