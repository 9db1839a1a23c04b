package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.BatchDeletePreview
import com.lorrovik.data.repository.BatchTagData

/** The batch tag sheet's data for the selected notes: loading, loaded, or failed with a message. */
sealed class BatchTagState

object BatchTagLoading : BatchTagState()

data class BatchTagLoaded(val data: BatchTagData) : BatchTagState()

data class BatchTagError(val message: String?) : BatchTagState()

/** The batch tag sheet's notice that no note is selected; [afterRefresh] when a refresh of the scope emptied the selection. */
data class EmptySelectionNotice(val afterRefresh: Boolean)

/** The summary of the selected notes, with the selection it was loaded for. */
data class SelectionSummarySnapshot(val summary: BatchDeletePreview, val selectedIds: Set<Long>)

/** After notes left the list: whether the selection scope is now empty, and whether more notes must be loaded. */
data class ReloadResult(val isScopeEmpty: Boolean, val needsMore: Boolean)

/** Joins the notes kept after a removal with the page fetched to refill them. */
object NoteListMerger {
    /** The kept notes, then the page's notes not already kept, up to [previousCount] in all. */
    fun merge(kept: List<Note>, previousCount: Int, page: List<Note>): List<Note> {
        val keptIds = kept.mapTo(HashSet()) { it.id }
        return (kept + page.filter { it.id !in keptIds }).take(maxOf(previousCount, kept.size))
    }
}
