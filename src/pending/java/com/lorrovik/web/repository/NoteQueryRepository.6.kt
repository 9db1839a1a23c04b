package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery

object NoteQueryRepository {
    suspend fun loadNotePage(
        filter: NoteFilter,
        sortField: String,
        sortOrder: String,
        pageNum: Int,
        pageSize: Int
    ): WebNoteRepository.NotePagedResult {
        // 准备 SQL
        val dbFilter = NoteFilter.copyWithoutTagId(filter)
        // The tag filter is left out of this SQL and applied in memory below, once tags and
        // attachments are loaded.
        val (whereClause, args) = buildNoteFilterQuery(dbFilter)
        val orderClause = buildOrderBy(sortField, sortOrder)
        val finalSql = """
            SELECT n.* FROM note n
            $whereClause
            $orderClause
        """.trimIndent()
        // 执行查询
        val notes = getNoteDao().queryNotes(
            SimpleSQLiteQuery(finalSql, args.toTypedArray())
        )
        // With no notes, return early and skip the tag and attachment queries.
        if (notes.isEmpty()) return WebNoteRepository.NotePagedResult(emptyList(), 0)
        val noteIds = notes.map {
            it.id
        }
        // 标签和图片查询
        val allNoteTags = loadTagsForNotes(noteIds)
            .groupBy { it.noteId }
        val allNoteAttaches = loadAttachImages(noteIds)
            .groupBy { it.noteId }
        // 标签 filter 过滤：-1 无标签，-2 有想法，-3 有附件，-4 有标签
        val filteredNotes = notes.filter { entity ->
            when (filter.tagId) {
                -1L -> allNoteTags[entity.id].isNullOrEmpty()
                -2L -> !entity.idea.isNullOrBlank()
                -3L -> allNoteAttaches[entity.id]?.isNotEmpty() == true
                -4L -> allNoteTags[entity.id]?.isNotEmpty() == true
                else -> true
            }
        }
        // 分页
        val total = filteredNotes.size
        // Paging runs in memory, after the tag filter. pageNum starts at 1: page 3 of size 20
        // skips 40 notes. A pageNum below 1 gives a negative offset, which drop rejects.
        val offset = (pageNum - 1) * pageSize
        val paged = filteredNotes.drop(offset).take(pageSize)
        // Tag counts cover every filtered note, not just this page.
        return WebNoteRepository.NotePagedResult(paged, total, buildTagCounts(filteredNotes))
    }
}
