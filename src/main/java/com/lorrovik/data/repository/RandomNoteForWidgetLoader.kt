/*
 * Picks a random note id for a widget from its filter config, then loads and maps that note. It
 * chooses one of six DAO queries by whether the book and tag id lists are empty and whether tags
 * combine with OR. The class is also a suspend function of a CoroutineScope, so it can be passed
 * directly as a coroutine block.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig
import app.mapper3.NoteMapper
import kotlinx.coroutines.CoroutineScope

class RandomNoteForWidgetLoader(
    private val widgetConfig: RecordFilterConfig,
    private val repository: NoteRepository3
) : suspend (CoroutineScope) -> Note? {
    /** Run as a coroutine block (the unprotected widget's withContext). */
    override suspend fun invoke(scope: CoroutineScope): Note? = load()

    suspend fun load(): Note? {
        // Branch order matters because each case assumes the earlier ones failed: the tag-only
        // branches run with tags non-empty, and the last three run with books non-empty.
        val noteId = when {
            widgetConfig.bookIds.isEmpty() && widgetConfig.tagIds.isEmpty() -> {
                repository.getNoteDao2().getRandomNoteIdWithoutCondition()
            }

            widgetConfig.bookIds.isEmpty() && !widgetConfig.isOr -> {
                repository.getNoteDao2().getRandomNoteIdOfAndType(
                    tagIds = widgetConfig.tagIds,
                    labelCount = widgetConfig.tagIds.size
                )
            }

            widgetConfig.bookIds.isEmpty() && widgetConfig.isOr -> {
                repository.getNoteDao2().getRandomNoteIdOfOrType(tagIds = widgetConfig.tagIds)
            }

            widgetConfig.tagIds.isEmpty() -> {
                repository.getNoteDao2().getRandomNoteIdWithoutTag(bookIds = widgetConfig.bookIds)
            }

            widgetConfig.isOr -> {
                repository.getNoteDao2().getRandomNoteIdOfBookAndTagOr(
                    tagIds = widgetConfig.tagIds,
                    bookIds = widgetConfig.bookIds
                )
            }

            else -> {
                // Reached when both lists are non-empty and isOr is false.
                repository.getNoteDao2().getRandomNoteIdOfBookAndTagAnd(
                    tagIds = widgetConfig.tagIds,
                    labelCount = widgetConfig.tagIds.size,
                    bookIds = widgetConfig.bookIds
                )
            }
        }
        // Null when no note matched or when the id no longer resolves to an entity.
        return noteId?.let { requestNoteId ->
            repository.getNoteDao2().findNoteEntityById(requestNoteId)?.let(NoteMapper::toNote)
        }
    }
}
