/*
 * Runs as a coroutine body that ignores its scope argument: it fetches one entry by noteId from
 * repository.getNoteSortItem() and converts it with NoteConverter.toNote.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note as Note2
import converter.NoteConverter
import kotlinx.coroutines.CoroutineScope

/**
 * NoteRepository 中 getNoteSuspend 的协程体：按 noteId 查询笔记并转换为 Note2，查不到时返回 null。
 */
class GetNoteSuspendLambda(
    private val repository: NoteRepository2,
    private val noteId: Long
) : suspend (CoroutineScope) -> Note2? {
    override suspend fun invoke(scope: CoroutineScope): Note2? {
        val noteSortItem = repository.getNoteSortItem().getNoteById(noteId)
        // A null lookup result skips the conversion, so the method returns null.
        return noteSortItem?.let {
            NoteConverter()
            NoteConverter.toNote(it)
        }
    }

}
