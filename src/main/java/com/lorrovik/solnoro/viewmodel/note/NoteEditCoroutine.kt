package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Chapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the chapter picked in the note editor (its notes and place) into the editor's state. */
class NoteEditCoroutine(
    private val viewModel: NoteEditViewModel,
    private val chapter: Chapter,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadChapterNotes(chapter.id)
    }
}
