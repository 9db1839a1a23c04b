/*
 * Holds a chapter, a tag id and a list of notes, and on invocation passes them in that order to
 * NoteViewModel3.moveNotesToChapter.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.CoroutineScope

class LoadChapterNotesSuspendLambda(
    private val viewModel: NoteViewModel3,
    private val chapter: Chapter,
    private val tagId: Long,
    private val notes: List<Note>,
) {
    /**
     * Callable only with a CoroutineScope receiver, such as inside launch or coroutineScope.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.moveNotesToChapter(chapter, tagId, notes)
    }
}
