package com.lorrovik.web.service

import androidx.room.withTransaction
import app.model2.NoteEntity
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.NoteBatchMoveBookRequest
import com.lorrovik.web.repository.NoteQueryRepository
import notes.model.EditAction
import provider.DatabaseProvider

/**
 * The notes API's batch move to another book (NoteController.batchMoveNotesToBook), in the shape of
 * the batch move to a chapter: every note is checked before anything is written, the moves run in one
 * transaction, and the change events go out after it.
 */
internal object BatchMoveNotesToBookTask {
    suspend operator fun invoke(request: NoteBatchMoveBookRequest) {
        val ids = NoteService.filterPositiveIds(request.ids)
        val targetBookId = request.targetBookId
        val book = BookLookup.findBook(targetBookId) { IllegalArgumentException("目标书籍不存在") }
        val notesById = NoteQueryRepository.loadNotesByIds(ids).associateBy { it.id }
        ids.firstOrNull { it !in notesById }?.let { throw IllegalArgumentException("笔记不存在: $it") }
        // Every note moved in this batch shares one timestamp.
        val now = System.currentTimeMillis()
        val changedNotes = ArrayList<NoteEntity>()
        DatabaseProvider.requireDatabase().withTransaction {
            ids.forEach { id ->
                val note = notesById.getValue(id)
                // Notes already in the target book keep their chapter and updated time.
                if (note.bookId != targetBookId) {
                    // As a single note's update does: the import hashes follow the note, the chapter
                    // (of the old book) is dropped and the position takes the target book's unit.
                    NoteQueryRepository.collectTagRefs(note, targetBookId)
                    note.bookId = targetBookId
                    note.chapterId = 0L
                    note.positionUnit = book.positionUnit
                    note.updatedDate = now
                    NoteQueryRepository.runInTransaction(note)
                    changedNotes += note
                }
            }
        }
        if (changedNotes.isNotEmpty()) {
            LiveEventBus.get<Any>("action_note_list_changed").post("")
            WebNoteService.postNotesChanged(EditAction.EDIT, changedNotes)
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        }
    }
}
