/*
 * Suspending callable that applies a list of tag suggestions to one note through
 * noteViewModel.batchUpdateNotes. It also passes the latest snapshot of inputMode2 and the view
 * model's bookId.
 */
package com.lorrovik.solnoro.ui.note.fragment

import app.ai.TagSuggestion
import com.lorrovik.common.model.vo.Note

/**
 * 标签建议协程。
 */
internal class NoteSuggestionCoroutine(
    private val fragment: NotesFragment,
    private val note: Note,
    private val suggestions: List<TagSuggestion>,
) {
    suspend operator fun invoke() {
        // The snapshot and bookId are read when invoke runs, not when this object is built.
        fragment.noteViewModel.batchUpdateNotes(
            note = note,
            tagList = suggestions,
            uiStateHolder2 = fragment.sharedViewModel.inputMode2.latestSnapshot,
            bookId = fragment.noteViewModel.bookId
        )
    }
}
