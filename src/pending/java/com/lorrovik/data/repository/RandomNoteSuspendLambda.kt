/*
 * Chooses one of five random-id queries based on which of bookIds and tagIds are empty and on
 * isOr, then loads the picked id and converts it with NoteConverter.toNote. The coroutine scope
 * argument is never used.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note as Note2
import com.lorrovik.common.model.vo.WidgetConfig
import converter.NoteConverter
import kotlinx.coroutines.CoroutineScope

/**
 * NoteRepository 中 randomNote 的协程体：按 widgetConfig 的书籍、标签条件随机取一条笔记，
 * isOr 为真时满足任一标签即可，否则须满足全部标签；未命中时返回 null。
 */
class RandomNoteSuspendLambda(
    private val widgetConfig: WidgetConfig,
    private val repository: NoteRepository2
) : suspend (CoroutineScope) -> Note2? {
    override suspend fun invoke(scope: CoroutineScope): Note2? {
        val id = when {
            // With neither filter set, the id is drawn from all notes.
            widgetConfig.bookIds.isEmpty() && widgetConfig.tagIds.isEmpty() -> {
                repository.getNoteSortItem().randomNoteId()
            }

            // Only tags are given here, because the first branch already ruled out both sets being
            // empty.
            widgetConfig.bookIds.isEmpty() -> {
                if (widgetConfig.isOr) {
                    repository.getNoteSortItem().randomNoteIdInAnyTag(
                        widgetConfig.tagIds
                    )
                } else {
                    // The tag count goes first, then the ids; for example, tagIds [3, 7] passes 2.
                    repository.getNoteSortItem().randomNoteIdInAllTags(
                        widgetConfig.tagIds.size,
                        widgetConfig.tagIds
                    )
                }
            }

            // Only books are given here, so isOr is not consulted.
            widgetConfig.tagIds.isEmpty() -> {
                repository.getNoteSortItem().randomNoteIdInBooks(
                    widgetConfig.bookIds
                )
            }

            // From here on, both sets are non-empty.
            widgetConfig.isOr -> {
                repository.getNoteSortItem().randomNoteIdInBooksWithAnyTag(
                    widgetConfig.bookIds,
                    widgetConfig.tagIds
                )
            }

            else -> {
                // Unlike randomNoteIdInAllTags, this call takes the tag count last.
                repository.getNoteSortItem().randomNoteIdInBooksWithAllTags(
                    widgetConfig.bookIds,
                    widgetConfig.tagIds,
                    widgetConfig.tagIds.size
                )
            }
        }
        // Either a null id (nothing matched) or a failed second lookup by that id ends in null.
        return id?.let { repository.getNoteSortItem().getNoteById(it) }?.let {
            NoteConverter()
            NoteConverter.toNote(
                it
            )
        }
    }

}
