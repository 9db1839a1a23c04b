/*
 * Deletes the notes tied to one category, then tells observers about it. execute looks up the
 * category, picks a delete path depending on whether its title counts as default, then invokes the
 * cached callback and posts two bus events. DatabaseProvider.database must be set first.
 */
package com.lorrovik.web.service

import notes.model.EditAction
import com.jeremyliao.liveeventbus.LiveEventBus
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider
import com.lorrovik.web.repository.loadCategoryById
import com.lorrovik.data.dao.deleteByCategoryId
import com.lorrovik.data.dao.deleteById
import com.lorrovik.data.dao.getIdsByTitle

object BatchDeleteNotesTask {

    /**
     * 根据类别ID批量删除笔记
     */
    suspend fun execute(id: Long) {
        val db = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val noteDao = db.noteDao()

        // An unknown id throws before anything is deleted.
        val noteCategory = noteDao.loadCategoryById(id)
            ?: throw IllegalArgumentException("类别不存在: $id")

        if (NoteService.isDefaultCategory(noteCategory.title)) {
            db.categoryContentDao().deleteByCategoryId(noteCategory.id)
        } else {
            // Ids are matched by the category title. If the list is empty, nothing is deleted, but
            // the events below still post.
            val noteIdList = db.shelfDao2().getIdsByTitle(noteCategory.title)
            for (noteId in noteIdList) {
                db.categoryContentDao().deleteByCategoryId(noteId)
                db.shelfDao2().deleteById(noteId)
            }
        }

        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed")
            .post(Pair(EditAction.BATCH_DELETE, 0L))
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    }
}
