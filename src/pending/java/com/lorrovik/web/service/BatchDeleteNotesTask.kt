package com.lorrovik.web.service

import notes.model.EditAction
import com.jeremyliao.liveeventbus.LiveEventBus
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider

object BatchDeleteNotesTask {

    /**
     * 根据类别ID批量删除笔记
     */
    suspend fun execute(id: Long) {
        val db = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val noteDao = db.noteDao()

        // Throws before any update, so an unknown id leaves every note unchanged.
        val noteCategory = noteDao.getNoteCategoryById(id)
            ?: throw IllegalArgumentException("类别不存在: $id")

        if (NoteService.isDefaultCategory(noteCategory.title)) {
            noteDao.updateNoteIsDeleted(noteCategory.categoryId)
        } else {
            val noteIdList = noteDao.getNoteIdByCateTitle(noteCategory.title)
            // Marks each note and its relation rows deleted; an empty list goes straight to the
            // events.
            for (noteId in noteIdList) {
                noteDao.updateNoteIsDeleted(noteId)
                noteDao.updateRelNoteIsDeleted(noteId)
            }
        }

        // The hook runs before each of the two posts, not once per batch.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed")
            .post(Pair(EditAction.BATCH_DELETE, 0L))
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    }
}
