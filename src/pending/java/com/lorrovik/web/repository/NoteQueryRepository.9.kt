package com.lorrovik.web.repository

import com.lorrovik.web.dto.NoteFilterTag
import app.model2.NoteEntity
import app.model2.NoteImportHashEntity
import sqlquery.RawSqlQuery

class NoteQueryRepository {

    /**
     * 为笔记建立标签关联数据。
     *
     * 1. 如果笔记本身属于当前书籍，只调用 queryDistinctNoteIds 后返回
     * 2. 否则先删除该笔记已有的标签关联，再将其标签关联到当前书籍
     * 3. 分批写入数据库，每批 500 条
     */
    suspend fun collectTagRefs(note: NoteEntity, bookId: Long) {
        if (note.bookId == bookId) {
            queryDistinctNoteIds(note)
            return
        }
        val tags = queryDistinctNoteIds(note)
        // Rows for this chapterId are cleared first, so the insert below replaces them instead of
        // adding to them.
        getNoteDao().deleteNoteImportHashes(note.chapterId)
        val entities = tags.map { NoteImportHashEntity(bookId, note.chapterId, it) }
        insertTagRefsInBatches(entities)
    }

    /**
     * 按条件筛选笔记。
     *
     * 核心流程：
     * 1. 构建 SQL 查询语句和参数列表
     * 2. 执行数据库查询
     * 3. 内存筛选标签：查询时去掉 tagId，再用 filterByCondition 按标签过滤结果
     */
    suspend fun queryNotesByFilter(filter: NoteFilter): List<NoteEntity> {
        // Tags outside MEMORY_FILTER_TAGS are filtered entirely in SQL.
        if (filter.tagId !in NoteFilterTag.MEMORY_FILTER_TAGS) {
            val (sql, paramTypes) = buildNoteFilterQuery(filter)
            val fullSql = "\n            SELECT n.* FROM note n\n            $sql\n        "
            return getNoteDao().queryNotes(RawSqlQuery(fullSql, paramTypes.toTypedArray()))
        }
        /* 内存筛选标签：SQL 查询时去掉 tagId，结果再在内存中按标签过滤 */
        val sqlFilter = filter.copyWithoutTagId()
        val (sql, paramTypes) = buildNoteFilterQuery(sqlFilter)
        val fullSql = "\n                SELECT n.* FROM note n\n                $sql\n            "
        val rawNotes = getNoteDao().queryNotes(RawSqlQuery(fullSql, paramTypes.toTypedArray()))
        // Takes tagId from the original filter, since sqlFilter no longer carries it.
        return filterByCondition(filter.tagId, rawNotes)
    }

    /** 分批写入标签关联数据，每批 500 条 */
    suspend fun insertTagRefsInBatches(list: List<NoteImportHashEntity>) {
        // 1201 entities run as three inserts of 500, 500 and 201; an empty list makes no insert
        // call.
        list.chunked(500).forEach { chunk ->
            getNoteDao().insertAllNoteImportHashesIgnoreDuplicates(chunk)
        }
    }

    companion object {
        @JvmField
        val ALLOWED_ORDER_COLUMNS = setOf("create_time", "position", "page_index")
    }
}
