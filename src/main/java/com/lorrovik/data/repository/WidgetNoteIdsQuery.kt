/*
 * Picks the note ids an app widget shows from a RecordFilterConfig, choosing one of five noteDao
 * queries by which of bookIds and tagIds are empty and by isOr. invoke ignores the given scope and
 * calls query directly on the caller's coroutine.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.RecordFilterConfig
import kotlinx.coroutines.CoroutineScope

/**
 * 只返回笔记 ID 列表，用于 AppWidget
 */
class WidgetNoteIdsQuery(private val widgetConfig: RecordFilterConfig, private val noteRepository: NoteRepository3) :
    suspend (CoroutineScope) -> List<Long> {
    /** Run as a coroutine block (the unprotected widget's withContext). */
    override suspend fun invoke(scope: CoroutineScope): List<Long> = query()


    /**
     * Example: bookIds [3], tagIds [7, 9] and isOr false use the book-and-all-tags query with
     * count 2. When only bookIds is set, isOr is not read, and when both lists are empty every
     * widget note id is returned.
     */
    fun query(): List<Long> {
        if (widgetConfig.bookIds.isEmpty() && widgetConfig.tagIds.isEmpty()) {
            return noteRepository.noteDao.getAllNoteIdsForWidget2()
        }

        if (widgetConfig.bookIds.isEmpty()) {
            return if (widgetConfig.isOr) {
                // 笔记带有配置的标签中的至少一个标签
                noteRepository.noteDao.getNoteIdsByTagsOrdered2(widgetConfig.tagIds)
            } else {
                // 笔记包含配置的标签的全部标签
                noteRepository.noteDao.getNoteIdsByTagsBelongsOrdered2(widgetConfig.tagIds, widgetConfig.tagIds.size)
            }
        }

        if (widgetConfig.tagIds.isEmpty()) {
            // 笔记属于配置的图书中的其中一本
            return noteRepository.noteDao.getNoteIdsByBookIdsOrdered2(widgetConfig.bookIds)
        }

        // 当配置同时具有图书和标签
        return if (widgetConfig.isOr) {
            // 即所属于图书又要带有标签中的至少一个标签
            noteRepository.noteDao.getNoteIdsByBookIdsAndTagsOrdered2(
                widgetConfig.bookIds,
                widgetConfig.tagIds,
            )
        } else {
            // 所属图书，并包含全部所指定的标签
            noteRepository.noteDao.getNoteIdsByBookIdsAndTagsBelongsOrdered2(
                widgetConfig.bookIds,
                widgetConfig.tagIds,
                widgetConfig.tagIds.size,
            )
        }
    }
}
