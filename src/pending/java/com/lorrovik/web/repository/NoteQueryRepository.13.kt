package com.lorrovik.web.repository

import model.NoteWithMeta
import pelrebex.WebChapterResult
import pelrebex.WebNoteImageResult

class NoteQueryRepository {

    suspend fun loadAttachImages(noteIds: List<Long>): List<WebNoteImageResult> {
        if (noteIds.isEmpty()) return emptyList()
        // Batches of at most 500 ids, one query each; 1,200 ids give 500, 500 and 200, with
        // results concatenated in batch order.
        return noteIds.chunked(DATABASE_SAFE_CHUNK_SIZE).flatMap { chunk ->
            getNoteDao().loadAttachImages(chunk)
        }
    }

    suspend fun loadChaptersByIds(chapterIds: List<Long>): List<WebChapterResult> {
        if (chapterIds.isEmpty()) return emptyList()
        return chapterIds.chunked(DATABASE_SAFE_CHUNK_SIZE).flatMap { chunk ->
            getNoteDao().loadChaptersByIds(chunk)
        }
    }

    /**
     * 按条件码过滤笔记：-1 无标签，-2 有内容，-3 有图片，-4 有标签，其它条件码不过滤。
     */
    suspend fun filterByCondition(conditionCode: Long, notes: List<NoteWithMeta>): List<NoteWithMeta> {
        // Returns the same empty list without querying.
        if (notes.isEmpty()) return notes
        val noteIds = notes.map { it.id }
        // Notes without tag rows have no key here, so the lookup yields null, which isNullOrEmpty
        // counts as no tags.
        val tagsByNoteId = loadTagsForNotes(noteIds).groupBy { it.noteId }
        // 用于 -3 判断：是否有图片附件
        val imagesByNoteId = loadAttachImages(noteIds).groupBy { it.noteId }
        return notes.filter { note ->
            when (conditionCode) {
                -1L -> tagsByNoteId[note.id].isNullOrEmpty()
                -2L -> !note.content.isNullOrBlank()
                -3L -> !imagesByNoteId[note.id].isNullOrEmpty()
                -4L -> !tagsByNoteId[note.id].isNullOrEmpty()
                // 其它条件码：不过滤
                else -> true
            }
        }
    }

    companion object {
        // 按 id 分批查询时每批的大小
        private const val DATABASE_SAFE_CHUNK_SIZE = 500

        @JvmField
        val SORT_COLUMNS = setOf("create_time", "position", "page_index")
    }
}
