/*
 * Runs one sync of the selected notes to a paper device and reports each stage through the view
 * model's syncState. Notes matching the selected books and tags are loaded on the IO dispatcher,
 * sorted by the sort mode, then passed to syncRepository.syncNotes along with callbacks that post
 * progress and refresh states. The state moves through SyncingState messages to SuccessResult,
 * which is held for two seconds before IdleResult. An empty load or a thrown exception ends in an
 * ErrorState that stays in place.
 */
package com.lorrovik.solnoro.viewmodel.setting

import androidx.core.content.edit
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PaperSyncTask(private val viewModel: PaperSettingViewModel) {

    suspend fun run() {
            viewModel.syncState.value = SyncingState(viewModel.getString(R.string.paper_state_prepare))
    try {
        val bookIds = viewModel.selectedBookIds.toList()
        val tagIds = viewModel.selectedTagIds.toList()
        val noteRepository = viewModel.noteRepository
        // Tag filter rule is read from the note repository's preferences
        val ruleIsOR =
            noteRepository.prefs.sp.getBoolean("noteReviewTagFilterRuleIsOr", true)
        val notes = withContext(Dispatchers.IO) {
            noteRepository.loadNoteItems(
                ruleIsOR,
                bookIds,
                tagIds,
                0,
                Integer.MAX_VALUE,
            )
        }

        // No notes ends the run in ErrorState without reaching the Idle reset.
        if (notes.isEmpty()) {
            viewModel.syncState.value =
                ErrorState(viewModel.getString(R.string.paper_no_notes_to_sync))
            return
        }

        // Comparator variant is chosen by the sort mode
        val sorted = if (viewModel.sortMode == 0) {
            // sortMode 0 selects SortComparator(20), and any other value selects
            // SortComparator(21).
            notes.sortedWith(SortComparator(20))
        } else {
            notes.sortedWith(SortComparator(21))
        }

        viewModel.syncState.value =
            SyncingState(viewModel.getString(R.string.paper_state_sending))
        viewModel.syncState.value =
            SyncingState(viewModel.getString(R.string.paper_state_paging))

        val result = viewModel.syncRepository.syncNotes(
            viewModel.deviceIp.value,
            sorted,
            viewModel.autoSwitchMinutes,
            viewModel.sortMode,
            viewModel.tagCountText,
            200,
            { current, total ->
                viewModel.syncState.value =
                    SyncingState(viewModel.getString(R.string.paper_state_progress, current, total))
            },
            {
                // This callback only swaps the displayed state to the refreshing message.
                viewModel.syncState.value =
                    SyncingState(viewModel.getString(R.string.paper_state_refreshing))
            },
        )
        // The sync time is saved to preferences for later sessions and also set on the view model
        // for the current screen.
        viewModel.sp.sp.edit { putLong("paperLastSyncTime", System.currentTimeMillis()) }
        viewModel.lastSyncTime = System.currentTimeMillis()

        viewModel.syncState.value = SuccessResult(result)
        // Success stays visible for two seconds before the reset to IdleResult below.
        delay(2000)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it propagates instead of being shown as a sync error.
        throw e
    } catch (e: Exception) {
        // Falls back to a generic message when the exception has none, and the return keeps this
        // error visible.
        viewModel.syncState.value = ErrorState(e.message ?: viewModel.getString(R.string.paper_state_sync_failed))
        return
    }
        viewModel.syncState.value = IdleResult
    }
}
