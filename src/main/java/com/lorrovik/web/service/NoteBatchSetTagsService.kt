/*
 * Sets tags on a batch of notes. It validates the mode and tag IDs, then merges existing and
 * requested tag IDs (append) or uses the requested ones alone (replace). Every note is written in
 * one Room transaction, and change events are posted only after that.
 */
package com.lorrovik.web.service

import app.observer2.SharedInstanceHolder
import app.model2.NoteEntity
import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.NoteBatchSetTagsRequest
import com.lorrovik.web.repository.NoteQueryRepository
import provider.DatabaseProvider
import notes.model.EditAction

/**
 * Web 端笔记批量打标签服务。
 *
 * 封装批量加标签/覆盖标签的完整流程：过滤无效 ID、校验标签有效性、按 mode 合并标签
 * （append 追加、replace 替换），再在数据库事务中写入。
 */
object NoteBatchSetTagsService {

    /**
     * 批量为指定笔记设置标签。
     *
     * - mode=append：在原有标签基础上追加（去重），tagIds 为空时直接返回
     * - mode=replace：用 tagIds 完全覆盖原有标签（允许空列表清空标签）
     * - 所有被修改的笔记使用同一个时间戳作为更新时间
     *
     * @param request 含 ids（笔记 ID 列表）、mode（append/replace）、tagIds（标签 ID 列表）
     */
    suspend fun setTags(request: NoteBatchSetTagsRequest) {
        val ids = NoteService.filterPositiveIds(request.ids)
        // Mode matching ignores case, so "REPLACE" passes, and a blank mode means append.
        val mode = request.mode.lowercase().ifBlank { "append" }
        require(mode == "append" || mode == "replace") { "mode 仅支持 append 或 replace" }

        val normalizedTagIds = request.tagIds
            .filter { it > 0L }
            .distinct()
        // Non-positive IDs make the two counts differ and are reported as missing tags; e.g. [3,
        // 3, 0] gives [3] against distinct [3, 0], so the call fails.
        require(normalizedTagIds.size == request.tagIds.distinct().size) { "部分标签不存在" }

        if (normalizedTagIds.isNotEmpty()) {
            require(NoteQueryRepository.allTagsExist(normalizedTagIds)) { "部分标签不存在" }
        }
        // Appending no tags would change no note, so return before any write or event.
        if (mode == "append" && normalizedTagIds.isEmpty()) {
            return
        }

        val updatedAt = System.currentTimeMillis()

        // Replace ignores existing tags, so they are loaded only for append.
        val existingTagIdsMap = if (mode == "append") {
            NoteQueryRepository.loadTagsForNotes(ids)
                .groupBy({ it.noteId }, { it.id })
        } else {
            emptyMap()
        }

        val notes = NoteQueryRepository.loadNotesByIds(ids)
        val noteMap = notes.associateBy { it.id }

        val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        val updatedNotes = mutableListOf<NoteEntity>()
        var updated = false

        db.withTransaction {
            ids.forEach { noteId ->
                val note = noteMap.getValue(noteId)
                val finalTagIds = if (mode == "append") {
                    (existingTagIdsMap[noteId] ?: emptyList())
                        .plus(normalizedTagIds)
                        .distinct()
                } else {
                    normalizedTagIds
                }

                NoteQueryRepository.syncNoteIds(noteId, finalTagIds)
                note.updatedDate = updatedAt
                NoteQueryRepository.runInTransaction(note)
                updated = true
                updatedNotes.add(note)
            }
        }

        // Stays false only when ids is empty, so no events fire then.
        if (!updated) {
            return
        }
        // Posted after withTransaction returns, so listeners see committed data.
        LiveEventBus.get<Any>("action_note_list_changed").post("")
        WebNoteService.postNotesChanged(EditAction.EDIT, updatedNotes)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
    }
}
