/*
 * Offers to restore an unsaved draft when the edit screen opens. It first asks the view model for
 * a draft, and only if that returns null does it read a JSON draft from shared preferences under a
 * key built from the book, category and content ids. Either path shows the same two-button dialog,
 * restoring the draft on confirm or deleting it on cancel.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.google.gson.Gson
import com.lorrovik.common.model.vo.RelevantDraft
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper

internal class DraftRestoreCoroutine(
    private val activity: RelevantEditActivity
) {

    suspend operator fun invoke() {
        val draft = activity.viewModel.loadDraft()
        if (draft != null) {
            DialogHelper.createTwoButtonDialog(
                activity,
                activity.getString(R.string.dialog_title_draft),
                activity.getString(R.string.dialog_msg_wake_draft),
                activity.getString(R.string.str_go_revise),
                activity.getString(R.string.dialog_btn_cancel),
                { activity.updateViewWithDraft(draft) },
                { activity.deleteViewDraft() }
            )
            // Returning here keeps the legacy draft from raising a second dialog.
            return
        }
        // Fall back to the legacy draft kept in shared preferences
        val presenter = activity.lifecycleObserver
        val draftPreferences = presenter.draftPreferences
        val draftKey = draftPreferences.getRelevantDraftKey(
            presenter.viewModel.bookId,
            presenter.viewModel.categoryId,
            presenter.viewModel.categoryContentId
        )
        val json = draftPreferences.preferences.getString(draftKey, null)
        val legacyDraft = if (json != null) {
            // A malformed stored string falls back to null instead of throwing, so no dialog
            // appears.
            try {
                Gson().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RelevantDraft::class.java, json) as RelevantDraft?
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // The stored draft must match all three current ids; one holding other ids is ignored even
        // though it was found under this key.
        if (legacyDraft != null && legacyDraft.bookId == activity.viewModel.bookId && legacyDraft.categoryId == activity.viewModel.categoryId && legacyDraft.categoryContentId == activity.viewModel.categoryContentId) {
            DialogHelper.createTwoButtonDialog(
                activity,
                activity.getString(R.string.dialog_title_draft),
                activity.getString(R.string.dialog_msg_wake_draft),
                activity.getString(R.string.str_go_revise),
                activity.getString(R.string.dialog_btn_cancel),
                { activity.updateViewWithLegacyDraft(legacyDraft) },
                { activity.deleteViewDraft() }
            )
        }
    }
}
