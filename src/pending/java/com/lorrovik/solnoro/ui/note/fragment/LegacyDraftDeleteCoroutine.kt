/*
 * Discards the current draft while ignoring its failure, optionally clears the legacy preferences
 * draft, then finishes the activity.
 */
package com.lorrovik.solnoro.ui.note.fragment

internal class LegacyDraftDeleteCoroutine(
    private val deleteLegacyDraft: Boolean,
    private val activity: RelevantEditActivity
) {

    suspend operator fun invoke() {
        runCatching { activity.viewModel.discardCurrentDraft() }
        if (deleteLegacyDraft) {
            activity.lifecycleObserver.clearLegacyDraft()
        }
        activity.finish()
    }
}
