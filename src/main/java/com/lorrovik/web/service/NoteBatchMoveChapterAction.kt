/*
 * Moves a batch of notes into one chapter, or clears their chapter when the chapter id is 0,
 * inside one database transaction. It filters the ids, loads the notes and checks that the target
 * chapter belongs to each note's book. It then saves only the notes whose chapter differs and
 * sends change events only if something was saved.
 */
package com.lorrovik.web.service

import app.model2.NoteEntity
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.NoteBatchMoveChapterRequest
import com.lorrovik.web.repository.NoteQueryRepository
import kotlin.jvm.internal.Ref
import provider.DatabaseProvider
import notes.model.EditAction
import androidx.room.withTransaction

internal class NoteBatchMoveChapterAction(private val request: NoteBatchMoveChapterRequest) {
    suspend fun run() {
        val ids = NoteService.filterPositiveIds(request.ids)
        val chapterId = request.chapterId
        val now = System.currentTimeMillis()
        val changed = Ref.BooleanRef()
        val changedNotes = ArrayList<NoteEntity>()
        val notes = NoteQueryRepository.loadNotesByIds(ids)
        val notesById: Map<Long, NoteEntity> = notes
            .associateBy { it.id }
        // 目标章节需要和全部待移动笔记属于同一本书。
        val chapter = if (chapterId == 0L) null else DatabaseProvider.requireDatabase().chapterDao().getChapterById(chapterId)
            ?: throw IllegalArgumentException("章节不存在: $chapterId")
        // This check is skipped when chapterId is 0, so clearing a chapter needs no book match.
        if (chapter != null) {
            val mismatched = notes.filter { note -> note.bookId != chapter.bookId }
            require(mismatched.isEmpty()) { "章节不属于笔记所属书籍，noteId=${mismatched.joinToString(",") { note -> note.id.toString() }}" }
        }
        DatabaseProvider.requireDatabase().withTransaction {
            // getValue throws if a filtered id has no loaded note, which aborts the transaction.
            ids.forEach { id ->
                val note = notesById.getValue(id)
                // Notes already in the target chapter keep their updatedDate.
                if (note.chapterId != chapterId) {
                    note.chapterId = chapterId
                    note.updatedDate = now
                    NoteQueryRepository.runInTransaction(note)
                    changed.element = true
                    changedNotes += note
                }
            }
        }
        // These events fire only after the transaction has finished and at least one note changed.
        if (changed.element) {
            LiveEventBus.get<Any>("action_note_list_changed").post("")
            WebNoteService.postNotesChanged(EditAction.EDIT, changedNotes)
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        }
    }
}
